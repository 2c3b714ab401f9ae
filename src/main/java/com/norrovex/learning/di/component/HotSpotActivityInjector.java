/*
 * Declares one void inject method that accepts a HotSpotActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.HotSpotActivity;

public interface HotSpotActivityInjector {

    void inject(HotSpotActivity activity);
}
