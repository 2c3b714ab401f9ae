/*
 * Supplies the GenericContract view held since construction and exposes an injected
 * GraphicDetailsModel as the GenericContract model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.GenericContract;
import com.norrovex.learning.mvp.model.GraphicDetailsModel;

public class GraphicDetailsModule {
    private GenericContract.View2 view;

    public GraphicDetailsModule(GenericContract.View2 view) {
        this.view = view;
    }

    GenericContract.Model provideGraphicDetailsModel(GraphicDetailsModel model) {
        return model;
    }

    /**
     * The stored view is returned as it is on each call, so every consumer shares one instance.
     */
    GenericContract.View2 provideGraphicDetailsView() {
        return this.view;
    }


}
