/*
 * Holds the FavoriteContract.View2 passed to its constructor and returns it from getView;
 * provideModel returns the MySubscriptionModel it receives, typed as FavoriteContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FavoriteContract;
import com.norrovex.learning.mvp.model.MySubscriptionModel;

public class MySubscriptionModule {

    private FavoriteContract.View2 view;

    public MySubscriptionModule(FavoriteContract.View2 view) {
        this.view = view;
    }

    FavoriteContract.Model provideModel(MySubscriptionModel model){
        return model;
    }

    FavoriteContract.View2 getView(){
        return this.view;
    }
}
