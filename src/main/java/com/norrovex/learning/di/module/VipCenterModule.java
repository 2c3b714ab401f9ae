/*
 * Keeps the VipCenterContract.View given at construction and returns it from getView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VipCenterContract;
import com.norrovex.learning.mvp.model.VipCenterModel;

public class VipCenterModule {

    private VipCenterContract.View view;

    public VipCenterModule(VipCenterContract.View view) {
        this.view = view;
    }

    /**
     * Returns its VipCenterModel argument as the contract Model, with no other work.
     */
    VipCenterContract.Model provideModel(VipCenterModel model) {
        return model;
    }

    VipCenterContract.View getView() {
        return view;
    }

}
