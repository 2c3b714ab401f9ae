/*
 * Declares one void inject method that accepts a RegisterActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.RegisterActivity;

public interface RegisterActivityInjector {
    void inject(RegisterActivity activity);
}
