/*
 * Holds the home page series view given at construction and returns it from provideView.
 * provideModel only narrows a SeriesLessonsModel to its contract type.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HomePageSeriesContract;
import com.norrovex.learning.mvp.model.SeriesLessonsModel;

public class SeriesLessonsModule {
    private HomePageSeriesContract.HomePageSeriesView view;

    public SeriesLessonsModule(HomePageSeriesContract.HomePageSeriesView view) {
        this.view = view;
    }

    HomePageSeriesContract.HomePageSeriesView provideView() {
        return view;
    }

    HomePageSeriesContract.HomePageSeriesModel provideModel(SeriesLessonsModel model) {
        return model;
    }
}
