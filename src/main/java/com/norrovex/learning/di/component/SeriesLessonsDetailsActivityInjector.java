/*
 * Declares one void inject method that accepts a SeriesLessonsDetailsActivity instance, nothing
 * else.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.SeriesLessonsDetailsActivity;

public interface SeriesLessonsDetailsActivityInjector {
    void inject(SeriesLessonsDetailsActivity activity);
}
