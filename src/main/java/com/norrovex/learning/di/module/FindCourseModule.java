/*
 * Holds the view for the find-course screen and supplies it, along with the injected
 * FindXiLieKeModel under its contract interface, a fixed item layout, an empty course list and an
 * adapter that combines the last two. The factory classes in this package call these methods, and
 * each call of provideCourseList or provideCourseAdapter builds a new object.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.contract.FindClassHourExtraContract;
import com.norrovex.learning.mvp.model.FindXiLieKeModel;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindCourseModule {
    private FindClassHourExtraContract.FindClassHourExtraView view;

    public FindCourseModule(FindClassHourExtraContract.FindClassHourExtraView view) {
        this.view = view;
    }

    FindClassHourExtraContract.FindClassHourExtraModel provideFindXiLieKeModel(FindXiLieKeModel model) {
        return model;
    }

    FindClassHourExtraContract.FindClassHourExtraView provideFindXiLieKeView() {
        return this.view;
    }


    FindCourseAdapter provideCourseAdapter(int layoutId, List<FindClassHourEntity.CourseBean> courseList) {
        return new FindCourseAdapter(layoutId, courseList);
    }

    /**
     * This resource id is boxed by FindXiLieKeIntegerFactory and unboxed again by
     * FindCourseAdapterFactory to serve as the adapter's item layout.
     */
    int provideLayoutId() {
        return R.layout.recyclerview_take_lessons_view_item;
    }

    List<FindClassHourEntity.CourseBean> provideCourseList() {
        return new ArrayList<>();
    }
}
