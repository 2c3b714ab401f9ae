/*
 * Holds the StartupLoginView given at construction and returns it from provideView. provideModel
 * only narrows a SettingModel to that contract's model type.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StartupLoginContract;
import com.norrovex.learning.mvp.model.SettingModel;

public class SettingModule {
    private StartupLoginContract.StartupLoginView view;

    public SettingModule(StartupLoginContract.StartupLoginView view) {
        this.view = view;
    }

    StartupLoginContract.StartupLoginView provideView() {
        return view;
    }

    StartupLoginContract.StartupLoginModel provideModel(SettingModel model) {
        return model;
    }
}
