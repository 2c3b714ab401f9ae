/*
 * Shows a question's detail page with two actions: the return area closes the page and the report
 * icon opens ReportActivity. The layout comes from a(Bundle), and the second a overload injects
 * the presenter through DaggerQuestionDetailsComponent. b(Bundle) wires the return click.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerQuestionDetailsComponent;
import com.norrovex.learning.di.module.QuestionDetailsModule;
import com.norrovex.learning.mvp.contract.ScoreContract;
import com.norrovex.learning.mvp.presenter.QuestionDetailsPresenter;

import java.lang.ref.WeakReference;

/**
 * 问题详情界面
 */
public class QuestionDetailsActivity extends BaseActivity<QuestionDetailsPresenter> implements ScoreContract.View2 {

    @BindView(R.id.rl_left_icon)
    RelativeLayout rlReturn;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    private WeakReference<Context> contextRef;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_question_details;
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerQuestionDetailsComponent.builder()
                .questionDetailsModule(new QuestionDetailsModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showProgressText(String msg) {

    }


    @Override
    public void hideLoading() {

    }


    /**
     * The WeakReference to this activity is stored but not read anywhere in this class.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        contextRef = new WeakReference<>(this);
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        });

    }

    public void closePage() {
        finish();
    }

    @Override
    public void hideProgress() {

    }

    /**
     * Only iv_report is bound, so the switch has a single case.
     */
    @OnClick({R.id.iv_report})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_report:
                startActivity(new Intent(this, ReportActivity.class));
                break;
        }
    }
}
