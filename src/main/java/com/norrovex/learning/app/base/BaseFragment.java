package com.norrovex.learning.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;

/**
 * MVPArms fragment that also keeps its presenter as presenter, and loads its data once: in
 * loadData, after initData, as soon as its view exists and it is visible to the user (for a page of
 * a ViewPager, when the page is first shown). initListener runs once the view is created.
 */
public abstract class BaseFragment<P extends BasePresenter> extends com.jess.arms.base.BaseFragment<P> {
    protected P presenter;
    private boolean viewReady;
    private boolean loaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        loaded = false;
        super.onDestroyView();
    }

    private void loadIfVisible() {
        if (viewReady && !loaded && getUserVisibleHint()) {
            loaded = true;
            loadData();
        }
    }

    protected void loadData() {
    }

    protected void initListener() {
    }
}
