/*
 * Hands out the teacher-list screen's view, model and adapter. The view is the one given to the
 * constructor, and provideView returns it unchanged on every call.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.TeacherListContract;
import com.norrovex.learning.mvp.model.AllTeacherModel;
import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;
import com.norrovex.learning.mvp.ui.adapter.AllTecherAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllTeacherModule {
    private TeacherListContract.TeacherListView view;

    public AllTeacherModule(TeacherListContract.TeacherListView view) {
        this.view = view;
    }

    TeacherListContract.TeacherListView provideView() {
        return view;
    }

    /**
     * The model arrives already built and is returned as its contract interface, with no wrapping.
     */
    TeacherListContract.TeacherListModel provideModel(AllTeacherModel model) {
        return model;
    }

    AllTecherAdapter provideAdapter(List<AllTeacherEntity> datas) {
        return new AllTecherAdapter(datas);
    }

    /**
     * Each call returns a new, empty ArrayList.
     */
    List<AllTeacherEntity> provideDatas() {
        return new ArrayList<>();
    }
}
