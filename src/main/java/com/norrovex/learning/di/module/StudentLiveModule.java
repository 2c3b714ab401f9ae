package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LiveContract.LiveModel;
import com.norrovex.learning.mvp.contract.LiveContract.LiveView;
import com.norrovex.learning.mvp.model.StudentLiveModel;

/**
 * Holds the view passed at construction; provideView returns that same instance.
 */
public class StudentLiveModule {
    private LiveView view;

    public StudentLiveModule(LiveView view) {
        this.view = view;
    }

    /**
     * Returns the model unchanged, typed only as LiveModel.
     */
    LiveModel provideModel(StudentLiveModel model) {
        return model;
    }

    LiveView provideView() {
        return this.view;
    }

}
