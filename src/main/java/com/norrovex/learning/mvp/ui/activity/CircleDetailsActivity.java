/*
 * Shows one lesson's detail screen and sends the user on to the right player, purchase or
 * group-buy screen. b(Bundle) reads the lesson and course ids from the launching intent and takes
 * the current user from the first stored user row. It then calls b.loadLiveDetail, which onStart
 * repeats each time the page starts. showLiveInfo receives the result, stores it in lession,
 * liveInfo and the time fields, and fills the header, price, favorite icon and countdowns, using
 * bindPriceInfo for the group-buy panel. onClick and launchCourse read that same state, so most of
 * their branches depend on showLiveInfo having run first.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.CircleDetailsComponentImpl;
import com.norrovex.learning.di.module.CircleDetailsModule;
import com.norrovex.learning.mvp.contract.CircleDetailsContract;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.CircleDetailsPresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 课时详情页面
 */
public class CircleDetailsActivity extends BaseActivity<CircleDetailsPresenter> implements CircleDetailsContract.LiveView {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_voice_live_time)
    TextView tvVoiceLiveTime;
    @BindView(R.id.tv_to_voice)
    TextView tvToVoice;
    @BindView(R.id.tv_generalize)
    TextView tvGeneralize;
    @BindView(R.id.tv_live_total_time)
    TextView tvLiveTotalTime;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_to_compile)
    TextView tvToCompile;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.lyo_tv_to_voice)
    AutoLinearLayout lyoTvToVoice;
    @BindView(R.id.cdv_live_time)
    CountdownView cdvLiveTime;
    @BindView(R.id.tv_super_personage_home)
    SuperTextView tvSuperPersonageHome;
    @BindView(R.id.tv_browse_number)
    TextView tvBrowseNumber;
    @BindView(R.id.topbar)
    Toolbar toolbar;
    @BindView(R.id.ryo_bg)
    AutoRelativeLayout ryoBg;
    @BindView(R.id.lyo_bottom)
    AutoLinearLayout lyoBottom;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.lyo_title)
    AutoLinearLayout lyoTitle;

    @BindView(R.id.lyo_ptj)
    LinearLayout lyoPtj;
    @BindView(R.id.iv_ptimg_head)
    ImageView ivPtimgHead;

    @BindView(R.id.tv_short_pt)
    TextView tvShortPt;
    @BindView(R.id.lyo_ptNumber)
    LinearLayout lyoPtNumber;
    @BindView(R.id.tv_mfpt)
    TextView tvMfpt;
    @BindView(R.id.tv_ljxx)
    TextView tvLjxx;
    @BindView(R.id.tv_delete_price)
    TextView tvDeletePrice;
    @BindView(R.id.btn_qbt)
    QMUIRoundButton btnQbt;
    @BindView(R.id.btn_look)
    QMUIRoundButton btnLook;
    @BindView(R.id.btn_voice_introduce)
    QMUIRoundButton btnVoiceIntroduce;
    @BindView(R.id.tv_yjgm)
    TextView tvYjgm;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_shengyu)
    TextView tvShengyu;
    @BindView(R.id.btn_look_more)
    QMUIRoundButton btnLookMore;
    @BindView(R.id.cdv_pt_time)
    CountdownView cdvPtTime;

    /**
     * Weak reference to this activity, set in b(Bundle) and used as the Context for the password
     * dialog, network checks and toasts.
     */
    private WeakReference<CircleDetailsActivity> selfRef;

    /**
     * Comes from the intent extra "id" and defaults to 0 when that extra is absent.
     */
    private int lessonId;//课时id
    private User currentUser;
    /**
     * Read from the extra key "coureId", spelled exactly that way, and defaults to 0.
     */
    private int courseId;//课程id
    /**
     * Stays null until showLiveInfo runs, and most click branches dereference it.
     */
    private LiveInfoEntity liveInfo;//详情数据
    private LiveInfoEntity.LessionBean lession;

    private WeakReference<Context> contextRef;
    /**
     * Holds the id passed to showFavoriteAdded, so a favorite added on this page can be deleted
     * before the details are reloaded.
     */
    private int favoriteId;
    /**
     * Milliseconds, computed as the lesson's expectTime in seconds times 1000.
     */
    private long liveStartTime;//直播开始时间
    /**
     * Milliseconds: liveStartTime plus expectDuration minutes converted to milliseconds.
     */
    private long liveEndTime;//直播结束时间
    private String detailsData;//课程详情json字符串
    private boolean hasPromotion;
    private long currentUserId;
    /**
     * JSON of the first promotion item that bindPriceInfo found. It stays null if the group-buy
     * panel was never bound, and it is passed on as the "ptrinfo" extra.
     */
    private String ptInfoJson;
    /**
     * String form of the current user id, compared as text with a promotion item's user id.
     */
    private String userIdText;
    private Gson gson;


    /**
     * Gatekeeper for students entering a voice or live lesson. A password check comes first, then
     * payment state. The target class clz is used only when entry is allowed, so the intent keeps
     * any extras the caller already added.
     */
    private void launchCourse(Intent intent, Class<?> clz) {
        // A non-empty encryptLive value means the lesson is password protected, and this branch
        // applies whatever the price is.
        if (lession.getEncryptLive() != null && !lession.getEncryptLive().equals("")) {
            // The dialog needs an activity context, which selfRef supplies.
            final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(selfRef.get());
            builder.b(getString(R.string.text72))
                    .a("请输入密码")
                    .a(3)
                    .a("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // The entered text is read from builder.c() and compared exactly,
                            // case-sensitively, with encryptLive.
                            CharSequence text = builder.c().getText();
                            // On a match the lesson id, title and URL are attached, the target
                            // opens, and this page closes.
                            if (lession.getEncryptLive().equals(text.toString())) {
                                intent.putExtra("id", lession.getId());
                                intent.putExtra("title", lession.getLessionName());
                                intent.putExtra("url", liveInfo.getUrl());
                                intent.setClass(CircleDetailsActivity.this, clz);
                                startIntent(intent);
                                closePage();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(CircleDetailsActivity.this, "密码输入错误，请重新输入", Toast.LENGTH_SHORT).show();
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
            // A paid lesson with no study history goes to the group-buy page instead of clz. Here
            // the page is not closed, so returning to it runs onStart and reloads the details.
            if (lession.getCurrentPrice() > 0) {
                if (liveInfo.getStudyHistory() == null) {
                    LogUtils.error("没有购买");
                    //要开启拼团详情界面
                    //拿去带入拼团详情的东西
                    intent.setClass(CircleDetailsActivity.this, QuPinTuanActivity.class);
                    // ptInfoJson may still be null here if bindPriceInfo found no promotion item.
                    intent.putExtra("ptrinfo", ptInfoJson);
                    intent.putExtra("id", liveInfo.getLession().getId());
                    intent.putExtra("ptzf", "clrcleYjgm");
                    startIntent(intent);
                } else {
                    LogUtils.error("已经购买");
                    intent.putExtra("id", lession.getId());
                    intent.putExtra("title", lession.getLessionName());
                    intent.putExtra("url", liveInfo.getUrl());
                    intent.setClass(CircleDetailsActivity.this, clz);
                    startIntent(intent);
                    closePage();
                }
            } else if (lession.getCurrentPrice() <= 0) {
                LogUtils.error("免费");
                intent.putExtra("id", lession.getId());
                intent.putExtra("title", lession.getLessionName());
                intent.putExtra("url", liveInfo.getUrl());
                intent.setClass(CircleDetailsActivity.this, clz);
                startIntent(intent);
                closePage();
            }
        }
    }

    @Override
    public void showFavoriteAdded(int favoriteId, String message) {
        this.favoriteId = favoriteId;
        ivCollect.setImageResource(R.mipmap.icon_click_collect);
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();

    }


    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_circle_details;
    }

    /**
     * Rejects a null intent through Preconditions.checkNotNull before handing it to
     * ArmsUtils.startActivity.
     */
    public void startIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void a(AppComponent appComponent) {
        CircleDetailsComponentImpl
                .builder()
                .initialize(appComponent)
                .circleDetailsModule(new CircleDetailsModule(this))
                .build()
                .inject(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setAdapter(FragmentTitlePagerAdapter fragmentTitlePagerAdapter) {
        tabs.setDefaultNormalColor(getColor(R.color.tv_222222));
        tabs.setDefaultSelectedColor(getColor(R.color.login_btn_2ecc71));
        vp.setAdapter(fragmentTitlePagerAdapter);
        vp.setOffscreenPageLimit(4);
        tabs.setupWithViewPager(vp);
    }

    @Override
    public void showMessage2(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void showLiveInfo(final String itemJsonStr, final LiveInfoEntity liveInfo, int userId, final LiveInfoEntity.LessionBean lession, boolean hasPromotion) {
        //保存详情数据
        this.detailsData = itemJsonStr;
        // The old "details_data" value is removed and the latest JSON is written in its place.
        SharedPrefUtils.removeValue(contextRef.get(), "details_data");
        SharedPrefUtils.putValue(contextRef.get(), "details_data", itemJsonStr);
        this.lession = lession;

        this.liveInfo = liveInfo;
        this.hasPromotion = hasPromotion;
        // Turns true only when bindPriceInfo has run and has already written tvPrice, so the
        // generic price line below does not overwrite it.
        boolean priceBound = false;

        // For the teacher's own lesson the label is fixed, whatever the password or price.
        if (this.lession.getTeacherId() == currentUserId) {//自己的课程
            tvToVoice.setText(getString(R.string.text46));
        } else {
            //判断是否有密码
            if (lession.getEncryptLive() != null && !lession.getEncryptLive().equals("")) {//有密码
                tvToVoice.setText(getString(R.string.text71));
            } else {//没有密码
                // Sold-out, unpurchased paid lessons show the full label and skip bindPriceInfo,
                // so priceBound stays false.
                if (this.lession.getCurrentPrice() > 0) {//需要支付
                    if (liveInfo.getStudyHistory() == null) {//没购买

                        //判断是否售罄
                        if (!liveInfo.isSellOut()) {
                            //设置拼团相关信息
                            bindPriceInfo(liveInfo);
                            priceBound = true;
                            tvToVoice.setText("购买课时￥" + this.lession.getCurrentPrice());
                        } else {
                            tvToVoice.setText("课程人数已满");
                        }

                    } else {//购买了
                        tvToVoice.setText(getString(R.string.text42));
                    }
                } else if (this.lession.getCurrentPrice() <= 0) {//免费课程
                    tvToVoice.setText(getString(R.string.text42));
                }
            }
        }

        // An isDeleted flag of true is shown as not favorited. The same flag drives the iv_collect
        // toggle.
        if (liveInfo.getUserFav().isDeleted()) {
            ivCollect.setImageResource(R.mipmap.icon_unclick_collect);
        } else {
            ivCollect.setImageResource(R.mipmap.icon_click_collect);
        }

        //以秒为单位处理时间戳
        liveStartTime = lession.getExpectTime() * 1000L;
        tvVoiceLiveTime.setText("直播时间:" + StringUtils.formatTimestamp(liveStartTime, "yyyy-MM-dd HH:mm"));

        tvTitle.setText(lession.getLessionName());

        // Only an exact 0 shows the free label. Any other price falls to the plain price unless
        // bindPriceInfo has already set it.
        if (lession.getCurrentPrice() == 0) {
            tvPrice.setText("免费");
        } else if (!priceBound) {
            tvPrice.setText("￥ " + lession.getCurrentPrice());
        }

        Glide.with(this).load(lession.getCover()).apply(RequestOptions.placeholderOf(R.mipmap.placeholder_figure)).into(ivBg);
        tvBrowseNumber.setText(lession.getViewCount() + "");
        //直播总时常
        int totalLiveTime = lession.getExpectDuration() / 60;
        String strTotalLiveTime = totalLiveTime + "小时";
        tvLiveTotalTime.setText(strTotalLiveTime);

        // The 60L keeps the product in long. For example, 90 minutes adds 5,400,000 ms to the
        // start time.
        liveEndTime = lession.getExpectDuration() * 60L * 1000L + liveStartTime;
        long currentTime = System.currentTimeMillis();//获取当前时间，毫秒
        // This is negative once the start has passed, and it is handed to the countdown as it is.
        long leftTime = liveStartTime - currentTime;

        tvCreateTime.setText(StringUtils.formatTimeAgo((lession.getCreateTime())) + "");
        cdvLiveTime.start(leftTime);
        //直播间信息
        if (liveInfo.getLession().getTeacherVo() != null) {
            ImageView imaHead = tvSuperPersonageHome.getLeftIconIV();
            Glide.with(this).load(liveInfo.getLession().getTeacherVo().getRoomSignUrl())
                    .apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait))
                    .into(imaHead);
            tvSuperPersonageHome.a(liveInfo.getLession().getTeacherVo().getRoomName());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindPriceInfo(LiveInfoEntity liveInfo) {
        //先判断是否开启推广服务
        if ("1".equals(liveInfo.getCoursePromotion())) {//开启了推广课程
            lyoPtj.setVisibility(View.VISIBLE);
            // The original price goes into the view that b(Bundle) gave a strike-through flag.
            tvDeletePrice.setText("" + liveInfo.getLession().getCurrentPrice());
            tvPrice.setText("￥" + liveInfo.getGroupMoney());//设置拼团价格
            tvPrice.setTextColor(getColor(R.color.lyo_f7764f));//设置拼团价格颜色
            //遍历出拼团活动
            List<LiveInfoEntity.PromotionsBean> promotions = liveInfo.getPromotions();
            // Every promotion is visited, and only a "groupBuy" entry changes tvMfpt. Free-join
            // shows only when status is not 1 and isShow is true.
            for (LiveInfoEntity.PromotionsBean promotionsBean : promotions) {
                if ("groupBuy".equals(promotionsBean.getPromotionName())) //拼团活动
                {
                    if (1 != promotionsBean.getStatus()) {
                        if (promotionsBean.isShow()) {
                            tvMfpt.setVisibility(View.VISIBLE);
                        } else {
                            tvMfpt.setVisibility(View.GONE);
                        }
                    } else {
                        tvMfpt.setVisibility(View.GONE);
                    }
                }
                // This item check runs for every promotion, not just groupBuy, so a later
                // promotion with items overwrites the views and ptInfoJson set by an earlier one.
                List<LiveInfoEntity.PromotionsBean.PromotionItemBean> promotionItem = promotionsBean.getPromotionItem();
                if (promotionItem.size() != 0) {//有拼团数据
                    lyoPtNumber.setVisibility(View.VISIBLE);
                    // Only the first item is shown and serialized for the group-buy screens.
                    LiveInfoEntity.PromotionsBean.PromotionItemBean promotionItemBean = promotionItem.get(0);//拼团数据
                    ptInfoJson = gson.toJson(promotionItemBean);//用于拼团相关界面传参
                    //绑定头像
                    Glide.with(this).load(promotionItemBean.getUser().getPortrait())
                            .apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop()).into(ivPtimgHead);
                    //拼团时间
                    long currentTime = System.currentTimeMillis();
                    // endTime is in seconds. An expired item leaves the countdown and the join and
                    // view buttons as they were.
                    long leftTime = promotionItemBean.getEndTime() * 1000L - currentTime;
                    if (leftTime > 0) {//拼团在进行时候
                        cdvPtTime.start(leftTime);
                        // More than one item reveals the button that opens the full list.
                        if (promotionsBean.getPromotionItem().size() > 1) {
                            btnLookMore.setVisibility(View.VISIBLE);
                        }
                        //这里做个判断这个用户是不是在拼团上
                        if (userIdText.equals(promotionItemBean.getUserId() + "")) {//自己拼团参与的活动
                            btnLook.setVisibility(View.VISIBLE);
                            btnQbt.setVisibility(View.GONE);
                            // For example, an expected 3 with 1 joined gives 2. The text "还差2人成团"
                            // has length 6, so the span covers index 2 to 3, which colors just the
                            // "2".
                            int shortNumber = promotionItemBean.getExpectAmount() - promotionItemBean.getAmount();//还差人数
                            // A full group hides the free-join and direct-buy options and shows
                            // tvLjxx instead.
                            if (shortNumber != 0) {//剩余人数为0时候不显示还差个人拼团成功
                                SpannableString spannableString = new SpannableString("还差" + shortNumber + "人成团");
                                spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.tv_999999)),
                                        2, spannableString.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvShortPt.setText(spannableString);
                            } else {
                                tvLjxx.setVisibility(View.VISIBLE);
                                tvMfpt.setVisibility(View.GONE);
                                tvYjgm.setVisibility(View.GONE);
                            }
                        } else {
                            btnLook.setVisibility(View.GONE);
                            btnQbt.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
            //设置直接购买逻辑
            if (liveInfo.getLession().getSpecialPrice() != -1) {
                tvYjgm.setText("特价购买￥" + liveInfo.getLession().getSpecialPrice());
            } else {
                tvYjgm.setText("原价购买￥" + liveInfo.getLession().getCurrentPrice());
            }
        } else { //不开启此服务
            if (liveInfo.getLession().getSpecialPrice() != -1) {
                tvPrice.setText("￥" + liveInfo.getLession().getSpecialPrice());
                tvYjgm.setText("特价购买￥" + liveInfo.getLession().getSpecialPrice());
                //隐藏是否开启服务
                tvMfpt.setVisibility(View.GONE);
                lyoPtj.setVisibility(View.GONE);
                lyoPtNumber.setVisibility(View.GONE);
            } else {
                tvPrice.setText("￥" + liveInfo.getLession().getCurrentPrice());
                tvYjgm.setText("原价购买￥" + liveInfo.getLession().getCurrentPrice());

                //是否开启服务
                lyoPtj.setVisibility(View.GONE);
                lyoPtNumber.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showLoading() {
        loadDataLayout.setStatus(11);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // showLiveInfo reads this reference to reach SharedPrefUtils.
        contextRef = new WeakReference<Context>(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);// 显示左侧的返回按钮，默认不显示
        getSupportActionBar().setDisplayShowTitleEnabled(true);//显示标题
        getSupportActionBar().setTitle("课时详情");
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        });

        // ORing with the existing flags keeps the paint's other settings while adding the
        // strike-through.
        tvDeletePrice.getPaint().setFlags(tvDeletePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//添加中划线
        selfRef = new WeakReference<>(this);
        Intent intent = getIntent();
        lessonId = intent.getIntExtra("id", 0);
        courseId = intent.getIntExtra("coureId", 0);

        //获取当前用户
        List<User> userList = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        currentUser = userList.get(0);
        // Created before any load so that bindPriceInfo and the more-groups click can serialize
        // with it.
        gson = new Gson();
        currentUserId = currentUser.getId();
        userIdText = "" + currentUser.getId();
        LogUtils.error(lessonId + "ssssssssssssssuserid" + currentUser.getId());
        //判断网络是否可用
        if (NetworkUtils.isNetworkAvailable(selfRef.get())) {
            //加载详情接口
            b.loadLiveDetail(lessonId + "", currentUser.getId() + "", courseId);
        } else {
            showNoData();
        }

        // Reload re-requests with the same lesson, user and course ids.
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                //加载详情接口
                b.loadLiveDetail(lessonId + "", currentUser.getId() + "", courseId);
            }
        });
    }


    @Override
    public void showLoadFailed(String errMsg) {
        loadDataLayout.setStatus(12);
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void showMessage(String message) {
        ivCollect.setImageResource(R.mipmap.icon_unclick_collect);
        Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkError() {
        loadDataLayout.setStatus(12);
    }

    @Override
    public void showEmptyState() {
        b.loadLiveDetail(lessonId + "", currentUser.getId() + "", courseId);
    }

    @Override
    public void showContent() {
        loadDataLayout.setStatus(10);
    }


    /**
     * 关闭页面
     */
    public void closePage() {
        finish();
    }

    /**
     * 显示数据为空（无数据）
     */
    public void showNoData() {
        loadDataLayout.setStatus(14);
    }

    @OnClick({R.id.tv_to_voice, R.id.tv_to_compile, R.id.iv_collect,
            R.id.tv_voice_live_time, R.id.tv_generalize, R.id.btn_look_more, R.id.tv_mfpt, R.id.btn_look, R.id.btn_qbt, R.id.btn_voice_introduce})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_to_voice://直播
                //收集课时数据
                b.submitFeedback(null, lessonId + "", userIdText);
                // Before showLiveInfo has run, lession is null and the play button does nothing
                // more.
                if (lession != null) {
                    // Types 0, 1, 2, 3, 5 and 6 are handled, and any other value does nothing.
                    switch (lession.getLessionType()) {
                        case 0://语音
                            // The teacher's own voice lesson skips launchCourse's password and
                            // payment checks.
                            if (lession.getTeacherId() == currentUserId) {//自己的课程
                                intent.putExtra("id", lession.getId());
                                intent.putExtra("title", lession.getLessionName());
                                intent.putExtra("url", liveInfo.getUrl());
                                intent.setClass(CircleDetailsActivity.this, SmallVoiceActivity.class);
                                startIntent(intent);
                                closePage();
                            } else {
                                launchCourse(intent, StudentVoiceActivity.class);
                            }
                            break;
                        case 1:
                        case 2:
                            if (lession.getTeacherId() == currentUserId) {//自己的课程
                                // The teacher live screen is opened with no extras.
                                intent.setClass(CircleDetailsActivity.this, TeacherLiveActivity.class);
                                startIntent(intent);
                                closePage();
                            } else {
                                intent.setClass(CircleDetailsActivity.this, StudentLiveActivity.class);
                                long currentTime = System.currentTimeMillis();
                                // Traced: now before start gives 1, strictly between start and end
                                // gives 2, exactly at start or end gives 0, and after end keeps 3.
                                int liveState = 3;
                                if (currentTime < liveStartTime) {
                                    liveState = 1;//直播未开始
                                } else if (currentTime > liveStartTime && currentTime < liveEndTime) {
                                    liveState = 2;//直播中
                                } else if (currentTime <= liveEndTime) {
                                    liveState = 0;
                                }
                                intent.putExtra("live_state", liveState);
                                // launchCourse resets the class to clz. The live_state extra stays
                                // on the intent even when it is sent to the group-buy page.
                                launchCourse(intent, StudentLiveActivity.class);

                            }
                            break;
                        case 3:
                            if (lession.getTeacherId() == currentUserId) {//自己的课程
                                intent.setClass(CircleDetailsActivity.this, OneToOneTeacherActivity.class);
                                startIntent(intent);
                                finish();
                            } else {
                                //拼团通过过后（或则无拼团）跳学生页面进入课程
                                if (liveInfo.getStudyHistory() == null) {//没购买,跳详情拼团页面
                                    //是否售罄
                                    if (!liveInfo.isSellOut()) {
                                        intent.setClass(CircleDetailsActivity.this, QuPinTuanActivity.class);
                                        intent.putExtra("ptrinfo", ptInfoJson);
                                        intent.putExtra("id", liveInfo.getLession().getId());
                                        intent.putExtra("ptzf", "clrclePtzf");
                                        startIntent(intent);
                                    }
                                } else {
                                    //跳到学生端去入口
                                    intent.setClass(CircleDetailsActivity.this, OneToOneStudentActivityActivity.class);
                                    startIntent(intent);
                                    finish();
                                }
                            }
                            break;

                        case 5:
                            //判断是否有数据
                            if (lession.getPptFileImgs() != null && lession.getPptFileImgs().size() != 0) {
                                intent.setClass(CircleDetailsActivity.this, PointPlayActivity.class);
                                intent.putExtra("type", "图文详情");//类型字段添加，用于判断直播跟视屏
                                intent.putExtra("lessionId", lessonId);
                                intent.putExtra("courseId", courseId);
                                intent.putExtra("title", lession.getLessionName());
                                intent.putStringArrayListExtra("pptImag", lession.getPptFileImgs());
                                startIntent(intent);
                                finish();
                            } else {
                                Toast.makeText(this, "该图文课程不存在", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case 6:
                            //判断是否有视屏
                            if (!"".equals(lession.getContentUrl()) && lession.getContentUrl() != null) {
                                intent.setClass(CircleDetailsActivity.this, PointPlayActivity.class);
                                intent.putExtra("type", "点播");//类型字段添加，用于判断直播跟视屏
                                intent.putExtra("vedio", lession.getContentUrl());//视屏播放地址
                                intent.putExtra("lessionId", lessonId);
                                intent.putExtra("courseId", courseId);
                                intent.putExtra("title", lession.getLessionName());
                                // Here the image list is optional and attached only when
                                // non-empty.
                                if (lession.getPptFileImgs() != null && lession.getPptFileImgs().size() != 0) {
                                    intent.putStringArrayListExtra("pptImag", lession.getPptFileImgs());
                                }
                                startIntent(intent);
                                finish();
                            } else {
                                Toast.makeText(this, "播放的视屏不存在", Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                }
                break;

            case R.id.tv_to_compile:
                intent.setClass(CircleDetailsActivity.this, CompileActivity.class);
                startIntent(intent);
                break;
            case R.id.iv_collect:
                if (NetworkUtils.isNetworkAvailable(selfRef.get())) { //网络可用
                    // The local isDeleted flag flips right away, before the server answers, so the
                    // next tap takes the opposite branch.
                    if (liveInfo.getUserFav().isDeleted()) {
                        liveInfo.getUserFav().setDeleted(false);//更新收藏状态
                        //添加收藏
                        b.addFavorite(currentUserId, lession.getId(), 4, "", 0);
                    } else {
                        //取消收藏
                        if (liveInfo.getUserFav().getFavId()!=0){
                            //之前有收藏
                            b.deleteFavorite(liveInfo.getUserFav().getId());
                        }else {
                            //刚才收藏
                            b.deleteFavorite(favoriteId);
                        }

                        liveInfo.getUserFav().setDeleted(true);
                    }
                } else {
                    Toast.makeText(selfRef.get(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_generalize:
                intent.setClass(CircleDetailsActivity.this, GeneralizeActivity.class);
                intent.putExtra("sourceId", lession.getId());
                intent.putExtra("url", liveInfo.getUrl());
                startIntent(intent);
                break;
            case R.id.tv_mfpt://免费拼团
                //调用拼团接口(商品id：课时id)
                b.savePromotionItem(currentUser.getId(), liveInfo.getPromotions().get(0).getId(), liveInfo.getLession().getId(), 3);

                break;
            case R.id.btn_look://查看拼团（分享界面）
                intent.setClass(CircleDetailsActivity.this, SpellGroupLookActivity.class);
                intent.putExtra("ptrinfo", ptInfoJson);
                startIntent(intent);
                break;
            case R.id.btn_qbt://去拼团(拼团详情)
                // Only unpurchased users are sent to the group-buy page, and for others the tap
                // does nothing.
                if (liveInfo.getStudyHistory() == null) {//没购买,跳详情拼团页面
                    //要开启拼团详情界面
                    //拿去带入拼团详情的东西
                    intent.setClass(CircleDetailsActivity.this, QuPinTuanActivity.class);
                    intent.putExtra("ptrinfo", ptInfoJson);
                    intent.putExtra("id", liveInfo.getLession().getId());
                    intent.putExtra("ptzf", "clrclePtzf");
                    startIntent(intent);
                }
                break;
            case R.id.btn_voice_introduce://课时介绍
                intent.setClass(CircleDetailsActivity.this, VoiceIntroduceActivity.class);
                intent.putExtra("headUrl", lession.getCover());
                intent.putExtra("title", lession.getLessionName());
                startIntent(intent);
                break;
            case R.id.btn_look_more://更多拼团活动
                intent.setClass(CircleDetailsActivity.this, LookMorePintuanActivity.class);
                // The whole liveInfo is serialized at click time, so it reflects the latest loaded
                // details.
                intent.putExtra("pintuan", gson.toJson(liveInfo));//详情json字符串
                intent.putExtra("more", 1);//1：更多
                startIntent(intent);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // The pager adapter and tab binding are released before the activity is destroyed.
        vp.setAdapter(null);
        tabs.reset();
        tabs.setupWithViewPager(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The callback is registered again on each resume and reuses one intent across taps. It
        // reads lession, so it needs the details to be loaded, and it sends userId 0 when teacher
        // data is missing.
        super.onResume();
        Intent intent = new Intent();
        //老师的个人界面
        tvSuperPersonageHome.a(new SuperTextView.m() {
            @Override
            public void a(SuperTextView superTextView) {
                intent.setClass(CircleDetailsActivity.this, PersonalHomePageActivity.class);
                final int userId = lession.getTeacherVo() != null ? lession.getTeacherVo().getUserId() : 0;
                intent.putExtra("userId", userId);
                startIntent(intent);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        //刷新下部按钮以及拼团信息
        //判断网络是否可用
        if (NetworkUtils.isNetworkAvailable(selfRef.get())) {
            //加载详情接口
            b.loadLiveDetail(lessonId + "", currentUser.getId() + "", courseId);
        } else {
            showNoData();
        }
    }
}
