/*
 * Shows the question home page. It declares its layout and injects its dependencies through a
 * Dagger component built with a module holding this activity. b(Bundle) then sets up the title bar
 * and the question list. The title bar's close callback finishes the activity. Its second callback
 * opens a bottom dialog whose buttons either start ReportActivity or share a text to WeChat chat
 * or Moments. Loading starts by passing the userId intent extra to requestData on b.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.ShareUtils;
import com.norrovex.learning.di.component.DaggerQuestionHomePageComponent;
import com.norrovex.learning.di.module.QuestionHomePageModule;
import com.norrovex.learning.mvp.contract.QuestionContract;
import com.norrovex.learning.mvp.presenter.QuestionHomePagePresenter;
import com.norrovex.learning.mvp.ui.adapter.QuestionAdapter;
import com.norrovex.learning.mvp.ui.widget.HomePageBottomDialog;

import java.util.HashMap;

/**
 * 问答 - 主页
 */

public class QuestionHomePageActivity extends BaseActivity<QuestionHomePagePresenter> implements QuestionContract.View2 {
    @BindView(R.id.tv_super_text)
    SuperTextView mSuperTextView;
    @BindView(R.id.rv_question_list)
    RecyclerView mQuestionList;
    @Override
    public int a(Bundle savedInstanceState) {
        // Returns the layout resource; the saved state is not consulted.
        return R.layout.activity_home_page;
    }

    @Override
    public void a(AppComponent appComponent) {
        // Builds a component from a module wrapping this activity plus the app-wide component,
        // then injects this activity's fields.
        DaggerQuestionHomePageComponent //如找不到该类,请编译一下项目
                .builder()
                .questionHomePageModule(new QuestionHomePageModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b() {

    }

    @Override
    public void d() {

    }

    @Override
    public void a(String message) {

    }

    @Override
    public void e_() {

    }

    @Override
    public void b(String message) {

    }

    QuestionAdapter questionAdapter;

    @Override
    public void b(Bundle savedInstanceState) {

        mSuperTextView.b("问答主页")
                .b(ColorUtils.getColor(this, R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        closePage();
                    }
                }).b(getResources().getDrawable(R.mipmap.icon_share_1)).a(new SuperTextView.l() {
            @Override
            public void a() {
                // Each tap creates a new dialog, so its listener is set again before every show.
                HomePageBottomDialog dialog = new HomePageBottomDialog();
                dialog.setOnclickListener(new HomePageBottomDialog.OnButtomClickLisenner() {
                    @Override
                    public void onClick(View v) {
                        // Button ids other than these three fall through and do nothing.
                        switch (v.getId()) {
                            case R.id.linear_report:
                                Intent intent = new Intent(QuestionHomePageActivity.this, ReportActivity.class);
                                startActivity(intent);
                                break;
                            case R.id.linear_wechat:
                                // Both share branches pass the same title and text and attach
                                // shareListener, so success, error and cancel each only produce a
                                // log line.
                                ShareUtils.getInstance().shareText(Wechat.NAME, "示例学堂分享", "示例学堂分享", "").setActionListener(shareListener);
                                break;
                            case R.id.linear_wechat_firents:
                                ShareUtils.getInstance().shareText(WechatMoments.NAME, "示例学堂分享", "示例学堂分享", "").setActionListener(shareListener);
                                break;
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
        }
        });

        // The userId extra defaults to 0 and is sent as a string. For example, an extra of 42
        // becomes "42" and a missing extra becomes "0". The other three arguments are fixed "0"
        // strings.
        b.requestData(getIntent().getIntExtra("userId", 0) + "", "0", "0","0");
        mQuestionList.setLayoutManager(new LinearLayoutManager(this));
        mQuestionList.setAdapter(questionAdapter);
    }
    /**
     * Shared by both share buttons; each callback logs its outcome with the action code appended
     * to the callback name.
     */
    private PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            LogUtils.error("onComplete" + action);
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            LogUtils.error("onError" + action);
        }

        @Override
        public void onCancel(Platform platform, int action) {
            LogUtils.error("onCancel" + action);
        }
    };
    /**
     * Finishes the activity; invoked by the title bar's close callback.
     */
    public void closePage(){
        finish();
    }
}
