/*
 * Stores the EmptyViewD given at construction. It serves that view and a pass-through model to the
 * same-package factories.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.EmptyContractD;
import com.norrovex.learning.mvp.model.UserAgreementModel;

public class UserAgreementModule {

    private EmptyContractD.EmptyViewD view;

    public UserAgreementModule(EmptyContractD.EmptyViewD view) {
        this.view = view;
    }

    /**
     * Hands back its argument as the EmptyModelD contract type.
     */
    EmptyContractD.EmptyModelD provideModel(UserAgreementModel model) {
        return model;
    }

    EmptyContractD.EmptyViewD getView() {
        return view;
    }

}
