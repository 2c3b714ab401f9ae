/*
 * Stores the LiveView given at construction and returns it from getView; provideModel hands back
 * the given CircleDetailsModel, unchanged, typed as LiveModel.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CircleDetailsContract;
import com.norrovex.learning.mvp.model.CircleDetailsModel;

public class CircleDetailsModule {

    private CircleDetailsContract.LiveView view;

    /**
     * 构建CircleDetailsModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CircleDetailsModule(CircleDetailsContract.LiveView view) {
        this.view = view;
    }

    CircleDetailsContract.LiveModel provideModel(CircleDetailsModel model) {
        return model;
    }

    CircleDetailsContract.LiveView getView() {
        return this.view;
    }
}
