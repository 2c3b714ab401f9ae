/*
 * Declares one void inject method that accepts a FreeAndChargeActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.FreeAndChargeActivity;

public interface FreeAndChargeActivityInjector {

    void inject(FreeAndChargeActivity activity);
}
