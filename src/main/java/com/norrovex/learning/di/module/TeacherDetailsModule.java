/*
 * Keeps the TakeLessonsView given at construction and offers package-access methods that return
 * that view, pass a TeacherDetailsModel through as TakeLessonsContract.TakeLessonsModel2, build a
 * TeacherLiveAdapter over a given list, or create a new empty course list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.TakeLessonsContract;
import com.norrovex.learning.mvp.model.TeacherDetailsModel;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.TeacherLiveAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeacherDetailsModule {

    private TakeLessonsContract.TakeLessonsView view;

    public TeacherDetailsModule(TakeLessonsContract.TakeLessonsView view) {
        this.view = view;
    }

    /**
     * Returns the same TeacherDetailsModel object, typed as the contract interface.
     */
    TakeLessonsContract.TakeLessonsModel2 provideContract(TeacherDetailsModel model) {
        return model;
    }

    TakeLessonsContract.TakeLessonsView getView() {
        return view;
    }

    /**
     * The adapter is built over the passed list, so items added to that list later are part of the
     * data it was built from.
     */
    TeacherLiveAdapter provideLiveAdapter(List<CourseRecommendedEntity> list) {
        return new TeacherLiveAdapter(list);
    }

    /**
     * Returns a new empty ArrayList per call and never null.
     */
    List<CourseRecommendedEntity> provideCourseList() {
        return new ArrayList<>();
    }
}
