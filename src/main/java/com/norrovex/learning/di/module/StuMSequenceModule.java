package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SequenceContract.SequenceModel;
import com.norrovex.learning.mvp.contract.SequenceContract.SequenceView;
import com.norrovex.learning.mvp.model.StuMSequenceModel;

/**
 * Holds the view passed at construction. provideView returns that same instance on every call.
 */
public class StuMSequenceModule {
    private SequenceView view;

    public StuMSequenceModule(SequenceView view) {
        this.view = view;
    }

    /**
     * Returns the model unchanged, typed only as SequenceModel.
     */
    SequenceModel provideModel(StuMSequenceModel model) {
        return model;
    }

    SequenceView provideView() {
        return this.view;
    }

}
