/*
 * Declares one void inject method that accepts a SeriesCoursesFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.SeriesCoursesFragment;

public interface SeriesCoursesFragmentInjector {


    void inject(SeriesCoursesFragment seriesCoursesFragment);
}
