/*
 * Declares one void inject method that accepts a SeriesLessonsFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.SeriesLessonsFragment;

public interface SeriesLessonsFragmentInjector {

    void inject(SeriesLessonsFragment seriesLessonsFragment);
}
