/*
 * Declares one void inject method that accepts a MobileBindingNumberActivity instance, nothing
 * else.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.MobileBindingNumberActivity;

public interface MobileBindingNumberActivityInjector {
    void inject(MobileBindingNumberActivity mobileBindingNumberActivity);
}
