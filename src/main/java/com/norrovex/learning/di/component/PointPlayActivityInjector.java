/*
 * Declares one void inject method that accepts a PointPlayActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.PointPlayActivity;

public interface PointPlayActivityInjector {
    void inject(PointPlayActivity activity);
}
