/*
 * Shows a tabbed pager whose variant is chosen by the "state" intent extra. b(Bundle) sets the
 * title, builds a loading dialog and calls loadRecommend on b for the first stored user. e_()
 * shows that dialog and b() dismisses it. bindRecommendAdapter() receives the pager adapter and
 * links the tab segment to the pager, and onDestroy() removes that link before the activity is
 * torn down.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.di.component.FreeAndChargeComponent;
import com.norrovex.learning.di.module.FreeAndChargeModule;
import com.norrovex.learning.mvp.contract.HomeRecommendContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.FreeAndChargePresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 免费和收费
 */
public class FreeAndChargeActivity extends BaseActivity<FreeAndChargePresenter> implements HomeRecommendContract.HomeRecommendView {
    @BindView(R.id.tabs)
    QMUITabSegment mTabSegment;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    private QMUITipDialog loadingDialog;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_free_and_charge;
    }

    @Override
    public void a(AppComponent appComponent) {
        FreeAndChargeComponent
                .builder()
                .appComponent(appComponent)
                .freeAndChargeModule(new FreeAndChargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bindRecommendAdapter(FragmentTitlePagerAdapter adapter, int size) {
        vp.setAdapter(adapter);
        //设置Tab
        vp.setOffscreenPageLimit(size);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.tv_222222));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(R.color.login_btn_2ecc71));
        mTabSegment.setHasIndicator(true);
        // More than four tabs selects mode 0, otherwise mode 1. For example, 5 tabs gives 0 and 4
        // tabs gives 1.
        if (size > 4) {
            mTabSegment.setMode(0);
        } else {
            mTabSegment.setMode(1);
        }
        // Runs last so that the tabs are built from the adapter set above.
        mTabSegment.setupWithViewPager(vp, true);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {
        // Dismisses the dialog built in b(Bundle), so that dialog must already exist.
        loadingDialog.dismiss();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void b(Bundle savedInstanceState) {
        int state = getIntent().getIntExtra("state", 0);
        // A missing extra counts as 0. Any other value takes the second branch, which differs only
        // in its title text.
        if (state == 0) {
            tvSuperText.b("免费")
                    .b(getColor(R.color.white))
                    .a(new SuperTextView.h() {
                        @Override
                        public void a() {
                            finishActivity();
                        }
                    });
        } else {
            tvSuperText.b("精品")
                    .b(getColor(R.color.white))
                    .a(new SuperTextView.h() {
                        @Override
                        public void a() {
                            finishActivity();
                        }
                    });
        }
        // Created before loading starts, so that e_() and b() have a dialog to show and dismiss.
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        // Uses the first stored user; get(0) throws if no user is stored.
        User user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        b.loadRecommend(user.getId() + "", state);
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        return getSupportFragmentManager();
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void e_() {
        loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the tabs from the pager and drops the pager's adapter before super.onDestroy(),
        // so that neither keeps a reference to the other's pages.
        mTabSegment.setupWithViewPager(null);
        mTabSegment.reset();
        vp.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
