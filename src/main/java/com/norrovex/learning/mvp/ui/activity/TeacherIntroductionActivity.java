/*
 * Shows a static screen whose header on the tv_super_text view has a listener that calls close(),
 * which finishes the activity. The Dagger component is built from a TeacherIntroductionModule
 * holding this activity plus the shared AppComponent, then injects into this activity. The
 * overrides a(String), b() and e_() have empty bodies.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.di.component.DaggerTeacherIntroductionComponent;
import com.norrovex.learning.di.module.TeacherIntroductionModule;
import com.norrovex.learning.mvp.contract.EmptyContractC;
import com.norrovex.learning.mvp.presenter.TeacherIntroductionPresenter;

import java.lang.ref.WeakReference;

public class TeacherIntroductionActivity extends BaseActivity<TeacherIntroductionPresenter> implements EmptyContractC
        .EmptyViewC {

    @BindView(R.id.tv_super_text)
    SuperTextView mSuperTextView;
    /**
     * Weak reference to this activity, read in b(Bundle) to resolve the header colour; it is
     * non-null there because the activity itself is still running.
     */
    private WeakReference<Context> contextRef;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_introduction;
    }

    @Override
    public void a(AppComponent appComponent) {
        // Both the module, which receives this activity, and the AppComponent must be set on the
        // builder before build(); inject then fills this activity's fields.
        DaggerTeacherIntroductionComponent
                .builder()
                .teacherIntroductionModule(new TeacherIntroductionModule(this))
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

        contextRef = new WeakReference<>(this);
        mSuperTextView
                .b("简介")
                .b(ColorUtils.getColor(contextRef.get(), R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        close();
                    }
                });

    }

    public void close() {
        finish();
    }

    @Override
    public void e_() {

    }

}
