/*
 * Declares the method that injects members into a CircleDetailsActivity.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.CircleDetailsActivity;

public interface CircleDetailsActivityInjector {
    void inject(CircleDetailsActivity circleDetailsActivity);
}
