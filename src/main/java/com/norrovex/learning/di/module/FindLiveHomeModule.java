/*
 * Keeps the FindClassHourView given at construction and supplies the live-home search parts: that
 * view, the model as FindClassHourModel, an empty TeacherVoBean list, a layout id, and an adapter
 * built from a layout id and a list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.contract.FindClassHourContract;
import com.norrovex.learning.mvp.model.FindLiveHomeModel;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindLiveHomeAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindLiveHomeModule {
    private FindClassHourContract.FindClassHourView view;

    /**
     * 构建FindLiveHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FindLiveHomeModule(FindClassHourContract.FindClassHourView view) {
        this.view = view;
    }

    FindClassHourContract.FindClassHourModel provideModel(FindLiveHomeModel model) {
        return model;
    }

    FindClassHourContract.FindClassHourView provideView() {
        return this.view;
    }

    /**
     * The layout id comes first here and in the adapter constructor, and each call makes a new
     * adapter.
     */
    FindLiveHomeAdapter provideAdapter(int layoutId, List<FindClassHourEntity.TeacherVoBean> list) {
        return new FindLiveHomeAdapter(layoutId, list);
    }

    /**
     * A new empty list per call.
     */
    List<FindClassHourEntity.TeacherVoBean> provideList() {
        return new ArrayList<>();
    }

    /**
     * Returned as a primitive, so FindLiveHomeLayoutIdFactory needs no null check.
     */
    int provideLayoutId() {
        return R.layout.recycler_search_livehome_item;
    }
}
