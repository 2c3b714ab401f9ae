/*
 * Keeps the SeriesPayContract.View2 passed to its constructor for provideView(). bindModel()
 * returns a QuPinTuanModel unchanged as a SeriesPayContract.Model for QuPinTuanModelFactory.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SeriesPayContract;
import com.norrovex.learning.mvp.model.QuPinTuanModel;

public class QuPinTuanModule {
    private SeriesPayContract.View2 view;

    public QuPinTuanModule(SeriesPayContract.View2 view) {
        this.view = view;
    }

    SeriesPayContract.Model bindModel(QuPinTuanModel model) {
        return model;
    }

    SeriesPayContract.View2 provideView() {
        return view;
    }

}
