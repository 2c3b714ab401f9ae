/*
 * Declares one void inject method that accepts a LoginActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.LoginActivity;

public interface LoginActivityInjector {
    void inject(LoginActivity activity);
}
