/*
 * Keeps the ReadStatusView passed at construction. It returns that view and a pass-through model
 * to the same-package factories.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ReadStatusContract;
import com.norrovex.learning.mvp.model.TeacherSchoolDistrictsModel;

public class TeacherSchoolDistrictsModule {

    private ReadStatusContract.ReadStatusView view;

    public TeacherSchoolDistrictsModule(ReadStatusContract.ReadStatusView view) {
        this.view = view;
    }

    /**
     * No conversion is done; the TeacherSchoolDistrictsModel argument is returned as
     * ReadStatusModel.
     */
    ReadStatusContract.ReadStatusModel provideModel(TeacherSchoolDistrictsModel model) {
        return model;
    }

    ReadStatusContract.ReadStatusView getView() {
        return view;
    }

}
