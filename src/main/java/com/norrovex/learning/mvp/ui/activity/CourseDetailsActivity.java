/*
 * Shows one lesson's details and routes the user into buying, group-buying, sharing or entering
 * it. Setup in b() reads the first stored user and the "ID" extra, then asks the presenter for the
 * lesson's live info. The presenter answers through the LiveRoomView callbacks. showLiveInfo fills
 * the header, picks which enter and price buttons appear (showPtInfo handles group buying), caches
 * the data and swaps in a GraphicDetailsFragment. The loaded liveInfo, lesson, payParams, bgId and
 * ptInfo fields are shared with every click handler, so those handlers expect a successful load
 * first. Clicks pass through isRepeatClick, and an EventBus "reload" event or a pull-to-refresh
 * reloads the same lesson.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.subscriber.JsonSubscriber;
import com.norrovex.learning.app.service.AddStudyHistroytService;
import com.norrovex.learning.app.utils.ApiManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.InputMethodUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.ShareUtils;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerCourseDetailsComponent;
import com.norrovex.learning.di.module.CourseDetailsModule;
import com.norrovex.learning.mvp.contract.LiveRoomContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.PayParmsEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.CourseDetailsPresenter;
import com.norrovex.learning.mvp.ui.fragment.GraphicDetailsFragment;
import com.norrovex.learning.mvp.ui.widget.BottomDialog;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.util.ToastUtils;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Presenter callbacks (showLiveInfo, showOnlineCount, showFavoriteAdded and the error hooks)
 * arrive here; buttons and toolbar events are handled in this class too.
 */
public class CourseDetailsActivity extends BaseActivity<CourseDetailsPresenter> implements LiveRoomContract.LiveRoomView {

