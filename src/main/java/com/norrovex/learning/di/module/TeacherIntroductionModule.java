/*
 * Keeps the EmptyViewC passed in at construction and serves it, plus a pass-through model, to the
 * same-package factories.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.EmptyContractC;
import com.norrovex.learning.mvp.model.TeacherIntroductionModel;

public class TeacherIntroductionModule {

    private EmptyContractC.EmptyViewC view;

    public TeacherIntroductionModule(EmptyContractC.EmptyViewC view) {
        this.view = view;
    }

    /**
     * Hands back the TeacherIntroductionModel it is given, typed as EmptyModelC.
     */
    EmptyContractC.EmptyModelC provideModel(TeacherIntroductionModel model) {
        return model;
    }

    EmptyContractC.EmptyViewC getView() {
        return view;
    }

}
