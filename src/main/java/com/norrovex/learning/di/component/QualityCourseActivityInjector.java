/*
 * Declares one void inject method that accepts a QualityCourseActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.QualityCourseActivity;

public interface QualityCourseActivityInjector {
    void inject(QualityCourseActivity qualityCourseActivity);
}
