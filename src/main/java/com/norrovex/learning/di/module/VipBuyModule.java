/*
 * Stores the VipView given at construction and serves it, plus a pass-through model, to the
 * same-package factories.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VipContract;
import com.norrovex.learning.mvp.model.VIPBuyModel;

public class VipBuyModule {

    private VipContract.VipView view;

    public VipBuyModule(VipContract.VipView view) {
        this.view = view;
    }

    /**
     * Returns the VIPBuyModel argument as VipModel.
     */
    VipContract.VipModel provideModel(VIPBuyModel model) {
        return model;
    }

    VipContract.VipView getView() {
        return view;
    }

}
