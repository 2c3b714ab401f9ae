/*
 * Shows the signed-in user's profile page. In onStart it reads the stored User row from the local
 * database, fills in the nickname and portrait, and routes each menu tap to an activity; most taps
 * open ArticleActivity with a web address that carries the user's token. Pull-to-refresh asks b to
 * load the user by id, and the reply comes back through showUser, which replaces the stored row
 * and reruns onStart so the screen redraws. onStart also arms a two-hour timer whose tick calls
 * b.uploadAvatar, and onDestroyView disposes it. Logging out clears the stored users and cookies
 * and opens the login screen.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.DoubleClickGuard;
import com.norrovex.learning.app.utils.InputMethodUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.di.component.DaggerMineComponent;
import com.norrovex.learning.di.module.MineModule;
import com.norrovex.learning.mvp.contract.UserProfileContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.MinePresenter;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;
import com.norrovex.learning.mvp.ui.activity.LoginWayActivity;
import com.norrovex.learning.mvp.ui.activity.MoneyTopUpActivity;
import com.norrovex.learning.mvp.ui.activity.MyOrderActivity;
import com.norrovex.learning.mvp.ui.activity.SettingActivity;
import com.norrovex.learning.mvp.ui.activity.UserSettingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.smtt.sdk.CookieManager;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class MineFragment extends BaseFragment<MinePresenter> implements UserProfileContract.View2 {
    @BindView(R.id.tv_tuichu)
    TextView tvTuichu;

    @BindView(R.id.iv_img_head)
    ImageView ivImgHead;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_setting_info)
    TextView tvSettingInfo;
    @BindView(R.id.relative_setting)
    AutoRelativeLayout ivSetting;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.ztlbg_color)
    View statusBarColor;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    Unbinder unbinder;
    @BindView(R.id.wdkq)
    SuperTextView wdkq;
    @BindView(R.id.wdgmjl)
    SuperTextView wdgmjl;
    @BindView(R.id.wdqb)
    SuperTextView wdqb;
    @BindView(R.id.cutting_line)
    View cuttingLine;

    /**
     * Cached row that onStart reloads from the database. The refresh listener, the click handlers,
     * the timer and showUpdateResult all read it, so onStart must have run before any of them.
     */
    private User user;
    private UserDao userDao;
    /**
     * Held weakly so the logout dialog and its callbacks do not keep the fragment's context alive.
     * It is set in onStart, so a tap before the first start would find it null.
     */
    private WeakReference<Context> contextRef;
    /**
     * The pending two-hour timer. It is kept so that onStart can skip arming a second one and
     * onDestroyView can dispose it.
     */
    private Disposable uploadTimer;
    @BindView(R.id.btn_wcyks)
    SuperTextView btnWcyks;
    @BindView(R.id.btn_wdpt)
    SuperTextView btnWdpt;
    @BindView(R.id.btn_wdly)
    SuperTextView btnWdly;
    @BindView(R.id.btn_wdsc)
    SuperTextView btnWdsc;
    @BindView(R.id.btn_wgzdzbj)
    SuperTextView btnWgzdzbj;
    @BindView(R.id.btn_live_background)
    SuperTextView btnLiveBackground;
    @BindView(R.id.btn_live_home_index)
    SuperTextView btnLiveHomeIndex;
    @BindView(R.id.btn_money_topUp)
    SuperTextView btnMoneyTopUp;

    /**
     * Builds the fragment with no arguments bundle, because all of its data comes from the
     * database in onStart.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the page layout without attaching it, since the fragment machinery adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    /**
     * Shared launch helper for most menu entries. It rejects a null intent through Preconditions
     * before handing it to ArmsUtils.startActivity.
     */
    public void a(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Paints the status-bar strip white to match the top bar.
        statusBarColor.setBackgroundColor(ColorUtils.getColor(getContext(),R.color.white));
        tvSuperText.b("我的").a((Drawable)null)
                .c(new ColorDrawable(Color.WHITE));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The id is turned into text by string concatenation, so an id of 42 is sent as
                // "42". The reply arrives in showUser or showError, and both of them stop the
                // spinner.
                b.loadUserInfo(user.getId() + "");
            }
        });
    }


    @Override
    public void a(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a MineModule wrapping this
        // fragment, then injects this fragment's fields.
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        // A null message fails here, before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void e_() {

    }

    @Override
    public void d() {

    }

    @Override
    public void showUser(User users) {
        // A null user leaves the stored row untouched, but the spinner is still stopped below.
        if (users != null) {
            // Deleting before inserting keeps the table down to this single row, which is the row
            // onStart reads through get(0).
            userDao.deleteAll();
            userDao.insert(users);
            // Re-running onStart reloads the user and redraws the name and portrait.
            if (tvNickName != null) {
                onStart();
            }
        }
        // Views are null after onDestroyView unbinds them, and a late network reply could
        // otherwise hit a null field.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void b() {
        //空实现
    }

    @Override
    public void showError(String msg) {
        // Stops the refresh spinner even on failure, so the user can pull again.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showUpdateResult(String token) {
        // Relies on onStart having set user and userDao. It writes the new token to the cached
        // object and to its database row, so later web links use it.
        user.setToken(token);
        userDao.update(user);
    }

    @OnClick({R.id.iv_img_head, R.id.tv_nickName, R.id.tv_setting_info, R.id.tv_tuichu, R.id.relative_setting,R.id.btn_money_topUp, R.id.btn_wcyks, R.id.btn_wdpt, R.id.btn_wdly, R.id.btn_wdsc, R.id.btn_wgzdzbj, R.id.wdqb, R.id.wdgmjl, R.id.wdkq,R.id.help_and_feedback,R.id.order,R.id.btn_live_background,R.id.btn_live_home_index,R.id.setting,R.id.btn_my_test})
    public void onClick(View view) {
        // Drops a tap that DoubleClickGuard reports as a repeat, so a fast double tap does not
        // open two activities.
        if (DoubleClickGuard.isDoubleClick()){
            return;
        }
        // A single intent serves every branch. Each case sets its target class and extras before
        // launching it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_tuichu:
                intent.setClass(getContext(), LoginWayActivity.class);
                // Asks for confirmation first. The first action listener performs the logout, and
                // the second only closes the dialog.
                new QMUIDialog.MessageDialogBuilder(contextRef.get()).b("退出登录").a("是否退出登录")
                        .a("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {

                                // Removes every stored user, so the next onStart on this page
                                // would find no row to load.
                                UserDbManager.getInstance().getDaoSession().getUserDao().deleteAll();
                                InputMethodUtils.fixInputMethodLeak(contextRef.get());
                                // The cookie sync manager is created before the cookie store is
                                // cleared, so web pages opened later no longer carry the old
                                // session.
                                com.tencent.smtt.sdk.CookieSyncManager.createInstance(contextRef.get());
                                CookieManager.getInstance().removeAllCookie();
                                // Opens the login screen through the same launch helper as the
                                // other entries. The intent was given its class before the dialog
                                // was shown.
                                MineFragment.this.a(intent);
                                Message message = new Message();
                                message.what = 5002;
                                // Broadcasts a message with what set to 5002 through AppManager.
                                // Only its receivers decide what it does.
                                AppManager.post(message);
                                dialog.dismiss();
                            }
                        }).a("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).e();
                break;
            case R.id.relative_setting:
                intent.setClass(getContext(), SettingActivity.class);
                a(intent);
                break;
            case R.id.setting:
                intent.setClass(getContext(), UserSettingActivity.class);
                a(intent);
                break;
            case R.id.btn_my_test:
                intent.setClass(getContext(), ArticleActivity.class);
                // Pattern for the web entries: PARAM_URL gets the page address with the user's
                // token appended as the ssid query value, and title sets the page heading. Both
                // are read by ArticleActivity.
                intent.putExtra("PARAM_URL", "https://www.courses.example/uc/listMyExam?ssid=" + user.getToken());
                intent.putExtra("title", "我的测试");
                LogUtils.error("http://www.courses.example/uc/wallet");
                a(intent);
                break;
            case R.id.btn_wcyks:
                intent.setClass(getContext(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", "https://www.courses.example/uc/listMyLession?ssid=" + user.getToken());
                intent.putExtra("title", "我参与的课时");
                LogUtils.error("http://www.courses.example/uc/listMyLession");
                a(intent);
                break;
            case R.id.btn_wdpt:
                intent.setClass(getContext(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", "https://www.courses.example/uc/listMyGroupBuy2?ssid=" + user.getToken());
                intent.putExtra("title", "我的拼团");
                LogUtils.error("http://www.courses.example/uc/listUserOperatio");
                a(intent);
                break;
            case R.id.btn_wdly:
                intent.setClass(getContext(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", "https://www.courses.example/course/listCourseComment?ssid=" + user.getToken());
                intent.putExtra("title", "我的留言");
                LogUtils.error("http://www.courses.example/course/listCourseComment");
                a(intent);
                break;
            case R.id.btn_wdsc:
                intent.setClass(getContext(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", "https://www.courses.example/uc/listFavorite?favType=4&ssid=" + user.getToken());
                intent.putExtra("title", "我的收藏");
                LogUtils.error("http://www.courses.example/uc/listFavorite?favType=4");
                a(intent);
                break;
            case R.id.btn_wgzdzbj:
                intent.setClass(getContext(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", "https://www.courses.example/uc/ucMyFavRoom?ssid=" + user.getToken());
                intent.putExtra("title", "我关注的直播间");
                LogUtils.error("http://www.courses.example/uc/ucMyFavRoom");
                a(intent);
                break;
            case R.id.help_and_feedback:
                intent.setClass(getContext(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", "https://www.courses.example/uc/addAppeal?ssid=" + user.getToken());
                intent.putExtra("title", "帮助与反馈");
                LogUtils.error("http://www.courses.example/uc/addAppeal");
                a(intent);
                break;
            case R.id.order:
                // The only branch that launches through the fragment's own startActivity instead
                // of the a(Intent) helper.
                intent.setClass(getActivity(), MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.wdqb:
                intent.setClass(getContext(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", "https://www.courses.example/uc/wallet?ssid=" + user.getToken());
                intent.putExtra("title", "我的钱包");
                LogUtils.error("http://www.courses.example/uc/wallet");
                a(intent);
                break;
            case R.id.wdgmjl:
                //我的购买记录
                intent.setClass(getContext(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", "https://www.courses.example/uc/listMyLessionPR?ssid=" + user.getToken());
                intent.putExtra("title", "我的购买记录");
                a(intent);
                LogUtils.error("http://www.courses.example/uc/listMyLessionPR");
                break;
            case R.id.wdkq:
                intent.setClass(getContext(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", "https://www.courses.example/uc/listMyCoupon?ssid=" + user.getToken());
                intent.putExtra("title", "我的卡券");
                LogUtils.error("http://www.courses.example/uc/listMyCoupon");
                a(intent);
                break;
            case R.id.btn_live_home_index:
                intent.setClass(getContext(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", "https://www.courses.example/t/room?ssid=" + user.getToken());
                intent.putExtra("title", "超级讲师主页");
                // This branch logs the user's shop id instead of a page address.
                LogUtils.error("" + user.getShopId());
                a(intent);
                break;
            case R.id.btn_live_background:
                intent.setClass(getContext(), ArticleActivity.class);
                intent.putExtra("PARAM_URL", "https://www.courses.example/t/roomCenter?ssid=" + user.getToken());
                intent.putExtra("title", "直播间后台");
                LogUtils.error("http://www.courses.example/t/roomCenter");
                a(intent);
                break;
            case R.id.btn_money_topUp:
                intent.setClass(getContext(), MoneyTopUpActivity.class);
                a(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, and ButterKnife binds the annotated fields to it here.
        // The unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. That is why showUser and showError check them for null
        // before use.
        unbinder.unbind();
        // Cancelling here means the upload never fires against a destroyed view. Once disposed,
        // the next onStart sees isDisposed and arms a fresh timer.
        if (uploadTimer != null) {
            uploadTimer.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Requires at least one stored user, because get(0) on an empty list throws. showUser
        // stores exactly one row, so this picks that row.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        userDao = UserDbManager.getInstance().getDaoSession().getUserDao();

        tvNickName.setText(user.getNickName());
        // Glide shows the placeholder icon until the portrait loads, then center-crops the image
        // into the head view.
        com.bumptech.glide.Glide.with(getContext()).load(user.getPortrait())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop())
                .into(ivImgHead);
        // Refreshed on every start, so the logout dialog always uses the current context.
        contextRef = new WeakReference<Context>(getContext());

        // One-shot request to the presenter two hours after the fragment starts; a start while
        // that timer is pending adds no second one
        if (uploadTimer != null && !uploadTimer.isDisposed()) {
            return;
        }
        // The timer waits on the io scheduler and delivers on the main thread. The callback reads
        // the user field when it fires, so it sends whatever token and id the latest onStart
        // loaded.
        uploadTimer = Observable.timer(2, TimeUnit.HOURS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        b.uploadAvatar(user.getToken(), user.getId());
                    }
                });

    }
}
