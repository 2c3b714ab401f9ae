/*
 * Declares the method that injects members into a CourseDetailsActivity.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;

public interface CourseDetailsActivityInjector {
    void inject(CourseDetailsActivity courseDetailsActivity);
}
