/*
 * Declares the method that injects members into a CoursewareFragment.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.CoursewareFragment;

public interface CoursewareFragmentInjector {
    void inject(CoursewareFragment coursewareFragment);
}
