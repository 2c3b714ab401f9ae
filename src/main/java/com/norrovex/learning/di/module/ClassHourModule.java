/*
 * Holds the HomeClassHourView given at construction for getView; provideModel returns the
 * ClassHourModel it is handed, as the same reference, typed as the HomeClassHourModel contract.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HomeClassHourContract;
import com.norrovex.learning.mvp.model.ClassHourModel;

public class ClassHourModule {
    private HomeClassHourContract.HomeClassHourView view;

    /**
     * 构建ClassHourModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ClassHourModule(HomeClassHourContract.HomeClassHourView view) {
        this.view = view;
    }

    HomeClassHourContract.HomeClassHourModel provideModel(ClassHourModel model) {
        return model;
    }

    HomeClassHourContract.HomeClassHourView getView() {
        return this.view;
    }
}
