/*
 * Carries the StringListContract.StringListView given at construction for StuPPTViewFactory. It
 * also lets StuPPTModelFactory expose a StuPPTModel as a StringListModel without copying or
 * wrapping it.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StringListContract.StringListModel;
import com.norrovex.learning.mvp.contract.StringListContract.StringListView;
import com.norrovex.learning.mvp.model.StuPPTModel;

public class StuPPTModule {
    private StringListView view;

    public StuPPTModule(StringListView view) {
        this.view = view;
    }

    StringListModel provideModel(StuPPTModel model) {
        return model;
    }

    StringListView provideView() {
        return this.view;
    }

}
