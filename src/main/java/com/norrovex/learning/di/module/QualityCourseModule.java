package com.norrovex.learning.di.module;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.contract.QualityCourseContract;
import com.norrovex.learning.mvp.model.QualityCourseModel;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the QualityCourseContract.View2 given at construction and supplies the parts of a
 * list-backed adapter. These are the model upcast by bindModel(), a new empty list, a layout
 * resource id, and an adapter built from the list and id.
 */
public class QualityCourseModule {
    private QualityCourseContract.View2 view;

    public QualityCourseModule(QualityCourseContract.View2 view) {
        this.view = view;
    }


    QualityCourseContract.Model bindModel(QualityCourseModel model) {
        return model;
    }


    QualityCourseContract.View2 provideView() {
        return view;
    }

    QualityCourseAdapter createAdapter(List<Object> list, int layoutId) {
        // The argument order flips here: the adapter takes the layout id first, then the list.
        return new QualityCourseAdapter(layoutId, list);
    }

    int provideLayoutId() {
        return R.layout.recyclerview_take_lessons_view_item;
    }

    List<Object> createList() {
        return new ArrayList<>();
    }

}
