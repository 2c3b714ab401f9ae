/*
 * Declares an activity whose view callbacks are all empty. Only a(AppComponent) does work: it
 * builds FreeZoneComponent from the app component and a FreeZoneModule for this view, then injects
 * this activity.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.di.component.FreeZoneComponent;
import com.norrovex.learning.di.module.FreeZoneModule;
import com.norrovex.learning.mvp.contract.FreeZoneContract;
import com.norrovex.learning.mvp.presenter.FreeZonePresenter;

/**
 * 免费专区
 */
public class FreeZoneActivity extends BaseActivity<FreeZonePresenter> implements FreeZoneContract.StubView {
    @Override
    public int a(Bundle savedInstanceState) {
        // Returns 0, where the other activities here return a layout resource id.
        return 0;
    }

    @Override
    public void a(AppComponent appComponent) {
        FreeZoneComponent
                .builder()
                .freeZoneModule(new FreeZoneModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void a(String message) {

    }

    @Override
    public void b() {

    }

    @Override
    public void b(Bundle savedInstanceState) {

    }

    @Override
    public void e_() {

    }
}
