/*
 * Shows the detail of a series course and sends the user on to buying, group-buying, studying,
 * promoting or collecting it. b(Bundle) reads the course id from the launching intent and the
 * first stored user, then calls loadCourseDetail on b, and onStart repeats that call each time the
 * screen becomes visible. When a detail arrives, showCourseDetail stores it in courseDetail and
 * picks which price rows and action buttons are visible, handing paid courses to
 * updatePriceDisplay. The click handlers later read courseDetail, ptInfo and favoriteId, so they
 * depend on a detail having been shown first. The favorite callbacks and load-state methods update
 * favoriteId, the collect icon, toasts and the LoadDataLayout status.
 */
package com.norrovex.learning.mvp.ui.activity;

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
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerSeriesLessonsDetailsComponent;
import com.norrovex.learning.di.module.SeriesLessonsDetailsModule;
import com.norrovex.learning.mvp.contract.CourseDetailFragmentContract;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.SeriesLessonsDetailsPresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 系列课详情
 */
public class SeriesLessonsDetailsActivity extends BaseActivity<SeriesLessonsDetailsPresenter> implements CourseDetailFragmentContract.CourseDetailFragmentView {

    //tabSegment
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    //viewPager
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;

    /**
     * Last detail passed to showCourseDetail. It is null until then, and the click handlers and
     * the teacher-row listener dereference it, so they assume a detail has loaded.
     */
    private CourseDetailEntity courseDetail;
    /**
     * Current user's id as text. updatePriceDisplay compares it with a group item's user id
     * converted the same way, e.g. 42 and "" + 42 both give "42".
     */
    private String userIdString;
    /**
     * Course id read from the intent extra "id", which defaults to 0 when the extra is absent.
     * Every loadCourseDetail call sends it.
     */
    private int seriesId;
    /**
     * Set by showFavoriteAdded. The collect click deletes this id when the detail's own favId is
     * 0.
     */
    private int favoriteId;//收藏id
    /**
     * First row of the local user table, loaded in b(Bundle).
     */
    private User currentUser;
    /**
     * Created in b(Bundle). It serializes the group item into ptInfo and the whole detail for the
     * look-more screen.
     */
    private Gson gson;
    /**
     * JSON of the first item of a promotion, passed as "ptrinfo" to the group screens. It stays
     * null until updatePriceDisplay finds a promotion with items.
     */
    private String ptInfo;
    @BindView(R.id.iv_ptimg_head)
    ImageView ivPtimgHead;
    @BindView(R.id.cdv_pt_time)
    CountdownView cdvPtTime;
    @BindView(R.id.btn_look_more)
    QMUIRoundButton btnLookMore;
    @BindView(R.id.btn_look)
    QMUIRoundButton btnLook;
    @BindView(R.id.btn_qbt)
    QMUIRoundButton btnQbt;
    @BindView(R.id.iv_bg) //    课程背景封面
            ImageView ivBg;
    @BindView(R.id.topbar)//topbar
            Toolbar topbar;
    @BindView(R.id.tv_title)//    标题
            TextView tvTitle;
    @BindView(R.id.tv_reward)//赏金
            TextView tvReward;
    @BindView(R.id.tv_generalize)//推广
            TextView tvGeneralize;
    @BindView(R.id.iv_collect)//iv_collect
            ImageView ivCollect;
    @BindView(R.id.tv_browse_number)//    浏览量
            TextView tvBrowseNumber;
    @BindView(R.id.tv_deal_number)//    成交数量
            TextView tvDealNumber;
    @BindView(R.id.tv_create_time)//    创建时间
            TextView tvCreateTime;
    @BindView(R.id.tv_price)//    价格
            TextView tvPrice;
    @BindView(R.id.tv_delete_price)//    删除价格
            TextView tvDeletePrice;
    @BindView(R.id.tv_score)//    评分
            TextView tvScore;
    @BindView(R.id.tv_short_pt)//    还差几人成团
            TextView tvShortPt;
    @BindView(R.id.tv_mfpt)//    免费拼团
            TextView tvMfpt;
    @BindView(R.id.tv_yjgm)//    一键购买
            TextView tvYjgm;
    @BindView(R.id.tv_ljxx)//    立即学习
            TextView tvLjxx;
    @BindView(R.id.tv_super_personage_home)
            SuperTextView tvSuperPersonageHome;
    @BindView(R.id.lyo_yjtj)
    LinearLayout lyoYjtj;
    @BindView(R.id.lyo_ptj)
    LinearLayout lyoPtj;
    @BindView(R.id.lyo_ptNumber)
    LinearLayout lyoPtNumber;
    @BindView(R.id.btn_voice_introduce)
    QMUIRoundButton btnVoiceIntroduce;
    @BindView(R.id.tv_to_compile)//去编辑
            TextView tvToCompile;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_series_lessons_details;
    }

    @Override
    public void showFavoriteAdded(int favoriteId, String msg) {
        this.favoriteId = favoriteId;
        ivCollect.setImageResource(R.mipmap.icon_click_collect);
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();

    }


    /**
     * Rejects a null intent through Preconditions before handing it to ArmsUtils.startActivity.
     * Every navigation in onClick and onResume goes through here.
     */
    public void startIntentWithArms(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerSeriesLessonsDetailsComponent
                .builder()
                .initialize(appComponent)
                .module(new SeriesLessonsDetailsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Fills the header fields for any course, then chooses the bottom bar case by case. lessionId
     * 0 hides every purchase and study row. A zero current price hides the price rows and shows
     * study-now. A paid course without study history gets updatePriceDisplay alone, and a paid
     * course with history gets updatePriceDisplay followed by overrides. The API 23 requirement
     * comes from updatePriceDisplay's getColor(int) calls.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void showCourseDetail(CourseDetailEntity data) {
        courseDetail = data;
        com.bumptech.glide.Glide.with(this)
                .load(data.getCourse().getCover())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait))
                .into(ivBg);
        tvTitle.setText(data.getCourse().getCourseName());
        // Prefixing an empty string turns the numeric counts into text, so setText(CharSequence)
        // is used rather than the overload that takes a resource id.
        tvBrowseNumber.setText("" + data.getCourse().getViewCount());
        tvDealNumber.setText("" + data.getCourse().getBuyCount());
        tvCreateTime.setText("" + StringUtils.formatTimeAgo(data.getCourse().getCreateTime()));
        ImageView leftIconIV = tvSuperPersonageHome.getLeftIconIV();
        // The teacher avatar and room name are set only when a teacher is present; otherwise the
        // row keeps its layout defaults.
        if (data.getCourse().getTeacherVo() != null) {
            com.bumptech.glide.Glide.with(this)
                    .load(data.getCourse().getTeacherVo().getRoomSignUrl())
                    .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait))
                    .into(leftIconIV);
            tvSuperPersonageHome.a((data.getCourse().getTeacherVo().getRoomName()));
        }

        if (0 != data.getLessionId()) {
            if (0 != data.getCourse().getCurrentPrice()) {//付费课程
                if (data.getStudyHistory() == null) {
                    updatePriceDisplay(data);
                } else {//已经购买了 有购买记录
                    // These overrides must run after updatePriceDisplay. It may have shown the
                    // join button or the purchase labels, and a buyer must instead see view-group
                    // and study-now.
                    updatePriceDisplay(data);
                    btnQbt.setVisibility(View.GONE);
                    btnLook.setVisibility(View.VISIBLE);
                    // The look-more entry shows only when the first promotion has more than one
                    // item; an empty promotion list leaves it hidden.
                    if (!data.getPromotions().isEmpty() && data.getPromotions().get(0).getPromotionItem().size() > 1) {
                        btnLookMore.setVisibility(View.VISIBLE);
                    }
                    tvLjxx.setVisibility(View.VISIBLE);
                    //隐藏拼团标签 和原价购物节目
                    tvYjgm.setVisibility(View.GONE);
                    tvMfpt.setVisibility(View.GONE);
                }
            } else {//免费课程
                // Free course: the price, group and one-click rows are hidden, leaving only the
                // study-now entry.
                lyoYjtj.setVisibility(View.GONE);
                tvMfpt.setVisibility(View.GONE);
                lyoPtj.setVisibility(View.GONE);
                lyoPtNumber.setVisibility(View.GONE);
                tvLjxx.setVisibility(View.VISIBLE);
            }

        } else {
            // With lessionId 0 nothing is offered, and study-now is hidden as well.
            lyoYjtj.setVisibility(View.GONE);
            tvMfpt.setVisibility(View.GONE);
            lyoPtj.setVisibility(View.GONE);
            lyoPtNumber.setVisibility(View.GONE);
            tvLjxx.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the price area for a paid course. When coursePromotion is "1", the struck-through
     * current price sits beside the group price, each promotion is scanned for the free-group
     * entry and active groups, and the one-click label uses the special price unless it is -1.
     * Otherwise the group rows are hidden and tvPrice shows the special price, or the current
     * price when the special price is -1. For example, a special price of 99 gives "￥99" and
     * "特价购买￥99".
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void updatePriceDisplay(CourseDetailEntity data) {
        lyoYjtj.setVisibility(View.VISIBLE);
        if ("1".equals(data.getCoursePromotion())) {// 参加拼团
            lyoPtj.setVisibility(View.VISIBLE);
            tvDeletePrice.setText(data.getCourse().getCurrentPrice() + "");
            tvPrice.setText("￥" + data.getGroupMoney());
            tvPrice.setTextColor(getColor(R.color.lyo_f7764f));
            // Only the "groupBuy" promotion decides tvMfpt's visibility.
            // ptInfo and the head image come from the last promotion that has items.
            for (CourseDetailEntity.PromotionsBean promotion : data.getPromotions()) {
                if ("groupBuy".equals(promotion.getPromotionName())) {//为拼团并且显示
                    // The free-group entry appears when the promotion is shown and its status is
                    // anything other than 1.
                    tvMfpt.setVisibility(1 != promotion.getStatus() && promotion.isShow() ? View.VISIBLE : View.GONE);
                }
                // A promotion with at least one group shows the group row. Its first item supplies
                // the avatar, the countdown and ptInfo.
                if (0 != promotion.getPromotionItem().size()) {//如果有正再拼团的团
                    lyoPtNumber.setVisibility(View.VISIBLE);
                    CourseDetailEntity.PromotionsBean.PromotionItemBean promotionItemBean = promotion.getPromotionItem().get(0);
                    ptInfo = gson.toJson(promotionItemBean);
                    com.bumptech.glide.Glide.with(this)
                            .load(promotionItemBean.getUser().getPortrait())
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop())
                            .into(ivPtimgHead);
                    long currentTimeMillis = System.currentTimeMillis();
                    // endTime is in seconds and is scaled to milliseconds before now is
                    // subtracted, e.g. an end 3600 s away gives about 3,600,000 ms to count down.
                    // When mis is not above 0, no countdown starts and the buttons keep their
                    // previous visibility.
                    long mis = promotionItemBean.getEndTime() * 1000L - currentTimeMillis;
                    if (mis > 0L) {
                        cdvPtTime.start(mis);
                        if (1 < promotion.getPromotionItem().size()) {
                            btnLookMore.setVisibility(View.VISIBLE);
                        }
                        // Compares the first item's owner with the current user. The owner gets
                        // view-group, and anyone else gets the join button.
                        if (userIdString.equals("" + promotionItemBean.getUserId())) {//自己参团
                            btnLook.setVisibility(View.VISIBLE);
                            btnQbt.setVisibility(View.GONE);
                            // Number of people still missing, e.g. expectAmount 5 and amount 2
                            // leave 3.
                            int noGroup = promotionItemBean.getExpectAmount() - promotionItemBean.getAmount();
                            if (noGroup != 0) {
                                String s = "还差" + noGroup + "人成团";
                                SpannableString spannableString = new SpannableString(s);
                                ForegroundColorSpan span = new ForegroundColorSpan(getColor(R.color.tv_999999));
                                // The span runs from index 2 to the length minus 3, so it covers
                                // exactly the number whatever its digit count. For 3 the text has
                                // length 6 and the span is 2..3; for 12 the length is 7 and the
                                // span is 2..4.
                                spannableString.setSpan(span, 2, (spannableString.length() - 3), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvShortPt.setText(spannableString);
                            } else {
                                //已经成团 了
                                tvLjxx.setVisibility(View.VISIBLE);
                                // A full group behaves like a purchase: study-now replaces the
                                // free-group and one-click entries.
                                tvMfpt.setVisibility(View.GONE);
                                tvYjgm.setVisibility(View.GONE);
                            }
                        } else {//别人参团
                            btnLook.setVisibility(View.GONE);
                            btnQbt.setVisibility(View.VISIBLE);
                        }
                    }


                }
            }

            // -1 marks the absence of a special price, so the one-click label falls back to the
            // current price.
            if (data.getCourse().getSpecialPrice() != -1) {
                tvYjgm.setText("特价购买￥" + data.getCourse().getSpecialPrice());
            } else {
                tvYjgm.setText("原价购买￥" + data.getCourse().getCurrentPrice());
            }
        } else if (data.getCourse().getSpecialPrice() != -1) {//有特价
            // When there is a special price but no group-buying, the special price replaces the
            // current price and every group entry is hidden.
            tvPrice.setText("￥" + data.getCourse().getSpecialPrice());
            tvYjgm.setText("特价购买￥" + data.getCourse().getSpecialPrice());
            tvMfpt.setVisibility(View.GONE);
            lyoPtj.setVisibility(View.GONE);
            lyoPtNumber.setVisibility(View.GONE);
        } else {
            // When there is neither group-buying nor a special price, both labels show the current
            // price.
            tvPrice.setText("￥" + data.getCourse().getCurrentPrice());
            tvYjgm.setText("原价购买￥" + data.getCourse().getCurrentPrice());
            lyoPtj.setVisibility(View.GONE);
            lyoPtNumber.setVisibility(View.GONE);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setCourseAdapter(FragmentTitlePagerAdapter mAdapter) {
        tabs.setDefaultNormalColor(getColor(R.color.tv_222222));
        tabs.setDefaultSelectedColor(getColor(R.color.login_btn_2ecc71));
        vp.setAdapter(mAdapter);
        // A limit of 5 keeps up to five pages on each side of the current one alive, so switching
        // tabs does not recreate their fragments.
        vp.setOffscreenPageLimit(5); //全部加载
        tabs.setupWithViewPager(vp);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The message must be non-null; it is shown as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoadingState() {
        loadDataLayout.setStatus(11);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        setSupportActionBar(topbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("系列课详情");
        topbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));//设置topbar字体颜色
        topbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
        topbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
            }
        });
        seriesId = getIntent().getIntExtra("id", 0);

        // Needs at least one stored user; the first row is treated as the current user.
        currentUser = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        userIdString = currentUser.getId() + "";
        if (NetworkUtils.isNetworkAvailable(this)) {
            b.loadCourseDetail(seriesId, currentUser.getId());
            LogUtils.error("SeriesLessonsDetailsActivity=" + seriesId);
        } else {
            showNetworkError();
        }

        // ORing STRIKE_THRU_TEXT_FLAG into the existing paint flags keeps the other flags while
        // drawing a line through the original price.
        tvDeletePrice.getPaint().setFlags(tvDeletePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        gson = new Gson();
        loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                b.loadCourseDetail(seriesId, currentUser.getId());

            }
        });

    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        loadDataLayout.setStatus(13);

    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void showFavoriteDeleted(String msg) {
        ivCollect.setImageResource(R.mipmap.icon_unclick_collect);
        Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        loadDataLayout.setStatus(12);
    }

    @Override
    public void refreshCourseList() {
        b.loadCourseDetail(seriesId, currentUser.getId());
    }

    @Override
    public void showLoading() {
        loadDataLayout.setStatus(10);
    }


    /**
     * Finishes the activity; the toolbar's back arrow calls it.
     */
    public void exitPage() {
        finish();
    }


    public void showNetworkError() {
        loadDataLayout.setStatus(14);
    }

    @OnClick({R.id.btn_look, R.id.btn_look_more, R.id.btn_qbt, R.id.tv_mfpt, R.id.tv_yjgm, R.id.tv_ljxx, R.id.iv_collect, R.id.tv_generalize})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_look:
                intent.setClass(this, SpellGroupLookActivity.class);
                intent.putExtra("ptrinfo", ptInfo);
                startIntentWithArms(intent);
                break;
            case R.id.btn_look_more:
                intent.setClass(this, LookMorePintuanActivity.class);
                intent.putExtra("pintuan", gson.toJson(courseDetail));
                intent.putExtra("more", 2);
                startIntentWithArms(intent);
                break;
            case R.id.btn_qbt: {
                if (courseDetail.getStudyHistory() == null) {
                    intent.setClass(this, QuPinTuanActivity.class);
                    intent.putExtra("ptrinfo", ptInfo);
                    intent.putExtra("id", courseDetail.getCourse().getId());
                    intent.putExtra("ptzf", "ptzf");
                    startIntentWithArms(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.tv_mfpt: {//拼团
                // Uses the id of the first promotion in the list, whatever its name, together with
                // the user and course ids.
                b.savePromotionItem(currentUser.getId(), courseDetail.getPromotions().get(0).getId(), courseDetail.getCourse().getId(), 2);
                break;
            }
            case R.id.tv_yjgm: {//一键购买
                if (courseDetail.getStudyHistory() == null) {
                    intent.setClass(this, QuPinTuanActivity.class);
                    intent.putExtra("ptrinfo", ptInfo);
                    intent.putExtra("id", courseDetail.getCourse().getId());
                    intent.putExtra("ptzf", "yjgm");
                    startIntentWithArms(intent);
                } else {
                    Toast.makeText(this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.tv_ljxx://立即学习
                intent.setClass(this, CircleDetailsActivity.class);
                intent.putExtra("id", courseDetail.getCourse().getId());
                startIntentWithArms(intent);
                break;
            case R.id.iv_collect://收藏课程
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // The local deleted flag is flipped right after the request is sent, without
                    // waiting for the result, so the next tap chooses the opposite action.
                    if (courseDetail.getUserFav().isDeleted()) {
                        courseDetail.getUserFav().setDeleted(false);
                        b.addFavorite(currentUser.getId(), courseDetail.getCourse().getId(), 4, "", 0);
                    } else {
                        // A non-zero favId from the detail picks the favorite id from the detail.
                        // Otherwise favoriteId, which was stored by showFavoriteAdded after a
                        // collect on this screen, is used.
                        if (0 != courseDetail.getUserFav().getFavId()) {
                            b.deleteFavorite(courseDetail.getUserFav().getId());
                        } else {
                            b.deleteFavorite(favoriteId);
                        }
                        courseDetail.getUserFav().setDeleted(true);
                    }
                } else {
                    Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_generalize://推广
                intent.setClass(this, GeneralizeActivity.class);
                intent.putExtra("sourceId", courseDetail.getCourse().getId());
                intent.putExtra("url", courseDetail.getUrl());
                startIntentWithArms(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        vp.setAdapter(null);
        tabs.setupWithViewPager(null);
        tabs.reset();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        final Intent intent = new Intent();
        tvSuperPersonageHome.a(new SuperTextView.m() {
            @Override
            public void a(SuperTextView superTextView) {
                intent.setClass(SeriesLessonsDetailsActivity.this, PersonalHomePageActivity.class);
                intent.putExtra("userId", null != courseDetail.getCourse().getTeacherVo() ? courseDetail.getCourse().getTeacherVo().getUserId() : 0);
                startIntentWithArms(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (NetworkUtils.isNetworkAvailable(this)) {
            b.loadCourseDetail(seriesId, currentUser.getId());
            LogUtils.error("SeriesLessonsDetailsActivity=" + seriesId);
        } else {
            showNetworkError();
        }
    }
}
