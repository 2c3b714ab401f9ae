/*
 * Declares one void inject method that accepts a SeriesCourseActivity instance, nothing else.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.SeriesCourseActivity;

public interface SeriesCourseActivityInjector_Component {

    void inject(SeriesCourseActivity seriesCourseActivity);
}
