/*
 * Holds the MyCourseContract.View2 given at construction for provideView(). bindModel() returns
 * the supplied PointPlayModel as a MyCourseContract.Model, which PointPlayModelFactory uses.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.MyCourseContract;
import com.norrovex.learning.mvp.model.PointPlayModel;

public class PointPlayModule {
    private MyCourseContract.View2 view;

    public PointPlayModule(MyCourseContract.View2 view) {
        this.view = view;
    }

    MyCourseContract.Model bindModel(PointPlayModel model) {
        return model;
    }

    MyCourseContract.View2 provideView() {
        return view;
    }

}
