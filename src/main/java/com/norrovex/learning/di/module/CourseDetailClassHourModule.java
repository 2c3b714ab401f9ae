/*
 * Supplies the lesson-hour screen's parts: the stored LessonHourView, the model passed through as
 * LessonHourModel, a layout resource id, an empty entity list, and an adapter built from that id
 * and list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.contract.LessonHourContract;
import com.norrovex.learning.mvp.model.CourseDetailClassHourModel;
import com.norrovex.learning.mvp.model.entity.LesstionHourEntity;
import com.norrovex.learning.mvp.ui.adapter.LesstionHourAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailClassHourModule {
    private LessonHourContract.LessonHourView view;

    /**
     * 构建CourseDetailClassHourModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CourseDetailClassHourModule(LessonHourContract.LessonHourView view) {
        this.view = view;
    }

    LessonHourContract.LessonHourModel provideModel(CourseDetailClassHourModel model) {
        return model;
    }

    LessonHourContract.LessonHourView getView() {
        return this.view;
    }

    /**
     * Builds a new adapter on each call, around the list it is given; the adapter gets that same
     * list object, so callers that keep a reference to the list share it with the adapter.
     */
    LesstionHourAdapter provideAdapter(int layoutId, List<LesstionHourEntity> list) {
        return new LesstionHourAdapter(layoutId, list);
    }

    List<LesstionHourEntity> provideList() {
        // Returns a new empty list on each call, so no two callers share one through this method.
        return new ArrayList<>();
    }

    int provideLayoutId(){
        // The row layout id, fed to provideAdapter through ClassHourLayoutIdFactory.
        return R.layout.rcy_lesstion_hour_item;
    }

}
