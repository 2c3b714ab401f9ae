/*
 * Stores the LiveRoomView given at construction for getView; provideModel returns the given
 * CourseDetailsModel, unchanged, typed as the LiveRoomModel contract.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LiveRoomContract;
import com.norrovex.learning.mvp.model.CourseDetailsModel;

public class CourseDetailsModule {
    private LiveRoomContract.LiveRoomView view;

    /**
     * 构建CourseDetailsModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CourseDetailsModule(LiveRoomContract.LiveRoomView view) {
        this.view = view;
    }

    LiveRoomContract.LiveRoomModel provideModel(CourseDetailsModel model) {
        return model;
    }

    LiveRoomContract.LiveRoomView getView() {
        return this.view;
    }
}
