/*
 * Declares one void inject method that accepts a SeriesCourseDetailActivity instance, nothing
 * else.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;

public interface SeriesCourseDetailActivityInjector_Component {

    void inject(SeriesCourseDetailActivity activity);
}
