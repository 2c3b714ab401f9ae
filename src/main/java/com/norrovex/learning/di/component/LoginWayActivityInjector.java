/*
 * Declares one void inject method that accepts a LoginWayActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.LoginWayActivity;

public interface LoginWayActivityInjector {
    void inject(LoginWayActivity activity);
}
