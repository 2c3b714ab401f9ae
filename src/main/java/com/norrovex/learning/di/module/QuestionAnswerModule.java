/*
 * Holds one ExamContract.View2 and exposes it, together with a pass-through model binding, to the
 * factories in this package.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ExamContract;
import com.norrovex.learning.mvp.model.entity.QuestionAnswerModel;

public class QuestionAnswerModule {
    private ExamContract.View2 view;

    /**
     * 构建QuestionAnswerModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public QuestionAnswerModule(ExamContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the argument unchanged. Its only effect is to expose a QuestionAnswerModel as
     * ExamContract.Model.
     */
    ExamContract.Model bindModel(QuestionAnswerModel model) {
        return model;
    }

    ExamContract.View2 provideQuestionAnswerView() {
        return this.view;
    }
}
