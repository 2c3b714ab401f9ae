/*
 * Keeps the ScoreContract.View2 given at construction and returns it from
 * provideQuestionDetailsView. bindModel exposes a QuestionDetailsModel as ScoreContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ScoreContract;
import com.norrovex.learning.mvp.model.QuestionDetailsModel;

public class QuestionDetailsModule {
    private ScoreContract.View2 view;

    /**
     * 构建QuestionDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public QuestionDetailsModule(ScoreContract.View2 view) {
        this.view = view;
    }

    /**
     * Identity mapping: the same model object is returned with no checks, so a null argument comes
     * back as null.
     */
    ScoreContract.Model bindModel(QuestionDetailsModel model) {
        return model;
    }

    ScoreContract.View2 provideQuestionDetailsView() {
        return this.view;
    }
}
