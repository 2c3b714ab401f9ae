/*
 * Shows the detail screen for a series course and handles its purchase, group-buy, favourite and
 * share actions. b() reads the first stored user and the "ID" extra, builds the introduction and
 * course tabs, and requests the detail. The detail arrives in showCourseDetail, which fills the
 * header and favourite state and passes the detail to the introduction fragment. showCourseDetail
 * then calls initButtonOfBuy, which may call setPtInfo; together they pick which bottom buttons
 * show and build payParams for the click handlers. Favourite taps, pull-to-refresh, the retry
 * listener, "reload" events and a successful group purchase all lead back to a new detail request.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.net.JsonSubscriber;
import com.norrovex.learning.app.utils.ApiManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.DoubleClickGuard;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.ShareUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerSeriesCourseDetailComponent;
import com.norrovex.learning.di.module.SeriesCourseDetailModule;
import com.norrovex.learning.mvp.contract.CourseDetailContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.model.entity.PayParmsEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.SeriesCourseDetailPresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.fragment.GraphicDetailsFragment;
import com.norrovex.learning.mvp.ui.fragment.SeriesCoursesFragment;
import com.norrovex.learning.mvp.ui.widget.BottomDialog;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * <p>
 * 系列课详情页
 */
public class SeriesCourseDetailActivity extends BaseActivity<SeriesCourseDetailPresenter> implements CourseDetailContract.CourseDetailView {


