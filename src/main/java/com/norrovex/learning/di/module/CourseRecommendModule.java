/*
 * Keeps the view passed at construction and supplies the course-recommendation parts: that view,
 * the model as TakeLessonsModel2, a new empty entity list, and a TakeLessonsAdapter over a given
 * list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseRecommendContract;
import com.norrovex.learning.mvp.model.CourseRecommandModel;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.TakeLessonsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseRecommendModule {
    /**
     * Assigned only in the constructor and handed out unchanged, so every view request through
     * this module sees the same object.
     */
    private CourseRecommendContract.TakeLessonsView view;

    /**
     * 构建CourseRecommendModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseRecommendModule(CourseRecommendContract.TakeLessonsView view) {
        this.view = view;
    }

    /**
     * Only narrows the concrete model to its contract type; the object is returned as is.
     */
    CourseRecommendContract.TakeLessonsModel2 provideModel(CourseRecommandModel model) {
        return model;
    }

    CourseRecommendContract.TakeLessonsView provideView() {
        return this.view;
    }

    TakeLessonsAdapter provideAdapter(List<CourseRecommendedEntity> list) {
        return new TakeLessonsAdapter(list);
    }

    /**
     * A fresh empty list per call, so lists from separate calls are independent.
     */
    List<CourseRecommendedEntity> provideList() {
        return new ArrayList<>();
    }
}
