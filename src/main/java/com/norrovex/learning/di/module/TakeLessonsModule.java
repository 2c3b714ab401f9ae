/*
 * Keeps the CourseTagView given at construction and offers package-access methods, used by the
 * factories in this package, that return that view, pass the model through under its contract
 * type, or create new empty lists of fragments and titles.
 */
package com.norrovex.learning.di.module;

import android.support.v4.app.Fragment;

import com.norrovex.learning.mvp.contract.CourseTagContract;
import com.norrovex.learning.mvp.model.TakeLessonsModel;

import java.util.ArrayList;
import java.util.List;

public class TakeLessonsModule {

    private CourseTagContract.CourseTagView view;

    public TakeLessonsModule(CourseTagContract.CourseTagView view) {
        this.view = view;
    }

    /**
     * Returns the same TakeLessonsModel object, typed as the contract interface.
     */
    CourseTagContract.CourseTagModel provideContract(TakeLessonsModel model) {
        return model;
    }

    CourseTagContract.CourseTagView getView() {
        return view;
    }

    /**
     * Both list methods return a new empty ArrayList per call and never null, so every caller gets
     * its own list.
     */
    List<Fragment> provideFragmentList() {
        return new ArrayList<>();
    }

    List<String> provideTitleList() {
        return new ArrayList<>();
    }
}
