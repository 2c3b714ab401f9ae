/*
 * Holds the HistoryContract.View2 given at construction and returns it from provideView();
 * bindModel() returns a OneToOneStudentActivityModel unchanged, typed as HistoryContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HistoryContract;
import com.norrovex.learning.mvp.model.OneToOneStudentActivityModel;

public class OneToOneStudentActivityModule {
    private HistoryContract.View2 view;

    public OneToOneStudentActivityModule(HistoryContract.View2 view) {
        this.view = view;
    }

    HistoryContract.View2 provideView() {
        return view;
    }

    HistoryContract.Model bindModel(OneToOneStudentActivityModel model) {
        return model;
    }

}
