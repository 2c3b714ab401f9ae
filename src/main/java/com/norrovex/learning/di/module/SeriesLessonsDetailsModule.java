/*
 * Holds the fragment view given at construction and returns it from provideView. provideModel only
 * narrows a SeriesLessonsDetailsModel to its contract type, and the factories in this package
 * null-check both results.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseDetailFragmentContract;
import com.norrovex.learning.mvp.model.SeriesLessonsDetailsModel;

public class SeriesLessonsDetailsModule {
    private CourseDetailFragmentContract.CourseDetailFragmentView view;

    public SeriesLessonsDetailsModule(CourseDetailFragmentContract.CourseDetailFragmentView view) {
        this.view = view;
    }

    CourseDetailFragmentContract.CourseDetailFragmentView provideView() {
        return view;
    }

    CourseDetailFragmentContract.CourseDetailFragmentModel provideModel(SeriesLessonsDetailsModel model) {
        return model;
    }
}
