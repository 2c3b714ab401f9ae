/*
 * Holds the SettingsContract view passed in and supplies it together with an injected
 * LiveIntroduceModel, exposed as the SettingsContract model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SettingsContract;
import com.norrovex.learning.mvp.model.LiveIntroduceModel;

public class LiveIntroduceModule {
    private SettingsContract.View2 view;

    public LiveIntroduceModule(SettingsContract.View2 view) {
        this.view = view;
    }

    SettingsContract.Model provideLiveIntroduceModel(LiveIntroduceModel model) {
        return model;
    }

    /**
     * Returns the constructor's view unchanged on each call.
     */
    SettingsContract.View2 provideLiveIntroduceView() {
        return this.view;
    }


}
