/*
 * Declares one void inject method that accepts a PayActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.PayActivity;

public interface PayActivityInjector {

    void inject(PayActivity activity);
}
