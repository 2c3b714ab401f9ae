/*
 * Declares the one method that injects members into a CourseRecommandFragment.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.CourseRecommandFragment;

public interface CourseRecommandFragmentInjector {
    void inject(CourseRecommandFragment courseRecommandFragment);
}
