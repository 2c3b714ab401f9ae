/*
 * Declares one void inject method that accepts a FreeZoneActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.FreeZoneActivity;

public interface FreeZoneActivityInjector {

    void inject(FreeZoneActivity activity);
}
