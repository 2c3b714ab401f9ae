/*
 * Keeps the UserLoginContract.View2 given at construction and returns it from getView;
 * provideModel returns its LoginModel argument unchanged, only typed as UserLoginContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserLoginContract;
import com.norrovex.learning.mvp.model.LoginModel;

public class LoginModule {

    private UserLoginContract.View2 view;

    public LoginModule(UserLoginContract.View2 view) {
        this.view = view;
    }

    UserLoginContract.Model provideModel(LoginModel model){
        return model;
    }

    UserLoginContract.View2 getView(){
        return this.view;
    }
}
