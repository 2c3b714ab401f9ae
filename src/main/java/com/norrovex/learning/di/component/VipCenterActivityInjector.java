/*
 * Declares one void inject method that accepts a VipCenterActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.VipCenterActivity;

public interface VipCenterActivityInjector {

    void inject(VipCenterActivity vipCenterActivity);
}
