/*
 * Pairs the ShareContract view given to the constructor with an injected GeneralizeModel, which is
 * exposed under the ShareContract model interface.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ShareContract;
import com.norrovex.learning.mvp.model.GeneralizeModel;

public class GeneralizeModule {
    private ShareContract.ShareView view;

    public GeneralizeModule(ShareContract.ShareView view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged, and only the static type changes.
     */
    ShareContract.ShareModel provideGeneralizeModel(GeneralizeModel model) {
        return model;
    }

    ShareContract.ShareView provideGeneralizeView() {
        return this.view;
    }


}
