/*
 * Stores the ExceptionalPayContract.View2 passed in and returns it from provideView(); bindModel()
 * returns the given PayModel as an ExceptionalPayContract.Model without wrapping it.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ExceptionalPayContract;
import com.norrovex.learning.mvp.model.PayModel;

public class PayModule {
    private ExceptionalPayContract.View2 view;

    public PayModule(ExceptionalPayContract.View2 view) {
        this.view = view;
    }

    ExceptionalPayContract.View2 provideView() {
        return view;
    }

    ExceptionalPayContract.Model bindModel(PayModel model) {
        return model;
    }

}
