package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.EmptyContractE;
import com.norrovex.learning.mvp.model.VipCenterModel;

/**
 * Binds VipCenterModel to EmptyModelE and keeps the EmptyViewE given at construction.
 */
public class VipCenterModule {

    private EmptyContractE.EmptyViewE view;

    public VipCenterModule(EmptyContractE.EmptyViewE view) {
        this.view = view;
    }

    EmptyContractE.EmptyModelE provideModel(VipCenterModel model) {
        return model;
    }

    EmptyContractE.EmptyViewE getView() {
        return view;
    }

}
