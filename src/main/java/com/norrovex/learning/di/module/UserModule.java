/*
 * Keeps the OnlineUserView passed at construction. It returns it, along with a pass-through model,
 * to the package's factories.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.OnlineUserContract;
import com.norrovex.learning.mvp.model.UserModel;

public class UserModule {

    private OnlineUserContract.OnlineUserView view;

    public UserModule(OnlineUserContract.OnlineUserView view) {
        this.view = view;
    }

    /**
     * Returns the same UserModel, typed as OnlineUserModel.
     */
    OnlineUserContract.OnlineUserModel provideModel(UserModel model) {
        return model;
    }

    OnlineUserContract.OnlineUserView getView() {
        return view;
    }

}
