/*
 * Keeps the QuestionView given at construction and offers package-access methods, used by the
 * factories in this package, that return the view, pass the model through, build an adapter over a
 * given list, or create a new empty course list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.TeacherAnswerContract;
import com.norrovex.learning.mvp.model.TeacherAnswerModel;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.AnswerQuestionAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeacherAnswerModule {

    /**
     * Set only in the constructor and read only by getView; if it is null,
     * TeacherAnswerViewFactory.get() throws.
     */
    private TeacherAnswerContract.QuestionView view;

    public TeacherAnswerModule(TeacherAnswerContract.QuestionView view) {
        this.view = view;
    }

    /**
     * Hands TeacherAnswerModel out under TeacherAnswerContract.QuestionModel2, unchanged.
     */
    TeacherAnswerContract.QuestionModel2 provideContract(TeacherAnswerModel model) {
        return model;
    }

    TeacherAnswerContract.QuestionView getView() {
        return view;
    }

    /**
     * The adapter is built over the list it is given, so a list later filled elsewhere is the same
     * one the adapter was built from.
     */
    AnswerQuestionAdapter provideAnswerAdapter(List<CourseRecommendedEntity> list) {
        return new AnswerQuestionAdapter(list);
    }

    /**
     * Returns a new empty ArrayList per call and never null, so every caller gets its own list.
     */
    List<CourseRecommendedEntity> provideCourseList() {
        return new ArrayList<>();
    }
}
