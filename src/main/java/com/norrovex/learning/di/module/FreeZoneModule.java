/*
 * Supplies the FreeZoneContract view stored at construction and re-types an injected FreeZoneModel
 * as that contract's model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FreeZoneContract;
import com.norrovex.learning.mvp.model.FreeZoneModel;

public class FreeZoneModule {
    private FreeZoneContract.StubView view;

    public FreeZoneModule(FreeZoneContract.StubView view) {
        this.view = view;
    }

    FreeZoneContract.StubModel provideFreeZoneModel(FreeZoneModel model) {
        return model;
    }

    /**
     * Returns the same instance on every call, including null if null was passed in.
     */
    FreeZoneContract.StubView provideFreeZoneView() {
        return this.view;
    }


}
