/*
 * Declares the single method that injects members into a CourseDetailClassHourFragment.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.CourseDetailClassHourFragment;

public interface CourseDetailClassHourFragmentInjector {
    void inject(CourseDetailClassHourFragment courseDetailClassHourFragment);
}
