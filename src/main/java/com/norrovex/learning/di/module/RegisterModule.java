/*
 * Keeps the AgreementContract.View given at construction and returns it from provideRegisterView.
 * bindModel exposes a RegisterModel as AgreementContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AgreementContract;
import com.norrovex.learning.mvp.model.RegisterModel;

public class RegisterModule {
    private AgreementContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public RegisterModule(AgreementContract.View view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged, with no null check.
     */
    AgreementContract.Model bindModel(RegisterModel model) {
        return model;
    }

    AgreementContract.View provideRegisterView() {
        return this.view;
    }
}
