/*
 * Stores a SubmitContract.View2 and returns it from provideQuestionView. bindModel exposes a
 * QuestionModel as SubmitContract.Model unchanged.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SubmitContract;
import com.norrovex.learning.mvp.model.QuestionModel;

public class QuestionModule {
    private SubmitContract.View2 view;

    /**
     * The view is stored without a null check.
     */
    public QuestionModule(SubmitContract.View2 view) {
        this.view = view;
    }

    SubmitContract.Model bindModel(QuestionModel model) {
        return model;
    }

    SubmitContract.View2 provideQuestionView() {
        return this.view;
    }
}
