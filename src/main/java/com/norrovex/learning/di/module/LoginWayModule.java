/*
 * Holds the UserRegisterContract.View2 passed to its constructor and returns it from getView;
 * provideModel hands back its LoginWayModel argument as a UserRegisterContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserRegisterContract;
import com.norrovex.learning.mvp.model.LoginWayModel;

public class LoginWayModule {

    private UserRegisterContract.View2 view;

    public LoginWayModule(UserRegisterContract.View2 view) {
        this.view = view;
    }

    UserRegisterContract.Model provideModel(LoginWayModel model){
        return model;
    }

    UserRegisterContract.View2 getView(){
        return this.view;
    }
}
