/*
 * Supplies the series course screen's view, model, adapter, row layout id and item list.
 * SeriesCourseAdapterFactory feeds the results of provideDatas and provideLayoutId into
 * provideAdapter.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.contract.SeriesCourseContract;
import com.norrovex.learning.mvp.model.SeriesCourseModel;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SeriesCourseModule {
    private SeriesCourseContract.SeriesCourseView view;

    public SeriesCourseModule(SeriesCourseContract.SeriesCourseView view) {
        this.view = view;
    }

    SeriesCourseContract.SeriesCourseView provideView() {
        return view;
    }

    SeriesCourseContract.SeriesCourseModel2 provideModel(SeriesCourseModel model) {
        return model;
    }

    /**
     * The constructor takes the layout id first and the data list second, the reverse of this
     * method's parameter order, so keep the swap if either signature changes.
     */
    QualityCourseAdapter provideAdapter(List<Object> datas, int layoutId) {
        return new QualityCourseAdapter(layoutId, datas);
    }

    int provideLayoutId() {
        return R.layout.recyclerview_take_lessons_view_item;
    }

    /**
     * A new empty list on each call.
     */
    List<Object> provideDatas() {
        return new ArrayList<>();
    }
}
