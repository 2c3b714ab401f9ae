/*
 * Stores the ChangePasswordContract.View2 passed to its constructor and returns it from getView;
 * provideModel hands back the MobileBindingNumberModel it is given, typed only as
 * ChangePasswordContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChangePasswordContract;
import com.norrovex.learning.mvp.model.MobileBindingNumberModel;

public class MobileBindingNumberModule {

    private ChangePasswordContract.View2 view;

    public MobileBindingNumberModule(ChangePasswordContract.View2 view) {
        this.view = view;
    }

    ChangePasswordContract.Model provideModel(MobileBindingNumberModel model){
        return model;
    }

    ChangePasswordContract.View2 getView(){
        return this.view;
    }
}
