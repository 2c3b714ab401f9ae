/*
 * Declares the method that injects members into a CourseGivingActivity.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.CourseGivingActivity;

public interface CourseGivingActivityInjector {
    void inject(CourseGivingActivity courseGivingActivity);
}
