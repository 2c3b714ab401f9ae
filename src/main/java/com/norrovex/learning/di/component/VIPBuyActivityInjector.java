/*
 * Declares one void inject method that accepts a VIPBuyActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.VIPBuyActivity;

public interface VIPBuyActivityInjector {

    void inject(VIPBuyActivity vipBuyActivity);
}
