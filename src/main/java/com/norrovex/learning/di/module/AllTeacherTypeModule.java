/*
 * Keeps the question-type view given at construction and supplies three things: the model typed as
 * the contract interface, an AllTeacherTypeAdapter over a course list, and that list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionTypeContract;
import com.norrovex.learning.mvp.model.AllTeacherTypeModel;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.AllTeacherTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllTeacherTypeModule {
    private QuestionTypeContract.QuestionTypeView view;

    public AllTeacherTypeModule(QuestionTypeContract.QuestionTypeView view) {
        this.view = view;
    }

    /**
     * Returns the same model instance, only typed as the contract's model interface.
     */
    QuestionTypeContract.QuestionTypeModel bindModel(AllTeacherTypeModel model) {
        return model;
    }

    QuestionTypeContract.QuestionTypeView getView() {
        return this.view;
    }

    AllTeacherTypeAdapter provideAdapter(List<CourseRecommendedEntity> courseList) {
        return new AllTeacherTypeAdapter(courseList);
    }

    /**
     * Each call creates a new empty list, so the adapter and another holder see the same entries
     * only when both get the same instance.
     */
    List<CourseRecommendedEntity> provideCourseList() {
        return new ArrayList<>();
    }

}
