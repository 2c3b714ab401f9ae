/*
 * Keeps the UserEditContract.View2 passed to its constructor and returns it from getView;
 * provideModel returns its NickNameUploadModel argument, typed only as UserEditContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserEditContract;
import com.norrovex.learning.mvp.model.NickNameUploadModel;

public class NickNameUploadModule {

    private UserEditContract.View2 view;

    public NickNameUploadModule(UserEditContract.View2 view) {
        this.view = view;
    }

    UserEditContract.Model provideModel(NickNameUploadModel model){
        return model;
    }

    UserEditContract.View2 getView(){
        return this.view;
    }
}
