/*
 * Keeps the AboutContract.View2 passed in for getView; provideModel returns its MSequenceModel
 * argument unchanged as an AboutContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AboutContract;
import com.norrovex.learning.mvp.model.MSequenceModel;

public class MSequenceModule {

    private AboutContract.View2 view;

    public MSequenceModule(AboutContract.View2 view) {
        this.view = view;
    }

    AboutContract.Model provideModel(MSequenceModel model){
        return model;
    }

    AboutContract.View2 getView(){
        return this.view;
    }
}
