package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StubContract2;
import com.norrovex.learning.mvp.model.FreeZoneModel;

/**
 * Binds the StubView given at construction and exposes FreeZoneModel as the StubModel.
 */
public class FreeZoneModule {
    private StubContract2.StubView view;

    public FreeZoneModule(StubContract2.StubView view) {
        this.view = view;
    }

    StubContract2.StubModel provideFreeZoneModel(FreeZoneModel model) {
        return model;
    }

    StubContract2.StubView provideFreeZoneView() {
        return this.view;
    }


}
