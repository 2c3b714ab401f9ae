/*
 * Declares one void inject method that accepts a MySubscriptionActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.MySubscriptionActivity;

public interface MySubscriptionActivityInjector {

    void inject(MySubscriptionActivity mySubscriptionActivity);
}
