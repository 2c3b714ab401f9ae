/*
 * Stores the LiveView given at construction. It serves that view and a pass-through model to the
 * package's factories.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LiveContract;
import com.norrovex.learning.mvp.model.TeacherLiveModel;

public class TeacherLiveModule {

    private LiveContract.LiveView view;
    public TeacherLiveModule(LiveContract.LiveView view) {
        this.view = view;
    }

    /**
     * Returns the same TeacherLiveModel instance, typed as LiveModel.
     */
    LiveContract.LiveModel provideModel(TeacherLiveModel model) {
        return model;
    }

    LiveContract.LiveView getView() {
        return view;
    }

}
