/*
 * Supplies the series detail screen's view, model, adapter, item list and row layout id.
 * SeriesCoursesAdapterFactory feeds the results of provideDatas and provideLayoutId into
 * provideAdapter.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.contract.SeriesDetailContract;
import com.norrovex.learning.mvp.model.SeriesCoursesModel;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SeriesCoursesModule {
    private SeriesDetailContract.SeriesDetailView view;

    public SeriesCoursesModule(SeriesDetailContract.SeriesDetailView view) {
        this.view = view;
    }

    SeriesDetailContract.SeriesDetailView provideView() {
        return view;
    }

    SeriesDetailContract.SeriesDetailModel provideModel(SeriesCoursesModel model) {
        return model;
    }

    /**
     * The constructor takes the layout id first and the data list second, the reverse of this
     * method's parameter order, so keep the swap if either signature changes.
     */
    QualityCourseAdapter provideAdapter(List<Object> datas,int layoutId) {
        return new QualityCourseAdapter(layoutId,datas);
    }

    /**
     * A new empty list on each call.
     */
    List<Object> provideDatas() {
        return new ArrayList<>();
    }

    int provideLayoutId() {
        return R.layout.recyclerview_take_lessons_view_item;
    }

}
