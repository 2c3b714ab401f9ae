/*
 * Holds the UserProfileContract.View2 given at construction for getView; provideModel returns its
 * MineModel argument unchanged, typed as UserProfileContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserProfileContract;
import com.norrovex.learning.mvp.model.MineModel;

public class MineModule {

    private UserProfileContract.View2 view;

    public MineModule(UserProfileContract.View2 view) {
        this.view = view;
    }

    UserProfileContract.Model provideModel(MineModel model){
        return model;
    }

    UserProfileContract.View2 getView(){
        return this.view;
    }
}
