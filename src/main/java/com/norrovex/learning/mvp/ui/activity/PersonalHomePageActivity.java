/*
 * Shows a user's personal home page: a header with avatar, name and follower count, a follow
 * button, and three tabbed fragments in a ViewPager. b reads the viewed user's id from the
 * launching Intent and the first stored user as the viewer. When the network is connected, b asks
 * the presenter for the page, and it always builds the fragments and tabs. a(AppComponent) injects
 * this activity through PersonalHomePageComponent. showPersonHome fills the header and the
 * introduce fragment and stores homeEntity, which the follow button needs, while showFollowCount
 * relabels the button and refetches the page after a follow toggle.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.di.component.PersonalHomePageComponent;
import com.norrovex.learning.di.module.PersonalHomePageModule;
import com.norrovex.learning.mvp.contract.PersonHomeContract;
import com.norrovex.learning.mvp.model.entity.PersonHomePageEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.PersonalHomePagePresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.fragment.ClassHourFragment;
import com.norrovex.learning.mvp.ui.fragment.LiveIntroduceFragment;
import com.norrovex.learning.mvp.ui.fragment.SeriesLessonsFragment;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PersonalHomePageActivity extends BaseActivity<PersonalHomePagePresenter> implements PersonHomeContract.View2 {
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.iv_img_head)
    ImageView ivImgHead;
    @BindView(R.id.tv_home_index_name)
    TextView tvHomeIndexName;
    @BindView(R.id.tv_attention_number)
    TextView tvAttentionNumber;
    @BindView(R.id.home_tabs)
    QMUITabSegment homeTabs;
    @BindView(R.id.home_vp)
    ViewPager homeVp;
    @BindView(R.id.btn_attention)
    SuperButton btnAttention;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    /**
     * Order matches the three fragments added to fragmentList in b, which are handed to the
     * adapter together with these titles.
     */
    private String[] tabTitles = {"课时", "系列课", "介绍"};
    private ArrayList<Fragment> fragmentList;
    private ClassHourFragment classHourFragment;
    private SeriesLessonsFragment seriesFragment;
    private LiveIntroduceFragment liveFragment;
    private PersonHomePageEntity homeEntity;
    private User currentUser;
    private FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Used only in b, to supply a Context for the tab colour lookups.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Compared with the viewer's id to hide the follow button on one's own page.
     */
    private long userId;



    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_personal_home_page;
    }


    @Override
    public void showFollowCount(int status) {
        // Status 1 switches the label to text89, any other value to text66. Either way
        // refreshHomePage gets userId, 1 and the viewer's id, the same arguments b passes to
        // fetchHomePage.
        if (status == 1) {
            btnAttention.setText(getString(R.string.text89));
            mPresenter.refreshHomePage( userId,1, currentUser.getId());
            Toast.makeText(PersonalHomePageActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
        } else {
            btnAttention.setText(getString(R.string.text66));
            mPresenter.refreshHomePage(userId, 1, currentUser.getId());
            Toast.makeText(PersonalHomePageActivity.this, "取消关注成功", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void a(AppComponent appComponent) {
        PersonalHomePageComponent
                .builder()
                .initialize(appComponent)
                .personalHomePageModule(new PersonalHomePageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showPersonHome(PersonHomePageEntity personHomeEntity) {
        // liveFragment is created in b, so this callback can only be handled after b has run.
        liveFragment.setContentHtml(personHomeEntity.getContent());
        homeEntity = personHomeEntity;
        // Uses the same two strings as showFollowCount: text89 when isUserFavDeleted is true,
        // text66 otherwise.
        if (homeEntity.isUserFavDeleted()) {
            btnAttention.setText(getString(R.string.text89));
        } else {
            btnAttention.setText(getString(R.string.text66));
        }
        // Loads with the application context; the head-portrait mipmap shows until the image
        // arrives, and the result is center-cropped.
        Glide.with(BaseApplication.getAppContext()).load(homeEntity.getRoomSignUrl()).apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop()).into(ivImgHead);
        tvHomeIndexName.setText(homeEntity.getRoomName());
        // Example: a favCount of 12 is shown as 12关注.
        tvAttentionNumber.setText(homeEntity.getFavCount() + "关注");



    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // showContent passes 10, showLoading 11, showEmpty 12, showError 13 and showNetworkError
        // 14.
        loadDataLayout.setStatus(11);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Requires at least one row in the user table: the first row is taken as the viewer, and
        // an empty table makes get(0) throw.
        currentUser = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        // The int extra is widened into the long field, and it is 0 when the extra is missing.
        userId = getIntent().getIntExtra("userId", 0);
        activityRef = new WeakReference<>(PersonalHomePageActivity.this);
        if (NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            //网络状况良好
            mPresenter.fetchHomePage(userId,1, currentUser.getId());
            LogUtils.error("userId" + userId);
        } else {
          // Without a connection no request is sent, but the tabs below are still built.
          showNetworkError();
        }
        // GONE also removes the button's space from the layout.
        if (userId == currentUser.getId()) {
            btnAttention.setVisibility(View.GONE);
        } else {
            btnAttention.setVisibility(View.VISIBLE);
        }
        tvSuperText.b("个人主页").b(Color.WHITE);
        tvSuperText.d(R.mipmap.ic_arrow_back_white_24dp).a(new SuperTextView.f() {
            @Override
            public void a(ImageView imageView) {
                finishPage();
            }
        });
        // Both list fragments receive userId; the introduce fragment instead gets its HTML later,
        // from showPersonHome.
        fragmentList = new ArrayList<>();
        classHourFragment = ClassHourFragment.newInstance();
        classHourFragment.setData(userId);
        seriesFragment = SeriesLessonsFragment.newInstance();
        seriesFragment.setData(userId);
        liveFragment = LiveIntroduceFragment.newInstance();
        fragmentList.add(classHourFragment);
        fragmentList.add(seriesFragment);
        fragmentList.add(liveFragment);
        homeTabs.setDefaultNormalColor(ColorUtils.getColor(activityRef.get(), R.color.tv_222222));
        homeTabs.setDefaultSelectedColor(ColorUtils.getColor(activityRef.get(), R.color.login_btn_2ecc71));
        // With only three pages, a limit of 3 keeps all of them attached, so switching tabs does
        // not recreate any fragment.
        homeVp.setOffscreenPageLimit(3);
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        homeVp.setAdapter(pagerAdapter);
        // Passing true makes the tab labels come from the adapter's page titles.
        homeTabs.setupWithViewPager(homeVp, true);
    }


    @Override
    public void showError(String message) {
        // The message argument is not displayed; only the layout status changes.
        loadDataLayout.setStatus(13);
    }


    @Override
    public void showEmpty() {
        loadDataLayout.setStatus(12);
    }

    public void finishPage() {
        finish();
    }

    @Override
    public void showContent() {
        loadDataLayout.setStatus(10);
    }

    public void showNetworkError() {
        loadDataLayout.setStatus(14);
    }

    @OnClick({R.id.btn_attention})
    public void onClick() {
        // homeEntity is assigned only in showPersonHome, so taps before the page has loaded do
        // nothing.
        if (homeEntity == null) {
            return;
        }
        // Sends the entity id, the viewer's id and the page owner's user id; the button label is
        // not touched here.
        mPresenter.fetchHomePageCount(homeEntity.getId(), currentUser.getId(), homeEntity.getUserId());
    }

    @Override
    protected void onDestroy() {
        // Fragment references and the adapter contents are released, and the tabs and pager
        // detached, before super.onDestroy. pagerAdapter is created in b, so this assumes b has
        // run.
        fragmentList.clear();
        classHourFragment=null;
        seriesFragment=null;
        liveFragment=null;
        fragmentList=null;
        pagerAdapter.clear();
        homeTabs.setupWithViewPager(null);
        homeTabs.reset();
        homeVp.setAdapter(null);
        super.onDestroy();
    }
}
