package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionDetailsContract;
import com.norrovex.learning.mvp.model.QuestionDetailsModel;

public class QuestionDetailsModule {
    private QuestionDetailsContract.View view;

    /**
     * 构建QuestionDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public QuestionDetailsModule(QuestionDetailsContract.View view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged, typed as the contract Model.
     */
    QuestionDetailsContract.Model bindModel(QuestionDetailsModel model) {
        return model;
    }

    /**
     * Always the view given to the constructor, even if it was null.
     */
    QuestionDetailsContract.View provideQuestionDetailsView() {
        return this.view;
    }
}