    /**
     * Turns the first group-buy item into groupInfo and the whole detail into an intent extra,
     * both as JSON strings.
     */
    Gson gson;

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.view_line)
    View mViweLine;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.load_view)
    LoadDataLayout loadView;
    @BindView(R.id.tv_course_introduction)
    TextView tvCourseIntroduction;
    @BindView(R.id.rl_course_giving)
    RelativeLayout mRlCourseGiving;
    @BindView(R.id.tv_learning)
    TextView tvLearning;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_enter_course)
    TextView tvEnterCourse;
    @BindView(R.id.tv_sell_out)
    TextView tvSellOut;
    @BindView(R.id.btn_qbt)
    QMUIRoundButton btnQbt;
    @BindView(R.id.btn_look)
    QMUIRoundButton btnLook;
    @BindView(R.id.tv_buy_original_price)
    TextView tvBuyOriginalPrice;
    @BindView(R.id.tv_buy_discount_price)
    TextView tvBuyDiscountPrice;
    @BindView(R.id.tv_buy_group_price)
    TextView tvBuyGroupPrice;
    @BindView(R.id.lyo_ptNumber)
    LinearLayout lyoPtNumber;
    @BindView(R.id.cdv_pt_time)
    CountdownView cdvPtTime;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    @BindView(R.id.tv_short_pt)
    TextView tvShortPt;
    @BindView(R.id.btn_look_more)
    QMUIRoundButton btnLookMore;
    @BindView(R.id.iv_ptimg_head)
    ImageView ivPtimgHead;

    /**
     * Mirrors the server's favourite state. showCourseDetail sets it from userFav,
     * showFavoriteAdded and showFavoriteDeleted flip it, and the favourite-icon click reads it to
     * choose between delete and add.
     */
    private boolean isFavorited = false;
    /**
     * Records whether the toolbar title is showing, so the collapse listener only toggles it when
     * the state actually changes.
     */
    private boolean isTitleShown = false;
    /**
     * Course id from the "ID" extra, or 0 when the extra is absent; every detail request and the
     * course tab use it.
     */
    private int courseId;
    /**
     * Holds the same object as detail once showCourseDetail has run.
     */
    private CourseDetailEntity courseDetail;
    /**
     * Set from the detail only when its lesson id is non-zero; the enter-course click passes it as
     * the "ID" extra.
     */
    private int lessonId;
    /**
     * First user row from the local database, or null. When it is null, b() sets up nothing else,
     * and the handlers below read it without a null check.
     */
    private User currentUser;
    private long currentUserId;
    private double currentPrice;

    /**
     * Weak reference to this activity, created in b(); Glide loads, colour lookups and network
     * checks go through it.
     */
    WeakReference<Context> contextRef;

    private List<Fragment> fragments;
    private FragmentTitlePagerAdapter pagerAdapter;
    private int favId;
    private int pendingFavId;
    /**
     * Built in showCourseDetail with what = 1 and the detail as obj, then handed to the
     * introduction fragment.
     */
    private Message message;
    /**
     * Introduction tab; it is created in b() and receives the detail again after each successful
     * load.
     */
    private GraphicDetailsFragment graphicFragment;
    private CourseDetailEntity detail;

    /**
     * Only the share item is handled here. Returning false for any other item leaves it to the
     * toolbar's default handling.
     */
    private Toolbar.OnMenuItemClickListener menuClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.action_share:
                    showShareDialog();
                    return true;
            }
            return false;
        }
    };

    /**
     * Chooses the bottom buttons from who owns the course, the lesson id, the price and the
     * purchase record. For the teacher it only relabels enter-course. A lesson id of 0 hides all
     * four buttons. A price of 0 shows only enter-course. A paid course with no study history lets
     * setPtInfo decide. A paid course with a study history runs setPtInfo, then forces
     * enter-course visible and hides the prices; for example, a course priced 99 that was already
     * bought ends with only enter-course showing.
     */
    private void initButtonOfBuy(CourseDetailEntity detail) {
        // Requires currentUser to be non-null; the request that leads here is only made when it
        // is.
        currentUserId = currentUser.getId();
        if (detail.getCourse().getTeacherId() == currentUserId) {
            Log.e("tag", "教师直播");
            tvEnterCourse.setText("开始直播");
        } else {
            if (detail.getLessionId() != 0) {
                //有教学课
                lessonId = detail.getLessionId();
                Log.i(a, "initButtonOfBuy: has lession");
                if (detail.getCourse().getCurrentPrice() != 0) {
                    Log.i(a, "initButtonOfBuy: charge");
                    if (detail.getStudyHistory() == null) {
                        //未购买
                        setPtInfo(detail);
                        Log.i(a, "initButtonOfBuy:  unpurchase");
                    } else {
                        //已经购买
                        Log.i(a, "initButtonOfBuy: purchase");
                        // setPtInfo still runs for buyers so that payParams and the group row get
                        // filled; the lines that follow override its price buttons.
                        setPtInfo(detail);
                        tvEnterCourse.setVisibility(View.VISIBLE);
                        tvBuyDiscountPrice.setVisibility(View.GONE);
                        tvBuyGroupPrice.setVisibility(View.GONE);
                        tvBuyOriginalPrice.setVisibility(View.GONE);
                    }
                } else {
                    Log.i(a, "initButtonOfBuy: free");
                    tvEnterCourse.setVisibility(View.VISIBLE);
                    tvBuyDiscountPrice.setVisibility(View.GONE);
                    tvBuyGroupPrice.setVisibility(View.GONE);
                    tvBuyOriginalPrice.setVisibility(View.GONE);
                }
            } else {
                Log.i(a, "initButtonOfBuy: not lession");
                tvEnterCourse.setVisibility(View.GONE);
                tvBuyDiscountPrice.setVisibility(View.GONE);
                tvBuyGroupPrice.setVisibility(View.GONE);
                tvBuyOriginalPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Order parameters passed to the payment, gift and more-groups screens. It is assigned only in
     * setPtInfo, so a load that skips setPtInfo leaves whatever value an earlier load set, or
     * null.
     */
    private PayParmsEntity payParams;
    /**
     * JSON of the first item of the last promotion that has items; it is passed to the group
     * detail screen.
     */
    private String groupInfo;
    /**
     * Id of the first item of the first promotion, or "0" by default; the join-group button sends
     * it as bgId.
     */
    private String promotionId = "0";

    /**
     * 设置拼团信息
     *
     * @param detail
     */
    private void setPtInfo(CourseDetailEntity detail) {
        //支付参数
        if (!(this.detail.getPromotions().isEmpty()) && !this.detail.getPromotions().get(0).getPromotionItem().isEmpty()) {
            String itemId = this.detail.getPromotions().get(0).getPromotionItem().get(0).getId() + "";
        }
        // Built from the field this.detail rather than the parameter; showCourseDetail assigns the
        // field before calling in, so both hold the same object. The user id fills the first slot,
        // the course id fills two slots, and every other slot is "0".
        payParams = new PayParmsEntity(currentUser.getId() + "", "0", this.detail.getCourse().getId() + "", "0", "0", "0", this.detail.getCourse().getId() + "", "0");
        // All four buttons are hidden first, so each branch below only has to turn on what it
        // needs.
        tvEnterCourse.setVisibility(View.GONE);
        tvBuyOriginalPrice.setVisibility(View.GONE);
        tvBuyGroupPrice.setVisibility(View.GONE);
        tvBuyDiscountPrice.setVisibility(View.GONE);
        // Group-buy mode applies when coursePromotion is "1". It shows the group price and walks
        // every promotion to fill the group row, and it still shows the special-price or
        // original-price button afterwards.
        if ("1".equals(detail.getCoursePromotion())) {
            Log.i(a, "setPtInfo: group");
            tvBuyGroupPrice.setVisibility(View.VISIBLE);
            tvBuyGroupPrice.setText("拼团价￥" + detail.getGroupMoney());
            tvBuyGroupPrice.setTextColor(ColorUtils.getColor(this, R.color.white));
            tvEnterCourse.setVisibility(View.GONE);
            for (CourseDetailEntity.PromotionsBean promotionsBean : detail.getPromotions()) {
                if ("groupBuy".equals(promotionsBean.getPromotionName())) {
                    // The group price stays visible only for a "groupBuy" promotion whose status
                    // is not 1 and whose isShow is true.
                    tvBuyGroupPrice.setVisibility(1 != promotionsBean.getStatus() && promotionsBean.isShow() ? View.VISIBLE : View.GONE);
                }
                // For each promotion that has items, its first item fills the group row, so a
                // later promotion overwrites what an earlier one set.
                if (promotionsBean.getPromotionItem().size() != 0) {
                    lyoPtNumber.setVisibility(View.VISIBLE);
                    CourseDetailEntity.PromotionsBean.PromotionItemBean itemBean = promotionsBean.getPromotionItem().get(0);
                    if (itemBean != null) {
                        groupInfo = gson.toJson(itemBean);
                    }
                    com.bumptech.glide.Glide.with(this).load(itemBean.getUser().getPortrait()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop()).into(ivPtimgHead);
                    long now = System.currentTimeMillis();
                    // endTime is multiplied by 1000 to get milliseconds before now is subtracted.
                    // For example, an end time 3600 units after now gives 3,600,000 ms for the
                    // countdown. When ed is 0 or less, the countdown, the shortfall text and the
                    // join buttons are left unchanged.
                    long ed = itemBean.getEndTime() * 1000L - now;
                    if (ed > 0) {
                        cdvPtTime.start(ed);
                        // The more-groups button appears only when this promotion has more than
                        // one item.
                        if (promotionsBean.getPromotionItem().size() > 1) {
                            btnLookMore.setVisibility(View.VISIBLE);
                        }
                        // Shortfall is expected members minus joined members; for example, 5
                        // expected and 3 joined gives 2.
                        int num = itemBean.getExpectAmount() - itemBean.getAmount();
                        if (num != 0) {
                            SpannableString spannableString = new SpannableString("还差" + num + "人成团");
                            // The span runs from index 2 to length minus 3, which covers only the
                            // number. "还差2人成团" has length 6, so the span 2..3 colours the "2";
                            // with 12 the string has length 7 and the span 2..4 covers "12".
                            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(contextRef.get(), R.color.tv_999999)), 2, spannableString.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvShortPt.setText(spannableString);
                            // Both ids are turned into strings before comparing, so numeric types
                            // of different widths still match. The user who started the group sees
                            // the view button; anyone else sees the join button.
                            if (("" + currentUser.getId()).equals("" + itemBean.getUserId())) {
                                btnLook.setVisibility(View.VISIBLE);
                                btnQbt.setVisibility(View.GONE);
                            } else {
                                btnLook.setVisibility(View.GONE);
                                btnQbt.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //自己拼满人购买
                            tvEnterCourse.setVisibility(View.VISIBLE);
                            tvBuyGroupPrice.setVisibility(View.GONE);
                            tvBuyOriginalPrice.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Any special price other than -1 shows the special-price button; otherwise the
            // current price goes on the original-price button. The non-group branch below makes
            // the same choice.
            if (detail.getCourse().getSpecialPrice() != -1d) {
                tvBuyDiscountPrice.setVisibility(View.VISIBLE);
                tvBuyDiscountPrice.setText("特价购买￥" + detail.getCourse().getSpecialPrice());
            } else {
                tvBuyOriginalPrice.setVisibility(View.VISIBLE);
                tvBuyOriginalPrice.setText("原价购买￥" + detail.getCourse().getCurrentPrice());
            }
        } else {
            if (detail.getCourse().getSpecialPrice() != -1d) {
                Log.i(a, "setPtInfo: discount price");
                tvBuyDiscountPrice.setVisibility(View.VISIBLE);
                tvBuyDiscountPrice.setText("特价购买￥" + detail.getCourse().getSpecialPrice());
            } else {
                Log.i(a, "setPtInfo: original price");
                tvBuyOriginalPrice.setVisibility(View.VISIBLE);
                tvBuyOriginalPrice.setText("原价购买￥" + detail.getCourse().getCurrentPrice());
            }
        }
    }


    /**
     * Sets the toolbar as the action bar with an up arrow but no title, closes the screen on
     * navigation, routes menu clicks, and adds two app-bar offset listeners.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //自定义返回图标
        toolbar.setNavigationIcon(R.mipmap.icon_return_white);
        //toolbar点击事件 关闭页面
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeActivity();
            }
        });

        //toolbar菜单
        toolbar.setOnMenuItemClickListener(menuClickListener);

        //监听折叠状态
        appbarlayout.addOnOffsetChangedListener(new CourseDetailsActivity.AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // setDisplayShowTitleEnabled is only called on a real switch between expanded and
                // collapsed; in-between states leave the title as it is.
                if (isTitleShown && state == State.EXPANDED) {
                    isTitleShown = false;
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                } else if (!isTitleShown && state == State.COLLAPSED) {
                    isTitleShown = true;
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                }
            }
        });

        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // AppBarLayout reports an offset of 0 when fully expanded and negative values
                // while collapsing. Pull-to-refresh is therefore enabled only while the header is
                // fully open, so a downward scroll inside a collapsed header does not trigger a
                // refresh.
                if (i >= 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });
    }

    /**
     * Opens a bottom sheet whose QQ, WeChat and WeChat Moments buttons share the course brief,
     * title, cover and detail URL through ShareUtils; detail must already be loaded.
     */
    private void showShareDialog() {
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.linear_qq:
                        ShareUtils.getInstance().shareWebPage(QQ.NAME,
                                detail.getCourse().getBrief(),
                                detail.getCourse().getTitle(),
                                detail.getCourse().getCover(),
                                detail.getUrl()).setActionListener(shareListener);
                        break;
                    case R.id.linear_wechat:
                        ShareUtils.getInstance().shareWebPage(Wechat.NAME,
                                detail.getCourse().getBrief(),
                                detail.getCourse().getTitle(),
                                detail.getCourse().getCover(),
                                detail.getUrl()).setActionListener(shareListener);
                        break;
                    case R.id.linear_wechat_firents:
                        ShareUtils.getInstance().shareWebPage(WechatMoments.NAME,
                                detail.getCourse().getBrief(),
                                detail.getCourse().getTitle(),
                                detail.getCourse().getCover(),
                                detail.getUrl()).setActionListener(shareListener);
                        break;
                }
            }
        });
        bottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Share results are only logged, together with their action code.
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
     * Supplies this screen's layout resource.
     */
    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_series_course_detail;
    }

    /**
     * Runs after an add-favourite request succeeds. The returned status is stored as the favourite
     * id in both userFav and favId, so the next delete sends that id.
     */
    @Override
    public void showFavoriteAdded(int status, String message) {
        //收藏成功
        isFavorited = true;
        detail.getUserFav().setId(status);
        ivCollection.setImageResource(R.mipmap.icon_click_collection);
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        tvCollection.setText("已收藏");
        Log.i(a, "onClick: addFav" + status);
        favId = status;
    }

    /**
     * Null-checks the intent, then starts it through ArmsUtils.
     */
    public void startIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds this screen's Dagger component from the app component and a module bound to this
     * activity, then injects into the activity.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerSeriesCourseDetailComponent
                .builder()
                .initialize(appComponent)
                .seriesCourseDetailModule(new SeriesCourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showCourseDetail(CourseDetailEntity detail) {
        // The gift row and its divider show only for a course priced above 0.
        mRlCourseGiving.setVisibility(detail.getCourse().getCurrentPrice() > 0 ? View.VISIBLE : View.GONE);
        mViweLine.setVisibility(detail.getCourse().getCurrentPrice() > 0 ? View.VISIBLE : View.GONE);
        // detail must be set before initButtonOfBuy, because setPtInfo reads the promotions and
        // the course id from this field.
        this.detail = detail;
        initButtonOfBuy(detail);

        // promotionId is taken only when the first promotion has at least one item; otherwise the
        // previous value, "0" at first, stays.
        if (!(this.detail.getPromotions().isEmpty()) && !this.detail.getPromotions().get(0).getPromotionItem().isEmpty()) {
            promotionId = this.detail.getPromotions().get(0).getPromotionItem().get(0).getId() + "";
        }

        this.courseDetail = detail;
        String dateTime = StringUtils.formatTimestamp(detail.getCourse().getCreateTime(), "yyyy-MM-dd HH:mm");
        tvTitle.setText(detail.getCourse().getCourseName());
        tvCourseIntroduction.setText(detail.getCourse().getBrief());
        tvDate.setText(dateTime);
        tvCount.setText(detail.getCourse().getStudyCount() + "人");
        // A favourite record marked deleted means the course is not favourited; its id becomes
        // favId for the next delete.
        this.isFavorited = !detail.getUserFav().isDeleted();
        this.favId = detail.getUserFav().getId();
        currentPrice = detail.getCourse().getCurrentPrice();

        com.bumptech.glide.Glide.with(contextRef.get())
                .load(detail.getCourse().getCover())
                .into(ivCover);
        // Only the favourited state updates the icon and label here; the unfavourited look is left
        // as the layout or an earlier call set it.
        if (isFavorited) {
            com.bumptech.glide.Glide.with(contextRef.get())
                    .load(R.mipmap.icon_click_collection)
                    .into(ivCollection);
            tvCollection.setText("已收藏");
        }
        toolbar.setTitle(detail.getCourse().getCourseName());
        loadView.setStatus(11);
        // A new Message is built for each load so the fragment receives this detail under what =
        // 1.
        message = new Message();
        message.what = 1;
        message.obj = detail;
        graphicFragment.setData(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it is shown as snackbar text.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Setup runs only when there is a stored user and a launching intent. It configures the
     * toolbar and tab colours, requests the detail when online, builds the two tabs, and wires the
     * favourite, refresh and retry listeners. EventBus registration comes first and is undone in
     * onDestroy.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        initToolbar();
        // Created after initToolbar; nothing in initToolbar reads it.
        contextRef = new WeakReference<>(this);


        //tabs颜色设置
        tabs.setDefaultNormalColor(ColorUtils.getColor(contextRef.get(), R.color.app_search_view_616161));
        tabs.setDefaultSelectedColor(ColorUtils.getColor(contextRef.get(), R.color.app_login_ff7300));

        //获取用户信息
        List<User> users = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        // Only the first stored user is used; an empty table leaves currentUser null and skips
        // everything below.
        currentUser = users.isEmpty() ? null : users.get(0);

        if (currentUser != null) {
            Intent intent = getIntent();
            if (intent != null) {
                courseId = intent.getIntExtra("ID", 0);
                // Offline, the tabs are still built below, and the retry listener lets the user
                // request the detail later.
                if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
                    Log.d(a, "initDataId: " + courseId + "userId" + currentUser.getId());
                    loadView.setStatus(10);
                    b.loadCourseDetail(
                            courseId + "",
                            currentUser.getId() + "");
                } else {
                    showNetworkError();
                }
                //创建适配器、设置
                String[] titles = new String[]{"介绍", "课程"};
                fragments = new ArrayList<>();

                //创建Fragment列表
                graphicFragment = GraphicDetailsFragment.newInstance();
                // message is built only in showCourseDetail, and that is where the loaded detail
                // reaches this fragment.
                graphicFragment.setData(message);
                fragments.add(graphicFragment);

                SeriesCoursesFragment fragment = new SeriesCoursesFragment();
                // The course tab receives the course id directly, not the loaded detail.
                fragment.setData(courseId);
                fragments.add(fragment);
                pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, titles);

                vp.setAdapter(pagerAdapter);
                tabs.setupWithViewPager(vp, true);
                // Chooses delete or add from isFavorited. Delete sends favId; add sends the user
                // id, the course id and the fixed values "1", "" and "0".
                ivCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
                            if (isFavorited) {
                                b.deleteFavorite(
                                        favId + "");
                            } else {
                                b.addFavorite(
                                        currentUser.getId() + "",
                                        courseId + "",
                                        "1",
                                        "",
                                        "0");
                            }
                        } else
                            showNetworkError();
                    }
                });
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh reloads the detail.
                        reload(null);
                        // Stops the spinner at once instead of waiting for the response.
                        swipeRefresh.setRefreshing(false);
                    }
                });
                // Retries the same request as the first load and sets the same loading status.
                loadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
                    @Override
                    public void onReload(View v, int status) {
                        if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
                            loadView.setStatus(10);
                            b.loadCourseDetail(
                                    courseId + "",
                                    currentUser.getId() + "");
                        } else {
                            showNetworkError();
                        }
                    }
                });
                // Colour 0 is fully transparent, so the collapsing title is hidden while expanded
                // and drawn in opaque white once collapsed.
                collapsingToolBar.setExpandedTitleColor(0);
                collapsingToolBar.setCollapsedTitleTextColor(0xffffffff);

                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Shows the error text, then sets loadView to status 13.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        loadView.setStatus(13);
    }

    /**
     * Resets only the flag, the icon and the label; favId keeps its old value.
     */
    @Override
    public void showFavoriteDeleted(String name) {
        isFavorited = false;
        ivCollection.setImageResource(R.mipmap.icon_unclick_collection);
        tvCollection.setText("收藏");
        Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmpty() {

    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Used wherever a request is skipped because no network is available; it sets loadView to
     * status 14 and shows a toast.
     */
    public void showNetworkError() {
        loadView.setStatus(14);
        Toast.makeText(this, "网络不好", Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts a group purchase for the first promotion and this course with the fixed value "2".
     * The request runs on the IO scheduler and delivers on the main thread; on success it reloads
     * the detail so the group row and buttons reflect the new group. It reads the first promotion,
     * so at least one must exist.
     */
    public void buyGroup() {
        if (detail != null) {
            ApiManager.getInstance()
                    .getApiService()
                    .savePromotionItem(currentUser.getId() + "",
                            detail.getPromotions().get(0).getId() + "",
                            detail.getCourse().getId() + "",
                            "2")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new JsonSubscriber<String>() {
                        @Override
                        protected void onError(Throwable e, boolean isNetworkError) throws Exception {
                            Toast.makeText(SeriesCourseDetailActivity.this, isNetworkError ? "网络不好" : "拼团失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onSuccess(BaseJson<String> responseBody) throws Exception {
                            String string = responseBody.getData();
                            reload(string);
                        }
                    });
        }
    }

    /**
     * Handles taps on the views bound by this annotation. Rapid repeat taps are dropped by
     * DoubleClickGuard before any intent is built.
     */
    @OnClick({2131297244, 2131297205, 2131296374, 2131296375, 2131296382, 2131297204, 2131297206, 2131296985,
            2131297202})
    public void onClick(View view) {
        if (DoubleClickGuard.isDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_generalize:
                intent.setClass(this, GeneralizeActivity.class);
                //source：课程id
                intent.putExtra("sourceId", detail.getCourse().getId());
                intent.putExtra("url", detail.getUrl());
                startIntent(intent);
                break;
            // 拼团跳转
            case R.id.btn_qbt:
                // Join-group payment sends promotionId as bgId; a recorded study history blocks it
                // with a toast.
                if (detail.getStudyHistory() == null) {
                    payParams.setBgId(promotionId);
                    intent.setClass(this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS_KEY, payParams);
                    startIntent(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            // Passes payParams and the whole detail as JSON to the more-groups screen, with "more"
            // set to 2.
            case R.id.btn_look_more:
                intent.setClass(this, LookMorePintuanActivity.class);
                intent.putExtra("payInfo", payParams);
                intent.putExtra("pintuan", gson.toJson(detail));
                intent.putExtra("more", 2);
                startIntent(intent);
                break;
            // Without a study history, a tap on the group price starts a new group through
            // buyGroup.
            case R.id.tv_buy_group_price:
                if (detail.getStudyHistory() == null) {
                    buyGroup();
                } else {
                    ToastUtils.showShort(this, "您已经购买过该课程");
                }
                break;
            case R.id.btn_look:
                //跳转拼团详情

                intent.setClass(this, SpellGroupLookActivity.class);
                // Passes the JSON of the first group item that setPtInfo stored.
                intent.putExtra("ptrinfo", groupInfo);
                startIntent(intent);
                break;
            // Started with startActivity directly rather than startIntent, and passes payParams as
            // the order data.
            case R.id.rl_course_giving:         //课程赠送
                intent.setClass(this, CourseGivingActivity.class);
                intent.putExtra(CourseGivingActivity.orderDataKey, payParams);
                startActivity(intent);
                break;
            case R.id.tv_buy_original_price:
                Log.i(a, "originalPrice: " + groupInfo);
                if (detail.getStudyHistory() == null) {
                    // Original-price payment resets bgId to "0", so no group is attached to the
                    // order.
                    payParams.setBgId("0");
                    intent.setClass(this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS_KEY, payParams);
                    startIntent(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
                break;
            // Opens the lesson with lessonId, which stays 0 when the detail had no lesson.
            case R.id.tv_enter_course:
                intent.setClass(this, CourseDetailsActivity.class);
                intent.putExtra("ID", lessonId);
                this.startIntent(intent);
                //进入课程
                break;
            // The user token is added after "&ssid=", so exerciseUrl is expected to already carry
            // a query string. Without a study history, a paid course asks the user to buy it and a
            // free one asks them to study first.
            case R.id.tv_begin_exercise://开始练习
                if (detail.getStudyHistory() != null) {
                    intent.setClass(contextRef.get(), ArticleActivity.class);
                    intent.putExtra("PARAM_URL", detail.getExerciseUrl() +
                            "&ssid=" + currentUser.getToken());
                    startActivity(intent);
                } else {
                    if (detail.getCourse().getCurrentPrice() > 0) {
                        Toast.makeText(this, "请先购买该课程", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "请先学习才能进入", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Toggles the favourite using the deleted flag on userFav, sending "4" when adding.
            // The flag is changed locally as soon as the request is made, before any response
            // arrives.
            case R.id.iv_collect:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    if (detail.getUserFav().isDeleted()) {
                        detail.getUserFav().setDeleted(false);
                        b.addFavorite(
                                currentUser.getId() + "",
                                detail.getCourse().getId() + "",
                                "4",
                                "",
                                "0");
                    } else {
                        // A zero favourite id falls back to favId; the record is marked
                        // deleted right after the request is made.
                        if (detail.getUserFav().getFavId() != 0) {
                            b.deleteFavorite(
                                    detail.getUserFav().getId() + "");
                        } else {
                            b.deleteFavorite(
                                    this.favId + "");
                        }
                        detail.getUserFav().setDeleted(true);
                    }
                } else
                    Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
                break;
            // The discount and one-click purchase taps reuse payParams as it stands, without
            // changing bgId.
            case R.id.tv_buy_discount_price:
            case R.id.tv_yjgm:
                Log.i(a, "originalPrice: " + groupInfo);
                if (detail.getStudyHistory() == null) {
                    intent.setClass(this, PayActivity.class);
                    intent.putExtra(PayActivity.ORDER_PARMS_KEY, payParams);
                    startIntent(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu that menuClickListener handles.
        getMenuInflater().inflate(R.menu.menu_course_detail, menu);
        return true;
    }

    /**
     * Clears the share listener, empties the adapter and the fragment list, detaches the pager
     * from the tabs, and unregisters from EventBus before the superclass cleanup runs.
     */
    @Override
    protected void onDestroy() {
        ShareUtils.getInstance().setActionListener(null);

        // pagerAdapter is null when b() skipped setup, and in that case fragments is null as well.
        if (pagerAdapter != null) {
            pagerAdapter.clear();
            fragments.clear();
        }
        vp.setAdapter(null);
        tabs.reset();
        tabs.setupWithViewPager(null);

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives "reload" events on the main thread, and is also called by pull-to-refresh and by a
     * successful group purchase. content is never read; the detail for courseId is always
     * requested again.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "reload")
    public void reload(String content) {
        if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
            Log.d(a, "reload: ");
            b.loadCourseDetail(
                    courseId + "",
                    currentUser.getId() + "");
        } else {
            showNetworkError();
        }
    }


}
