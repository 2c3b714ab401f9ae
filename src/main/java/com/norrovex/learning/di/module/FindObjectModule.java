/*
 * Keeps the FindClassHourAltView given at construction and supplies the class-hour search parts:
 * the view, the FindObjectModel as FindClassHourAltModel, an empty LessionBean list, an item
 * layout id, and an adapter.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.contract.FindClassHourAltContract;
import com.norrovex.learning.mvp.model.FindObjectModel;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindClassHourAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindObjectModule {
    private FindClassHourAltContract.FindClassHourAltView view;

    /**
     * 构建FindObjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FindObjectModule(FindClassHourAltContract.FindClassHourAltView view) {
        this.view = view;
    }

    FindClassHourAltContract.FindClassHourAltModel provideModel(FindObjectModel model) {
        return model;
    }

    FindClassHourAltContract.FindClassHourAltView provideView() {
        return this.view;
    }

    /**
     * Takes (list, layoutId) but calls the constructor with (layoutId, list);
     * FindClassHourAdapterFactory passes its arguments in this method's order, and a new adapter
     * is made per call.
     */
    FindClassHourAdapter provideAdapter(List<FindClassHourEntity.LessionBean> list, int layoutId) {
        return new FindClassHourAdapter(layoutId, list);
    }

    /**
     * Returned as a primitive int, so once boxed it is never null.
     */
    int provideLayoutId() {
        return R.layout.recyclerview_take_lessons_view_item;
    }

    /**
     * A new empty list per call.
     */
    List<FindClassHourEntity.LessionBean> provideList() {
        return new ArrayList<>();
    }
}
