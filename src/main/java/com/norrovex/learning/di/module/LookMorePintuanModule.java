/*
 * Stores the FeedbackContract.View2 given at construction for getView; provideModel returns the
 * LookMorePintuanModel it receives, typed as FeedbackContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FeedbackContract;
import com.norrovex.learning.mvp.model.LookMorePintuanModel;

public class LookMorePintuanModule {

    private FeedbackContract.View2 view;

    public LookMorePintuanModule(FeedbackContract.View2 view) {
        this.view = view;
    }

    FeedbackContract.Model provideModel(LookMorePintuanModel model){
        return model;
    }

    FeedbackContract.View2 getView(){
        return this.view;
    }
}
