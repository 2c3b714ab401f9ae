package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionContract;
import com.norrovex.learning.mvp.model.QuestionModel;

public class QuestionModule {
    private QuestionContract.View view;

    public QuestionModule(QuestionContract.View view) {
        this.view = view;
    }

    /**
     * Returns the model unchanged, typed as the contract Model.
     */
    QuestionContract.Model bindModel(QuestionModel model) {
        return model;
    }

    /**
     * The constructor's view, even if it was null.
     */
    QuestionContract.View provideQuestionView() {
        return this.view;
    }
}
