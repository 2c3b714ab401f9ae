/*
 * Holds the course detail view given at construction and returns it from provideView. provideModel
 * only narrows a SeriesCourseDetailModel to its contract type, and the factories in this package
 * null-check both results.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseDetailContract;
import com.norrovex.learning.mvp.model.SeriesCourseDetailModel;

public class SeriesCourseDetailModule {
    private CourseDetailContract.CourseDetailView view;

    public SeriesCourseDetailModule(CourseDetailContract.CourseDetailView view) {
        this.view = view;
    }

    CourseDetailContract.CourseDetailView provideView() {
        return view;
    }

    CourseDetailContract.CourseDetailModel provideModel(SeriesCourseDetailModel model) {
        return model;
    }
}
