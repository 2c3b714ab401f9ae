/*
 * Keeps the PayContract.View2 given at construction for getView; provideModel returns its
 * MoneyTopUpModel argument as a PayContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PayContract;
import com.norrovex.learning.mvp.model.MoneyTopUpModel;

public class MoneyTopUpModule {

    private PayContract.View2 view;

    public MoneyTopUpModule(PayContract.View2 view) {
        this.view = view;
    }

    PayContract.Model provideModel(MoneyTopUpModel model){
        return model;
    }

    PayContract.View2 getView(){
        return this.view;
    }
}
