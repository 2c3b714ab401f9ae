/*
 * Keeps the QuestionContract.View2 given at construction and offers the view, a pass-through model
 * binding, an empty entity list and a QuestionAdapter built over a list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionContract;
import com.norrovex.learning.mvp.model.QuestionHomePageModel;
import com.norrovex.learning.mvp.model.entity.QuestionHomePageEntity;
import com.norrovex.learning.mvp.ui.adapter.QuestionAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuestionHomePageModule {
    private QuestionContract.View2 view;

    /**
     * 构建QuestionHomePageModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public QuestionHomePageModule(QuestionContract.View2 view) {
        this.view = view;
    }

    QuestionContract.Model bindModel(QuestionHomePageModel model) {
        return model;
    }

    QuestionContract.View2 provideQuestionHomePageView() {
        return this.view;
    }

    /**
     * The adapter is given exactly the list the caller passes in. No copy is made here.
     */
    QuestionAdapter provideQuestionAdapter(List<QuestionHomePageEntity> list) {
        return new QuestionAdapter(list);
    }

    List<QuestionHomePageEntity> provideQuestionList() {
        // Each call returns a new, empty ArrayList, so two calls never share one list.
        return new ArrayList<>();
    }
}
