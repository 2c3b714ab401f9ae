/*
 * Keeps the StuMSequenceContract.View passed to its constructor and hands it out through
 * provideView, while provideModel changes only the static type of the model it gets.
 * StuMSequenceModelFactory and StuMSequenceViewFactory call these two methods.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StuMSequenceContract;
import com.norrovex.learning.mvp.model.StuMSequenceModel;

public class StuMSequenceModule {
    private StuMSequenceContract.View view;

    public StuMSequenceModule(StuMSequenceContract.View view) {
        this.view = view;
    }

    /**
     * Returns the model unchanged, typed only as StuMSequenceContract.Model.
     */
    StuMSequenceContract.Model provideModel(StuMSequenceModel model) {
        return model;
    }

    StuMSequenceContract.View provideView() {
        return this.view;
    }

}