    @BindView(R.id.detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_course_introduction)
    TextView tvCourseIntroduction;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.rl_collection)
    LinearLayout rlCollection;
    @BindView(R.id.tv_enter_course)
    TextView tvEnterCourse;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_sell_out)
    TextView tvSellOut;
    @BindView(R.id.btn_qbt)
    QMUIRoundButton btnQbt;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_ptimg_head)
    ImageView ivPtimgHead;
    @BindView(R.id.tv_short_pt)
    TextView tvShortPt;
    @BindView(R.id.tv_buy_original_price)
    TextView tvBuyOriginalPrice;
    @BindView(R.id.cdv_pt_time)
    CountdownView cdvPtTime;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_buy_group_price)
    TextView tvBuyGroupPrice;
    @BindView(R.id.tv_buy_discount_price)
    TextView tvBuyDiscountPrice;
    @BindView(R.id.tv_learning)
    TextView tvLearning;
    @BindView(R.id.btn_look)
    QMUIRoundButton btnLook;
    @BindView(R.id.btn_look_more)
    QMUIRoundButton btnLookMore;
    @BindView(R.id.lyo_ptNumber)
    LinearLayout lyoPtNumber;
    @BindView(R.id.load_view)
    LoadDataLayout loadView;
    @BindView(R.id.rl_course_giving)
    RelativeLayout mRlCourseGiving;
    @BindView(R.id.view_line)
    View mViweLine;
    /**
     * Mirrors whether the lesson is in the user's collection. It is set from userFav in
     * showLiveInfo and flipped by the favorite callbacks.
     */
    private boolean isFavorite = false;
    /**
     * Favorite id returned by the last successful add. onClick falls back to it when userFav has
     * no favId yet.
     */
    private int favId;
    /**
     * True while the collapsed toolbar shows its title. It lets the app-bar listener act only on
     * real state changes.
     */
    private boolean toolbarTitleShown = false;
    /**
     * Set only in b() when a user exists. Every network check and Glide call reads it through
     * get().
     */
    WeakReference<Context> contextRef;
    /**
     * Last lesson info delivered to showLiveInfo; null until the first load succeeds.
     */
    private LiveInfoEntity liveInfo;
    /**
     * Clicks counted inside the current two-second window of isRepeatClick.
     */
    private int clickCount = 0;
    private long currentUserId;
    /**
     * False while an isRepeatClick timer is running, so only one timer is started per window.
     */
    private boolean clickEnabled = true;

    /**
     * Id of the lesson's parent course, filled only when the lesson has one; 0 otherwise. It is
     * passed to the playback screen.
     */
    private int courseId = 0;
    private GraphicDetailsFragment graphicFragment;
    private User currentUser;
    private int lessonId;
    /**
     * Group-buy item id sent with a group purchase. It stays "0" when the first promotion has no
     * items.
     */
    private String bgId = "0";
    /**
     * The lesson part of liveInfo, kept for the click handlers and enterCourse.
     */
    private LiveInfoEntity.LessionBean lesson;
    /**
     * Order parameters built in showLiveInfo. The buy buttons change only its bgId before handing
     * it to PayActivity.
     */
    private PayParmsEntity payParams;
    /**
     * JSON of the lesson's promotions, passed to the "look more" group-buy screen.
     */
    private String promotionsJson = "";
    /**
     * JSON of the group-buy item shown on screen, passed to the group view screen. It stays null
     * when no item was shown.
     */
    private String ptInfo;
    /**
     * Scheduled start of the live session in epoch milliseconds, derived from the lesson's
     * expectTime in seconds.
     */
    private long startTime;
    /**
     * startTime plus the expected duration, in milliseconds.
     */
    private long endTime;
    Gson gson = new Gson();
    /**
     * Carrier handing liveInfo to the details fragment with what = 2.
     */
    private Message message;

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds this screen's Dagger component with this activity as the module's view, then injects
     * this activity.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerCourseDetailsComponent.builder()
                .appComponent(appComponent)
                .courseDetailsModule(new CourseDetailsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returning true makes Android show the inflated share menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_course_detail, menu);
        return true;
    }

    /**
     * Setup runs only when a stored user exists. Without one, no load is started and no listeners
     * or contextRef are set.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        // Needed for the @Subscriber reload method; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initToolbar();
        // Only the first stored user is treated as the current one; an empty table yields null.
        List<User> users = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        currentUser = users.isEmpty() ? null : users.get(0);
        if (currentUser != null) {
            currentUserId = currentUser.getId();
            contextRef = new WeakReference<Context>(this);
            Intent intent = getIntent();
            if (intent != null) {
                // The lesson to show. A missing extra gives 0, which is still sent to the
                // presenter.
                lessonId = intent.getIntExtra("ID", 0);
                // The load result comes back through showLiveInfo, or through showError on
                // failure.
                if (NetworkUtils.isConnected(contextRef.get())) {
                    loadView.setStatus(10);
                    mPresenter.loadLiveInfo("" + lessonId, "" + currentUser.getId());
                } else {
                    showNetworkError();
                }
                // A reload from the load view repeats the same request as the first load.
                loadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
                    @Override
                    public void onReload(View v, int reloadType) {
                        if (NetworkUtils.isConnected(contextRef.get())) {
                            loadView.setStatus(10);
                            mPresenter.loadLiveInfo("" + lessonId, "" + currentUser.getId());
                        } else {
                            showNetworkError();
                        }
                    }
                });
                // The refresh spinner is stopped in showLiveInfo once new data arrives.
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reload("" + lessonId);
                    }
                });

                // Chooses add or delete from isFavorite. The delete path reads liveInfo, so it
                // relies on a completed load.
                ivCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isConnected(contextRef.get())) {
                            if (!isFavorite) {
                                mPresenter.addFavorite("" + currentUser.getId(), "" + lessonId, "4", "", "0");
                            } else {
                                mPresenter.deleteFavorite("" + liveInfo.getUserFav().getId());
                            }
                        } else {
                            showNetworkError();
                        }
                    }
                });
            }
        }
    }

    /**
     * Fills the price and group-buy area for a lesson the user has not bought. It is called from
     * showLiveInfo only for priced, not-sold-out lessons.
     */
    private void showPtInfo(LiveInfoEntity liveInfo) {
        // Kept for the "look more" screen even when no group buy is active.
        promotionsJson = new Gson().toJson(liveInfo.getPromotions());
        // Everything is hidden first so that only the buttons chosen below end up visible.
        tvEnterCourse.setVisibility(View.GONE);
        tvBuyOriginalPrice.setVisibility(View.GONE);
        tvBuyGroupPrice.setVisibility(View.GONE);
        tvBuyDiscountPrice.setVisibility(View.GONE);
        // A coursePromotion of "1" selects group-buy mode. Any other value shows only a single
        // direct-purchase price.
        if ("1".equals(liveInfo.getCoursePromotion())) {
            Log.i(TAG, "setPtInfo: group");
            tvBuyGroupPrice.setVisibility(View.VISIBLE);
            tvBuyGroupPrice.setText("拼团价￥" + liveInfo.getGroupMoney());
            tvBuyGroupPrice.setTextColor(ColorUtils.getColor(this,R.color.white));
            for (LiveInfoEntity.PromotionsBean promotionsBean : liveInfo.getPromotions()) {
                if ("groupBuy".equals(promotionsBean.getPromotionName())) {
                    // The group price stays visible only when this promotion's status is not 1 and
                    // it is flagged to show.
                    tvBuyGroupPrice.setVisibility(1 != promotionsBean.getStatus() && promotionsBean.isShow() ? View.VISIBLE : View.GONE);
                }

                // Each promotion with items overwrites the shown item, ptInfo and countdown, so
                // the last such promotion in the list wins.
                if (promotionsBean.getPromotionItem().size() != 0) {
                    lyoPtNumber.setVisibility(View.VISIBLE);
                    LiveInfoEntity.PromotionsBean.PromotionItemBean itemBean = promotionsBean.getPromotionItem().get(0);
                    ptInfo = gson.toJson(itemBean);
                    Glide.with(this).load(itemBean.getUser().getPortrait()).apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop()).into(ivPtimgHead);
                    long currentTime = System.currentTimeMillis();
                    // The item's end time is in seconds. For example, an end 600 s from now gives
                    // 600000 ms for the countdown. An expired item (time <= 0) leaves the
                    // countdown and buttons untouched.
                    long time = itemBean.getEndTime() * 1000L - currentTime;
                    if (time > 0) {
                        cdvPtTime.start(time);
                        // The "look more" button appears only when this promotion has more than
                        // one open group.
                        if (promotionsBean.getPromotionItem().size() > 1) {
                            btnLookMore.setVisibility(View.VISIBLE);
                        }
                        // Members still missing. For example, 5 expected and 3 joined gives 2,
                        // shown as "还差2人成团".
                        int differencecount = itemBean.getExpectAmount() - itemBean.getAmount();
                        if (differencecount != 0) {
                            String diffText = "还差" + differencecount + "人成团";
                            SpannableString spannableString = new SpannableString(diffText);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtils.getColor(contextRef.get(), R.color.tv_999999));
                            // The span runs from index 2 to length minus 3, which covers just the
                            // number. For "还差2人成团" (length 6) that is [2,3), the digit 2.
                            spannableString.setSpan(colorSpan, 2, spannableString.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvShortPt.setText(spannableString);
                            // Ids are compared as strings. The group's starter gets the view
                            // button; everyone else gets the join button.
                            if (("" + currentUser.getId()).equals("" + itemBean.getUserId())) {
                                btnLook.setVisibility(View.VISIBLE);
                                btnQbt.setVisibility(View.GONE);
                            } else {
                                btnLook.setVisibility(View.GONE);
                                btnQbt.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A full group (difference 0) shows the enter button instead of join
                            // or view.
                            tvEnterCourse.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // A special price of -1 means none is set, so the original price is offered beside the
            // group price.
            if (liveInfo.getLession().getSpecialPrice() != -1) {
                tvBuyDiscountPrice.setVisibility(View.VISIBLE);
                tvBuyDiscountPrice.setText("特价购买￥" + liveInfo.getLession().getSpecialPrice());
            } else {
                tvBuyOriginalPrice.setVisibility(View.VISIBLE);
                tvBuyOriginalPrice.setText("原价购买￥" + liveInfo.getLession().getCurrentPrice());
            }

        } else { // show selling price
            if (liveInfo.getLession().getSpecialPrice() != -1) {
                Log.i(TAG, "setPtInfo: discount");
                tvBuyDiscountPrice.setVisibility(View.VISIBLE);
                tvBuyDiscountPrice.setText("特价购买￥" + liveInfo.getLession().getSpecialPrice());
            } else {
                Log.i(TAG, "setPtInfo: orginal");
                tvBuyOriginalPrice.setVisibility(View.VISIBLE);
                tvBuyOriginalPrice.setText("原价购买￥" + liveInfo.getLession().getCurrentPrice());
            }
        }
    }

    /**
     * Must run before any menu or offset events, since it installs the menu listener and both
     * app-bar listeners.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.icon_return_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        // A transparent expanded title means the name appears only in the collapsed toolbar.
        collapsingToolBar.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolBar.setCollapsedTitleTextColor(Color.WHITE);
        // Shows the action-bar title only when fully collapsed and hides it when fully expanded.
        // The IDLE state in between changes nothing.
        appbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (toolbarTitleShown && state == State.EXPANDED) {
                    toolbarTitleShown = false;
                    getSupportActionBar().setDisplayShowTitleEnabled(toolbarTitleShown);
                } else if (!toolbarTitleShown && state == State.COLLAPSED) {
                    toolbarTitleShown = true;
                    getSupportActionBar().setDisplayShowTitleEnabled(toolbarTitleShown);
                }
            }
        });
        // Pull-to-refresh is allowed only at offset 0 (fully expanded), so a downward drag while
        // collapsed scrolls the header instead.
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });
    }

    /**
     * Turns raw app-bar offsets into three states and calls onStateChanged only when the state
     * differs from the last one.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // Offset 0 means fully expanded.
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message, then shows the text in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Receives the live room's online count after onClick asked the presenter for it. A maxPerson
     * of -1 means no limit. Otherwise entry is refused once the count exceeds the limit: with max
     * 50, a count of 51 is refused and 50 passes.
     */
    @Override
    public void showOnlineCount(int count) {
        int mState = 0;
        Intent intent = new Intent();
        if (lesson.getMaxPerson() != -1 && count >= lesson.getMaxPerson() + 1) {
            Toast.makeText(this, "该直播间已达最大限制人数！", Toast.LENGTH_SHORT).show();
        } else {
            intent.putExtra("title", lesson.getLessionName());
            intent.setClass(this, StudentLiveActivity.class);
            long currentTime = System.currentTimeMillis();
            // The state is 1 before start, 2 during, and 3 after the end. A current time exactly
            // equal to startTime or endTime matches no branch and sends 0.
            if (currentTime < startTime) {
                mState = 1;
            } else if (currentTime > startTime && currentTime < endTime) {
                mState = 2;
            } else if (currentTime > endTime) {
                mState = 3;
            }
            Log.i(TAG, "onClick: into student live--status:" + mState);
            intent.putExtra("live_state", mState);
            // Entry still goes through the password and purchase checks in enterCourse.
            enterCourse(intent, StudentLiveActivity.class);
        }
    }

    /**
     * Opens the lesson's screen of the given class after the password and purchase checks.
     * Successful entry finishes this activity; going to payment does not.
     */
    private void enterCourse(Intent intent, Class<?> activity) {
        // A non-empty encryptLive marks a password lesson. That takes priority over price.
        if (lesson.getEncryptLive() != null && !lesson.getEncryptLive().equals("")) {
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(contextRef.get());
            builder.b(getString(R.string.text72))
                    .a("请输入密码")
                    .a(InputType.TYPE_CLASS_PHONE)
                    .a("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            CharSequence text = builder.c().getText();
                            // Typed text must equal the stored password exactly. A wrong entry
                            // only shows a toast and closes the dialog, so the user must press
                            // enter again.
                            if (lesson.getEncryptLive().equals(text.toString())) {
                                intent.putExtra("id", lesson.getId());
                                intent.putExtra("title", lesson.getLessionName());
                                intent.putExtra("url", liveInfo.getUrl());
                                intent.setClass(CourseDetailsActivity.this, activity);
                                launchActivity(intent);
                                killMyself();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(CourseDetailsActivity.this, "密码输入错误，请重新输入", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        }
                    })
                    .a("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .e();
        } else {
            /** 没有加密  */
            if (lesson.getCurrentPrice() > 0) {
                if (liveInfo.getStudyHistory() == null) {
                    LogUtils.error("没有购买");
                    intent.setClass(this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS_KEY, payParams);
                    launchActivity(intent);
                } else {
                    LogUtils.error("已经购买");
                    intent.putExtra("id", lesson.getId());
                    intent.putExtra("title", lesson.getLessionName());
                    intent.putExtra("url", liveInfo.getUrl());
                    intent.setClass(this, activity);
                    launchActivity(intent);
                    killMyself();
                }
            } else {
                // Free lessons open the target screen directly.
                if (lesson.getCurrentPrice() <= 0) {
                    LogUtils.error("免费");
                    intent.putExtra("id", lesson.getId());
                    intent.putExtra("title", lesson.getLessionName());
                    intent.putExtra("url", liveInfo.getUrl());
                    intent.setClass(this, activity);
                    launchActivity(intent);
                    killMyself();
                }
            }
        }
    }

    /**
     * Each share button sends the lesson's brief, name, cover and URL to ShareUtils for QQ, WeChat
     * or WeChat Moments. Results go to shareListener. The handler reads liveInfo, so it expects a
     * loaded lesson.
     */
    private void showShareDialog() {
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
            @Override
            public void onClick(View rootView) {
                switch (rootView.getId()) {
                    case R.id.linear_qq:
                        ShareUtils.getInstance().shareWebPage(QQ.NAME,liveInfo.getLession().getBrief(),liveInfo.getLession().getLessionName(),
                                liveInfo.getLession().getCover(), liveInfo.getUrl()).setActionListener(shareListener);
                        break;
                    case R.id.linear_wechat:
                        LogUtils.error("wechat"+liveInfo.getLession().getBrief()+"--"+liveInfo.getLession().getLessionName()+"--"+liveInfo.getUrl());
                        ShareUtils.getInstance().shareWebPage(Wechat.NAME, liveInfo.getLession().getBrief(),liveInfo.getLession().getLessionName(),
                                liveInfo.getLession().getCover(), liveInfo.getUrl()).setActionListener(shareListener);
                        break;
                    case R.id.linear_wechat_firents:
                        ShareUtils.getInstance().shareWebPage(WechatMoments.NAME,liveInfo.getLession().getBrief(), liveInfo.getLession().getLessionName(),
                                liveInfo.getLession().getCover(), liveInfo.getUrl()).setActionListener(shareListener);
                        break;
                    default:
                        break;
                }
            }
        });
        bottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Kept so onDestroy can reach the last transaction that added the details fragment.
     */
    private android.support.v4.app.FragmentTransaction fragmentTransaction;

    private String encryptLive;

    /**
     * Rejects a null intent, then starts it through ArmsUtils.
     */
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Entry point for loaded data: it sets the shared fields, picks the enter and purchase
     * controls, and rebuilds the details fragment. It runs again on every reload.
     */
    @Override
    public void showLiveInfo(LiveInfoEntity liveInfo) {
        // The gift row and its divider appear only for lessons with a positive price.
        mRlCourseGiving.setVisibility(liveInfo.getLession().getCurrentPrice() > 0 ? View.VISIBLE : View.GONE);
        mViweLine.setVisibility(liveInfo.getLession().getCurrentPrice() > 0 ? View.VISIBLE : View.GONE);
        lesson = liveInfo.getLession();
        // expectTime is in seconds and the duration in minutes. For example, a duration of 90 adds
        // 90 * 60 * 1000 = 5400000 ms to startTime.
        startTime = liveInfo.getLession().getExpectTime() * 1000L;
        endTime = startTime + (liveInfo.getLession().getExpectDuration() * 60L * 1000L);
        // Uses the first promotion's first item as the group to join; with no items bgId keeps its
        // previous value.
        if (!liveInfo.getPromotions().isEmpty() && !liveInfo.getPromotions().get(0).getPromotionItem().isEmpty()) {
            bgId = liveInfo.getPromotions().get(0).getPromotionItem().get(0).getId() + "";
        }
        // The lesson id fills two fields and the rest are fixed "0". Buttons later change only
        // bgId.
        payParams = new PayParmsEntity(currentUser.getId() + "", liveInfo.getLession().getId() + "",
                "0", "0", "0", "0", liveInfo.getLession().getId() + "", "0");

        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
        // The lesson's own teacher gets a "start live" label and skips all password and price
        // handling.
        if (lesson.getTeacherId() == currentUserId) {
            Log.e("tag", "教师直播");
            tvEnterCourse.setText("开始直播");
        } else {
            encryptLive = liveInfo.getLession().getEncryptLive();
            // Password lessons always show the enter button; the password is asked for in
            // enterCourse.
            if (liveInfo.getLession().getEncryptLive() != null && !liveInfo.getLession().getEncryptLive().equals("")) {
                Log.e("tag", "密码直播");
                tvEnterCourse.setVisibility(View.VISIBLE);
                tvEnterCourse.setText(getString(R.string.text71));
            } else {
                /**
                 * getStudyHistory中不为空证明已购买
                 */
                if (liveInfo.getStudyHistory() == null) {
                    /**
                     * 课程售卖
                     */
                    if (lesson.getCourse() != null && lesson.getCourse().getCurrentPrice() > 0 && lesson.isSale() && lesson.getCurrentPrice() > 0) {
                        if (!liveInfo.isSellOut()) {
                            showPtInfo(liveInfo);
                            LogUtils.errorWithTag("tag", "没有购买");
                        } else {
                            tvEnterCourse.setText("课程人数已满");
                            tvEnterCourse.setEnabled(false);
                            LogUtils.errorWithTag("tag", "购买满了");
                        }
                    } else if (lesson.getCourse() != null && lesson.getCourse().getCurrentPrice() > 0 && lesson.isSale() && lesson.getCurrentPrice() <= 0) {
                        tvEnterCourse.setVisibility(View.VISIBLE);
                        tvEnterCourse.setText(R.string.text42);
                        LogUtils.errorWithTag("tag", "免费");
                    } else if (lesson.getCourse() != null && lesson.getCourse().getCurrentPrice() <= 0) {
                        tvEnterCourse.setVisibility(View.VISIBLE);
                        tvEnterCourse.setText(R.string.text42);
                        LogUtils.errorWithTag("tag", "免费");
                    } else if (lesson.getCourse() == null && lesson.getCurrentPrice() > 0) {
                        if (!liveInfo.isSellOut()) {
                            showPtInfo(liveInfo);
                            Log.e("tag", "没有购买");
                        } else {
                            tvEnterCourse.setText("课程人数已满");
                            tvEnterCourse.setEnabled(false);
                            Log.e("tag", "购买满了");
                        }
                    } else if (lesson.getCourse() == null && lesson.getCurrentPrice() <= 0) {
                        tvEnterCourse.setVisibility(View.VISIBLE);
                        tvEnterCourse.setText(R.string.text42);
                        Log.e("tag", "免费");
                    } else {
                        tvEnterCourse.setVisibility(View.GONE);
                    }
                } else {
                    tvEnterCourse.setVisibility(View.VISIBLE);
                    tvBuyDiscountPrice.setVisibility(View.GONE);
                    tvBuyGroupPrice.setVisibility(View.GONE);
                    tvBuyOriginalPrice.setVisibility(View.GONE);
                    tvBuyGroupPrice.setVisibility(View.GONE);

                }
            }
        }
        // The creation timestamp is formatted as year-month-day hour:minute.
        String createTime = StringUtils.formatTimestamp(liveInfo.getLession().getCreateTime(), "yyyy-MM-dd HH:mm");
        String count = liveInfo.getLession().getStudyStat().getStudyCount() + "人";
        tvTitle.setText(liveInfo.getLession().getLessionName());
        tvCourseIntroduction.setText(liveInfo.getLession().getBrief());
        tvDate.setText(createTime);
        tvCount.setText(count);
        // The lesson counts as collected when the user's favorite record is not marked deleted.
        isFavorite = !liveInfo.getUserFav().isDeleted();
        this.liveInfo = liveInfo;
        if (!this.liveInfo.getPromotions().isEmpty() && !this.liveInfo.getPromotions().get(0).getPromotionItem().isEmpty()) {
            bgId = this.liveInfo.getPromotions().get(0).getPromotionItem().get(0).getId() + "";
        }
        // Only the collected look is applied here.
        if (isFavorite) {
            Glide.with(contextRef.get()).load(R.mipmap.icon_click_collection).into(ivCollection);
            tvCollection.setText("已收藏");
        }
        Glide.with(contextRef.get()).load(liveInfo.getLession().getCover()).into(ivCover);

        // Stores the whole lesson as JSON in shared preferences under "details_data".
        String livedetails = new Gson().toJson(liveInfo);
        SharedPrefUtils.putValue(this, "details_data", livedetails);

        // Each load builds a new fragment and replaces the old one in the container.
        // commitAllowingStateLoss keeps the commit from throwing if the activity state has already
        // been saved.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        graphicFragment = GraphicDetailsFragment.newInstance();
        message = new Message();
        message.what = 2;
        message.obj = liveInfo;
        graphicFragment.setData(message);
        fragmentTransaction.replace(R.id.container, graphicFragment);
        fragmentTransaction.commitAllowingStateLoss();
        // A lesson without a parent course leaves courseId at its previous value.
        if (liveInfo.getLession().getCourse() != null) {
            courseId = liveInfo.getLession().getCourse().getId();
        }
        toolbar.setTitle(this.liveInfo.getLession().getLessionName());
        loadView.setStatus(11);
    }

    /**
     * Only logs the platform's result code; ShareUtils is told to drop this listener in onDestroy.
     */
    private PlatformActionListener shareListener = new PlatformActionListener() {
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

    /**
     * 防止快速点击
     */
    private boolean isRepeatClick() {
        // The first click starts a two-second window and returns false. Later clicks inside the
        // window return true and are ignored. For example, taps at 0 s, 0.5 s and 1 s give counts
        // 1, 2 and 3, and only the first acts. The timer resets both fields on the main thread.
        clickCount++;
        if (clickEnabled) {
            clickEnabled = false;
            Observable.timer(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long count) {
                            clickCount = 0;
                            clickEnabled = true;
                        }
                    });
        }
        return clickCount > 1;
    }

    /**
     * Handles only the share item; returning false leaves other items to default handling.
     */
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_share:
                    showShareDialog();
                    return true;
            }
            return false;
        }

    };

    /**
     * Shows the load error and switches the load view to its error status.
     */
    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        loadView.setStatus(13);
    }

    /**
     * Opens the teacher live screen and closes this one.
     */
    @Override
    public void showLiveEnded() {
        Intent intent = new Intent();
        intent.setClass(this, TeacherLiveActivity.class);
        launchActivity(intent);
        killMyself();
    }

    /**
     * Flips isFavorite and shows the not-collected icon, label and a removal toast.
     */
    @Override
    public void showErrorMessage(String message) {
        isFavorite = !isFavorite;
        ivCollection.setImageResource(R.mipmap.icon_unclick_collection);
        tvCollection.setText("收藏");
        Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmpty() {
        Toast.makeText(this, "empty", Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the new favorite id both in favId and in liveInfo's userFav, so a later delete has an
     * id even if liveInfo was loaded before the add.
     */
    @Override
    public void showFavoriteAdded(int id, String data) {
        favId = id;
        isFavorite = !isFavorite;
        if (liveInfo != null)
            liveInfo.getUserFav().setId(id);
        ivCollection.setImageResource(R.mipmap.icon_click_collection);
        tvCollection.setText("已收藏");
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Registers the user in the first promotion with type "3". Success and failure both reload the
     * lesson, and reload ignores its argument, so the returned data only triggers a refresh of
     * lessonId.
     */
    public void buyGroupCourse() {
        if (liveInfo != null) {
            ApiManager.getInstance().getApiService().savePromotionItem(currentUser.getId() + "", liveInfo.getPromotions().get(0).getId() + "",
                    liveInfo.getLession().getId() + "", "3").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new JsonSubscriber<String>() {
                        @Override
                        protected void onError(Throwable e, boolean isNetWorkError) throws Exception {
                            Toast.makeText(CourseDetailsActivity.this, isNetWorkError ? "网络不好" : "操作失败", Toast.LENGTH_SHORT).show();
                            reload("" + lessonId);
                        }

                        @Override
                        protected void onSuccess(BaseJson<String> model) throws Exception {
                            reload(model.getData());
                        }
                    });
        }
    }

    /**
     * Shows the load view's network status and a toast.
     */
    public void showNetworkError() {
        loadView.setStatus(14);
        Toast.makeText(this, "网络不好", Toast.LENGTH_SHORT).show();
    }

    public void killMyself() {
        finish();
    }

    /**
     * Single handler for the bound views. A repeat click inside the two-second window is dropped
     * before any work. Most cases read liveInfo or lesson, so they expect a completed load.
     */
    @OnClick({2131297244, 2131297206, 2131296374, 2131296375, 2131296382, 2131297204, 2131297205, 2131296985,
            2131297202})
    public void onClick(View view) {
        if (isRepeatClick()) {
            return;
        }
        Intent intent = new Intent();
        switch (view.getId()) {
            // Toggles from userFav.isDeleted and updates that flag locally right away, before the
            // presenter's callback changes the icon.
            case R.id.iv_collect:
                if (NetworkUtils.isConnected(contextRef.get())) {
                    if (liveInfo.getUserFav().isDeleted()) {
                        liveInfo.getUserFav().setDeleted(false);
                        mPresenter.addFavorite("" + currentUserId, "" + lesson.getId(), "4", "", "0");
                    } else {
                        // Uses the record's id when the record carries a favId. Otherwise it uses
                        // favId from showFavoriteAdded.
                        if (liveInfo.getUserFav().getFavId() != 0) {
                            mPresenter.deleteFavorite("" + liveInfo.getUserFav().getId());
                        } else {
                            mPresenter.deleteFavorite("" + favId);
                        }
                        liveInfo.getUserFav().setDeleted(true);
                    }
                } else {
                    Toast.makeText(contextRef.get(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_voice_introduce:
                intent.setClass(this, VoiceIntroduceActivity.class);
                intent.putExtra("headUrl", lesson.getCover());
                intent.putExtra("title", lesson.getLessionName());
                launchActivity(intent);
                break;
            // Exercises open only after purchase, with the user's token appended as ssid. The
            // message otherwise depends on whether the lesson is free.
            case R.id.tv_begin_exercise:
                if (liveInfo.getStudyHistory() != null) {
                    intent.setClass(contextRef.get(), ArticleActivity.class);
                    intent.putExtra("PARAM_URL", liveInfo.getExerciseUrl() + "&ssid=" + currentUser.getToken());
                    startActivity(intent);
                } else {
                    if (liveInfo.getLession().getCurrentPrice() <= 0) {
                        Toast.makeText(this, "请先学习才能进入", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "请先购买该课程", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Pays with payParams as they stand, so bgId keeps whatever the last group button set.
            case R.id.tv_buy_discount_price:
                Log.i(TAG, "originalPrice: " + ptInfo);
                if (liveInfo.getStudyHistory() == null) {
                    intent.setClass(this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS_KEY, payParams);
                    launchActivity(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            // Forces bgId to "0" so the order is a plain, non-group purchase.
            case R.id.tv_yjgm:
            case R.id.tv_buy_original_price:  //原价购买
                if (liveInfo.getStudyHistory() == null) {
                    payParams.setBgId("0");
                    intent.setClass(this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS_KEY, payParams);
                    launchActivity(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_course_giving:
                intent.setClass(this, CourseGivingActivity.class);
                intent.putExtra(CourseGivingActivity.orderDataKey, payParams);
                startActivity(intent);
                break;
            // Group-price purchase goes straight to the server in buyGroupCourse, not to
            // PayActivity.
            case R.id.tv_buy_group_price:
                if (liveInfo.getStudyHistory() == null) {
                    buyGroupCourse();
                } else {
                    ToastUtils.showShort(this, "您已经购买过该课程");
                }

                break;
            case R.id.btn_look:  //查看
                intent.setClass(this, SpellGroupLookActivity.class);
                intent.putExtra("ptrinfo", ptInfo);
                launchActivity(intent);
                break;
            // Joins the group chosen in showLiveInfo by setting bgId before payment.
            case R.id.btn_qbt: //去拼团
                if (liveInfo.getStudyHistory() == null) {
                    payParams.setBgId(bgId);
                    intent.setClass(this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS_KEY, payParams);
                    launchActivity(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_look_more:  //查看更多拼团
                intent.setClass(this, LookMorePintuanActivity.class);
                intent.putExtra("payInfo", payParams);
                intent.putExtra("pinTuanStr", promotionsJson);
                intent.putExtra("pintuan", gson.toJson(liveInfo));
                intent.putExtra("more", 1);
                launchActivity(intent);
                break;
            // Records a study-history entry before routing by lesson type. Types 0, 1, 2, 3, 5 and
            // 6 have routes; any other type does nothing.
            case R.id.tv_enter_course: //进入
                AddStudyHistroytService.startService(this, lessonId, currentUser.getId());
                if (lesson != null) {
                    switch (lesson.getLessionType()) {
                        case 0:
                            // The teacher of a type 0 lesson opens the teaching screen directly;
                            // students go through enterCourse.
                            if (lesson.getTeacherId() == currentUserId) {
                                intent.putExtra("id", lesson.getId());
                                intent.putExtra("title", lesson.getLessionName());
                                intent.putExtra("url", liveInfo.getUrl());
                                intent.setClass(CourseDetailsActivity.this, SmallVoiceActivity.class);
                                launchActivity(intent);
                                killMyself();
                            } else {
                                enterCourse(intent, StudentVoiceActivity.class);
                            }
                            break;
                        case 1:
                        case 2:
                            if (lesson.getTeacherId() == currentUserId) {
                                // The teacher's path reloads through the presenter's close variant
                                // instead of opening a screen here.
                                mPresenter.loadLiveInfoAndClose("" + lessonId, "" + currentUser.getId());
                            } else {
                                // A live status of 2 with the live flag opens the study page in a
                                // web view with the user's token.
                                if (lesson.getLiveStatus() == 2 && lesson.isLive()) {
                                    intent.setClass(this, ArticleActivity.class);
                                    intent.putExtra("PARAM_URL", liveInfo.getStudyUrl() + "&ssid=" + currentUser.getToken());
                                    startActivity(intent);
                                }else {
                                    /** 跳转到直播间 */
                                    if ("".equals(liveInfo.getCacheKey())) {
                                        mPresenter.loadOnlineUsers(liveInfo.getLession().getId());
                                    } else {
                                        Toast.makeText(this, liveInfo.getCacheKey(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                            break;
                        case 5:
                        case 6:
                            intent.setClass(this, PointPlayActivity.class);
                            intent.putExtra("img", lesson.getCover());
                            intent.putExtra("lessionId", lessonId);
                            intent.putExtra("courseId", courseId);
                            intent.putExtra("type", "点播");
                            intent.putExtra("title", lesson.getLessionName());
                            intent.putExtra("vedio", lesson.getContentUrl());
                            // PPT images are passed only when the list is non-empty.
                            if (lesson.getPptFileImgs() != null && lesson.getPptFileImgs().size() != 0) {
                                intent.putStringArrayListExtra("pptImag", lesson.getPptFileImgs());
                            }
                            startActivity(intent);
                            finish();
                            break;
                        case 3:  //一对一直播
                            if (lesson.getTeacherId() == currentUserId) {
                                intent.setClass(this, OneToOneTeacherActivity.class);
                                launchActivity(intent);
                                finish();
                            } else {
                                if (liveInfo.getStudyHistory() != null) {
                                    intent.setClass(this, OneToOneStudentActivityActivity.class);
                                    launchActivity(intent);
                                    finish();
                                } else {
                                    // A buyer who has not bought and finds the lesson sold out
                                    // gets no action.
                                    if (!liveInfo.isSellOut()) {
                                        intent.setClass(this, PayActivity.class);
                                        intent.putExtra(PayActivity.ORDER_PARMS_KEY, payParams);
                                        launchActivity(intent);
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.tv_to_compile:
                intent.setClass(this, CompileActivity.class);
                launchActivity(intent);
                break;
            case R.id.tv_generalize:
                intent.setClass(this, GeneralizeActivity.class);
                intent.putExtra("sourceId", lesson.getId());
                intent.putExtra("url", liveInfo.getUrl());
                launchActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Teardown starts with the input-method helper and drops the share listener held by
        // ShareUtils.
        InputMethodUtils.fixInputConnectionLeak(this);
        ShareUtils.getInstance().setActionListener(null);
        // Pairs with the register call in b().
        EventBus.getDefault().unregister(this);
        if (fragmentTransaction != null && graphicFragment != null) {
            fragmentTransaction.remove(graphicFragment);
            fragmentTransaction.detach(graphicFragment);
        }
        super.onDestroy();
    }

    /**
     * Handles EventBus events tagged "reload" on the main thread. The argument is ignored and the
     * current lessonId is reloaded. It needs contextRef and currentUser, which are set only when a
     * stored user exists.
     */
    @Subscriber(tag = "reload", mode = ThreadMode.MAIN)
    public void reload(String lessionId) {
        if (NetworkUtils.isConnected(contextRef.get())) {
            Log.d(TAG, "reload: ");
            mPresenter.loadLiveInfo("" + lessonId, "" + currentUser.getId());
        } else {
            showNetworkError();
        }
    }
}
