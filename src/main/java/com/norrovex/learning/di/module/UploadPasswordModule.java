/*
 * Keeps the AccountView passed at construction. It returns that view and a pass-through model to
 * the package's factories.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AccountContract;
import com.norrovex.learning.mvp.model.UploadPasswordModel;

public class UploadPasswordModule {

    private AccountContract.AccountView view;

    public UploadPasswordModule(AccountContract.AccountView view) {
        this.view = view;
    }

    /**
     * Returns the UploadPasswordModel unchanged, typed as AccountModel.
     */
    AccountContract.AccountModel provideModel(UploadPasswordModel model) {
        return model;
    }

    AccountContract.AccountView getView() {
        return view;
    }

}
