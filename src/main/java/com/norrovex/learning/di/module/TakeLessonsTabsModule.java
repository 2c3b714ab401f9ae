/*
 * Keeps the CourseTypeView given at construction and offers package-access methods for the
 * factories in this package: the view, the model passed through as its contract type, an adapter
 * over a given list, and a new empty course list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseTypeContract;
import com.norrovex.learning.mvp.model.TakeLessonsTabsModel;
import com.norrovex.learning.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.learning.mvp.ui.adapter.CourseTypeCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TakeLessonsTabsModule {

    private CourseTypeContract.CourseTypeView view;

    public TakeLessonsTabsModule(CourseTypeContract.CourseTypeView view) {
        this.view = view;
    }

    /**
     * Returns the same TakeLessonsTabsModel object, typed as the contract interface.
     */
    CourseTypeContract.CourseTypeModel provideContract(TakeLessonsTabsModel model) {
        return model;
    }

    CourseTypeContract.CourseTypeView getView() {
        return view;
    }

    /**
     * The adapter is built over the list passed in, so items added to that list later are part of
     * the data it was built from.
     */
    CourseTypeCourseAdapter provideCourseTypeAdapter(List<CourseTypeCourseEntity> list) {
        return new CourseTypeCourseAdapter(list);
    }

    /**
     * Returns a new empty ArrayList per call and never null.
     */
    List<CourseTypeCourseEntity> provideCourseList() {
        return new ArrayList<>();
    }
}
