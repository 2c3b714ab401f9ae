/*
 * Holds the GroupBuyContract.GroupBuyView given at construction and serves
 * SpellGroupLookModelFactory and SpellGroupLookViewFactory: one gets this view, the other a
 * pass-through for the model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.GroupBuyContract.GroupBuyModel;
import com.norrovex.learning.mvp.contract.GroupBuyContract.GroupBuyView;
import com.norrovex.learning.mvp.model.SpellGroupLookModel;

public class SpellGroupLookModule {
    /**
     * Set once in the constructor. provideView returns this same reference, including null if null
     * was passed.
     */
    private GroupBuyView view;

    public SpellGroupLookModule(GroupBuyView view) {
        this.view = view;
    }

    GroupBuyModel provideModel(SpellGroupLookModel model) {
        return model;
    }

    GroupBuyView provideView() {
        return this.view;
    }

}
