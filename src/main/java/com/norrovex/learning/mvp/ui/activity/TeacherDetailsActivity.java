/*
 * Shows a teacher's live room as a two-column list. b sets up the title bar with share and back
 * actions and closes the screen when no user is stored. It then asks the presenter to load
 * details, or shows the network-error state when offline; the reload button and pull-to-refresh
 * load again. Presenter callbacks move LoadDataLayout between status codes 10 to 14. Clicks on
 * items, links and child views are routed by type code or view id to other activities, and the
 * stored user's token is added to portal URLs.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.DoubleClickGuard;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.ShareUtils;
import com.norrovex.learning.di.component.DaggerTeacherDetailsComponent;
import com.norrovex.learning.di.module.TeacherDetailsModule;
import com.norrovex.learning.mvp.contract.TakeLessonsContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.TeacherDetailsPresenter;
import com.norrovex.learning.mvp.ui.adapter.TeacherLiveAdapter;
import com.norrovex.learning.mvp.ui.widget.BottomDialog;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;

import java.util.HashMap;
import java.util.List;

public class TeacherDetailsActivity extends BaseActivity<TeacherDetailsPresenter> implements TakeLessonsContract.TakeLessonsView {

    @BindView(R.id.tv_super_text)
    SuperTextView mSuperTextView;
    @BindView(R.id.recycler_teacher)
    RecyclerView recyclerView;
    @BindView(R.id.topbar)
    LinearLayout topbar;

    TeacherLiveAdapter teacherLiveAdapter;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.load_view)
    LoadDataLayout loadView;
    /**
     * First stored user; its token is appended to portal URLs.
     */
    private User user;

    /**
     * Opens a bottom dialog whose buttons start a web-page share reported to
     * platformActionListener.
     */
    private void showShareDialog() {
        BottomDialog dialog = new BottomDialog();
        dialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.linear_wechat:
                        ShareUtils.getInstance().shareWebPage(Wechat.NAME, "", "", "", "").setActionListener(platformActionListener);
                        break;
                    case R.id.linear_wechat_firents:
                        ShareUtils.getInstance().shareWebPage(Wechat.NAME, "", "", "", "").setActionListener(platformActionListener);
                        break;
                    case R.id.linear_qq:
                        ShareUtils.getInstance().shareWebPage(Wechat.NAME, "", "", "", "").setActionListener(platformActionListener);
                        break;
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Only logs the share outcome together with the platform's action code.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtils.error("onComplete" + i);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            LogUtils.error("onError" + i);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            LogUtils.error("onCancel" + i);
        }
    };

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_teacher_details;
    }

    /**
     * Reuses the caller's intent, so extras put on it beforehand reach the target activity.
     */
    public void launchActivity(Intent intent, Class<?> act) {
        intent.setClass(this, act);
        startActivity(intent);
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerTeacherDetailsComponent.builder()
                .initialize(appComponent)
                .teacherDetailsModule(new TeacherDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {

        // The listeners passed here open the share dialog from the share icon and close the screen
        // from the back action.
        mSuperTextView.b("讲师直播间").b(ColorUtils.getColor(this, R.color.app_F131313)).e(R.drawable.icon_share_blue).a(new SuperTextView.j() {
            @Override
            public void a(ImageView imageView) {
                showShareDialog();
            }
        }).a(new SuperTextView.h() {
            @Override
            public void a() {
                closeActivity();
            }
        });

        List<User> users = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        // With no stored user the screen closes and returns before any listener is installed,
        // since later code reads user.
        if (users.isEmpty()) {
            closeActivity();
            return;
        }
        user = users.get(0);

        // Two columns, vertical scrolling, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(teacherLiveAdapter);
        // An offline start shows status 14 instead of sending a request.
        if (NetworkUtils.isNetworkAvailable(this)) {
            mPresenter.loadDetails();
        } else {
            showNetworkError();
        }
        // Reload repeats the same network check as the first load.
        loadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                if (NetworkUtils.isNetworkAvailable(TeacherDetailsActivity.this)) {
                    mPresenter.loadDetails();
                } else {
                    showNetworkError();
                }
            }
        });

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadDetails();
            }
        });
        teacherLiveAdapter.setOnLiveItemClickListener(new TeacherLiveAdapter.OnLiveItemClickListener() {
            @Override
            public void onItemClicked(int shopId, int type) {
                // Returns early when DoubleClickGuard reports a repeated click, so one tap opens
                // one screen.
                if (DoubleClickGuard.isDoubleClick()) return;
                Intent it = new Intent();
                // Type 23 opens CourseDetailsActivity and 24 opens SeriesCourseDetailActivity,
                // both with the id as "ID"; 25 opens ArticleActivity with a room URL carrying
                // shopId and token only when shopId > 0; other types do nothing.
                switch (type) {
                    case 23:
                        it.putExtra("ID", shopId);
                        launchActivity(it, CourseDetailsActivity.class);
                        break;
                    case 24:
                        it.putExtra("ID", shopId);
                        launchActivity(it, SeriesCourseDetailActivity.class);
                        break;
                    case 25:
                        if (shopId > 0) {
                            it.putExtra("PARAM_URL", "https://www.study-portal.example/t/room?shopId=" + shopId + "&ssid=" + user.getToken());
                            launchActivity(it, ArticleActivity.class);
                        }
                        break;
                }
            }

            @Override
            public void onLinkClicked(String url, int type) {
                if (DoubleClickGuard.isDoubleClick()) return;
                LogUtils.errorWithTag("tag", url);
                Intent it = new Intent();
                // Types 23 to 25 open list screens with no extras; 26 opens the URL unchanged in
                // ArticleActivity.
                switch (type) {
                    case 23:
                        launchActivity(it, QualityCourseActivity.class);
                        break;
                    case 24:
                        launchActivity(it, SeriesCourseActivity.class);
                        break;
                    case 25:
                        launchActivity(it, AllTeacherActivity.class);
                        break;
                    case 26:
                        it.putExtra("PARAM_URL", url);
                        launchActivity(it, ArticleActivity.class);
                        break;
                    case 20:
                        if (url != null && !url.equals("")) {
                            // The id is the text after the first "=" up to the next "&" or the
                            // end, e.g. ".../course/courseDetail?id=57&a=1" gives "57" and opens
                            // SeriesCourseDetailActivity with ID 57. Without "=", indexOf gives
                            // -1, so parsing starts at 0, the whole URL fails to parse and the
                            // toast is shown.
                            int endIndex = url.indexOf("=") + 1;
                            int ampIndex = url.indexOf("&", endIndex);
                            String substring = ampIndex < 0 ? url.substring(endIndex) : url.substring(endIndex, ampIndex);
                            int shopId;
                            try {
                                shopId = Integer.parseInt(substring);
                            } catch (NumberFormatException e) {
                                Toast.makeText(TeacherDetailsActivity.this, "该请求地址不存在！", Toast.LENGTH_SHORT).show();
                                // This break leaves the switch, so nothing is launched.
                                break;
                            }
                            // A URL matching neither path launches nothing.
                            if (url.contains("/course/courseDetail?")) {
                                it.putExtra("ID", shopId);
                                launchActivity(it, SeriesCourseDetailActivity.class);
                            } else if (url.contains("/lession/lessionDetail?")) {
                                it.putExtra("ID", shopId);
                                launchActivity(it, CourseDetailsActivity.class);
                            }
                        } else {
                            Toast.makeText(TeacherDetailsActivity.this, "该请求地址不存在！", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 21:
                        // The token is appended only when the host is the portal, so other hosts
                        // never receive it.
                        it.putExtra("PARAM_URL", isPortalUrl(url) ? url + "&ssid=" + user.getToken() : url);
                        launchActivity(it, ArticleActivity.class);
                        break;
                    case 22://文章
                        it.putExtra("PARAM_URL", isPortalUrl(url) ? url + "&ssid=" + user.getToken() : url);
                        // Same as type 21 plus a fixed title extra.
                        it.putExtra("title", "文章");
                        launchActivity(it, ArticleActivity.class);
                        break;
                }
            }
        });

        teacherLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One intent is shared by the portal pages; rl_kinds_two uses its own intent for
                // TeacherIntroductionActivity, and unmatched ids do nothing.
                Intent intent = new Intent(TeacherDetailsActivity.this, ArticleActivity.class);
                switch (view.getId()) {
                    case R.id.rl_kinds_one:
                        intent.putExtra("PARAM_URL", "https://www.study-portal.example/article/listSchoolArticle?ssid=" + user.getToken());
                        startActivity(intent);
                        break;
                    case R.id.rl_kinds_two:
                        Intent it = new Intent(TeacherDetailsActivity.this, TeacherIntroductionActivity.class);
                        startActivity(it);
                        break;
                    case R.id.rl_kinds_five:
                        intent.putExtra("PARAM_URL", "https://www.study-portal.example/studyPlan/listStudyPlan?ssid=" + user.getToken());
                        startActivity(intent);
                        break;
                    case R.id.rl_kinds_four:
                        // Besides the token, this page carries a fixed ptypeId and vip flag.
                        intent.putExtra("PARAM_URL", "https://www.study-portal.example/course/listCourseAndLessionByTypeId?ptypeId=62&ssid=" + user.getToken() + "&vip=1");
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showError(String msg) {
        // Shows the message, stops the refresh spinner and sets status 13.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // mSwipeRefresh is null-checked since unbind sets it to null.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
        loadView.setStatus(13);
    }

    @Override
    public void showEmpty() {
        // Empty result sets status 12.
        loadView.setStatus(12);
    }

    public void showNetworkError() {
        loadView.setStatus(14);
    }

    @Override
    public void showLoading() {
        // Loading sets status 10.
        loadView.setStatus(10);
    }

    @Override
    public void hideLoading() {
        // Stops the spinner and sets status 11 when loading ends.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
        loadView.setStatus(11);
    }


    public void closeActivity() {
        this.finish();
    }

    private boolean isPortalUrl(String url) {
        if (url == null) {
            return false;
        }
        return "www.study-portal.example".equalsIgnoreCase(Uri.parse(url).getHost());
    }

}
