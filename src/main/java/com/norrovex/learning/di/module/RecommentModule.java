/*
 * Keeps the AppLoadContract.View given at construction and provides it along with a pass-through
 * model binding, an empty list of RecomentRecyclerEntity and a RecomentRecyclerAdapter built over
 * a list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AppLoadContract;
import com.norrovex.learning.mvp.model.RecommentModel;
import com.norrovex.learning.mvp.model.entity.RecomentRecyclerEntity;
import com.norrovex.learning.mvp.ui.adapter.RecomentRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommentModule {
    private AppLoadContract.View view;

    /**
     * 构建RecommentModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public RecommentModule(AppLoadContract.View view) {
        this.view = view;
    }

    AppLoadContract.Model bindModel(RecommentModel model) {
        return model;
    }

    AppLoadContract.View provideRecommentView() {
        return this.view;
    }

    /**
     * The adapter receives the list argument itself, with no copy made here.
     */
    RecomentRecyclerAdapter provideRecomentAdapter(List<RecomentRecyclerEntity> list) {
        return new RecomentRecyclerAdapter(list);
    }

    List<RecomentRecyclerEntity> provideRecomentList() {
        // Returns a fresh, empty list on every call, so no two calls share one.
        return new ArrayList<>();
    }
}
