package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PptContract;
import com.norrovex.learning.mvp.model.PPTModel;

public class PptModule {
    private PptContract.View2 view;

    /**
     * The view passed here is what PptModule_ProvidePPtViewFactory hands out. A null is rejected only at that
     * point.
     */
    public PptModule(PptContract.View2 view) {
        this.view = view;
    }

    PptContract.View2 provideView() {
        return view;
    }

    PptContract.Model bindModel(PPTModel model) {
        return model;
    }

}
