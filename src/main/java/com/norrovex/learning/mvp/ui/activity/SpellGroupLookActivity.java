/*
 * Shows one group-buy offer and lets the user invite others to it through a share sheet. b(Bundle)
 * loads the first locally stored User, parses a promotion item from the "ptrinfo" intent extra
 * and, when the network is available, asks the injected presenter for the group detail.
 * showGroupBuyInfo and the status methods are the GroupBuyView side of that exchange and are
 * called from outside this class; showGroupBuyInfo fills the views and stores coverUrl and
 * shareUrl. The invite and reload listeners set in b reuse that state, and userId is set only in
 * b, so showGroupBuyInfo depends on b having run first.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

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
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.ShareUtils;
import com.norrovex.learning.di.component.SpellGroupLookComponentImpl;
import com.norrovex.learning.di.module.SpellGroupLookModule;
import com.norrovex.learning.mvp.contract.GroupBuyContract;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.model.entity.PinTuanEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.SpellGroupLookPresenter;
import com.norrovex.learning.mvp.ui.widget.BottomDialog;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.HashMap;

/**
 * 查看拼团信息页面
 */
public class SpellGroupLookActivity extends BaseActivity<SpellGroupLookPresenter> implements GroupBuyContract.GroupBuyView {

    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.iv_img_head)
    ImageView ivImgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pkj)
    TextView tvPkj;
    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.btn_shengjia)
    QMUIRoundButton btnShengjia;
    @BindView(R.id.tv_syme)
    TextView tvSyme;
    @BindView(R.id.cdv_pt_time)
    CountdownView cdvPtTime;
    @BindView(R.id.btn_user)
    SuperTextView btnUser;
    @BindView(R.id.btn_yaoqing)
    QMUIRoundButton btnYaoQing;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    /**
     * First row of the local user table, read in b; its id is sent to the presenter with each
     * detail request.
     */
    private User user;
    /**
     * coverUrl and shareUrl are set only by showGroupBuyInfo. Until it runs they are null, and the
     * invite button does nothing while the link is null.
     */
    private String coverUrl;
    private String shareUrl;
    /**
     * Text form of user.getId(), built with "" + so it can be compared by equals with the offer's
     * user id, which is turned into text the same way.
     */
    private String userId;

    @Override
    public int a(Bundle bundle) {
        return R.layout.activity_spell_group_look;
    }

    /**
     * Builds the component around a SpellGroupLookModule that wraps this activity as the view,
     * then injects this activity's dependencies.
     */
    @Override
    public void a(AppComponent appComponent) {
        SpellGroupLookComponentImpl
                .builder()
                .initialize(appComponent)
                .spellGroupLookModule(new SpellGroupLookModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Course data wins whenever getCourse() is non-null; otherwise the lesson supplies cover, name
     * and both prices, so an offer must carry one of the two.
     */
    @Override
    public void showGroupBuyInfo(PinTuanEntity info) {
        coverUrl = info.getCourse() == null ?
                info.getLession().getCover() :
                info.getCourse().getCover();
        shareUrl = info.getShareUrl();
        Glide.with(this)
                .load(coverUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait))
                .into(ivImgHead);//封面
        tvName.setText(info.getCourse() == null ?
                info.getLession().getLessionName() : info.getCourse().getCourseName());//课程名称
        // The prefix "拼课价:￥" is five characters, so the span from index 4 tints the currency sign
        // and the amount: money 99.0 gives "拼课价:￥99.0" with "￥99.0" colored.
        SpannableString spannableString = new SpannableString("拼课价:￥" + info.getMoney());
        spannableString.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.tv_0087cb))
                , 4, spannableString.length(), 33);
        tvPkj.setText(spannableString);//折后价
        // OR-ing the strike-through flag into the current paint flags crosses out the original
        // price without dropping flags already set.
        tvTj.getPaint().setFlags(tvTj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvTj.setText(info.getCourse() == null ?
                "" + info.getLession().getCurrentPrice() :
                "" + info.getCourse().getCurrentPrice());//原价
        // Remaining places are expected minus joined; for 5 expected and 3 joined the text is
        // "仅剩2名额", and the span 2..length-2 tints only the number, whatever its digit count.
        int residue = info.getExpectAmount() - info.getAmount();//剩余名额
        SpannableString spannableString1 = new SpannableString("仅剩" + residue + "名额");
        spannableString1.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.tv_0087cb))
                , 2, spannableString1.length() - 2, 33);
        tvSyme.setText(spannableString1);//剩余
        long currentTimeMillis = System.currentTimeMillis();//当前系统时间毫秒
        // getEndTime is scaled by 1000 as seconds and the current time subtracted, giving the
        // remaining milliseconds: an end one hour ahead yields 3,600,000.
        long endTime = (info.getEndTime() * 1000L) - currentTimeMillis;
        cdvPtTime.start(endTime);//倒计时
        // The saving reparses the original price from its string form and subtracts the group
        // price, e.g. 199.0 - 99.0 = 100.0 shown as "省￥100.0"; the double is concatenated as is,
        // without rounding.
        double s = Double.parseDouble(info.getCourse() == null ?
                "" + info.getLession().getCurrentPrice() :
                "" + info.getCourse().getCurrentPrice())
                - info.getMoney();
        btnShengjia.setText("省￥" + s);//省
        // The joining user's portrait is center-cropped into btnUser's left icon, with the same
        // placeholder as the cover.
        Glide.with(this)
                .load(info.getUser().getPortrait())
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait)
                        .centerCrop())
                .into(btnUser.getLeftIconIV());//拼课用户
        btnUser.a(info.getUser().getDisplayName());//拼课用户
        if (userId.equals("" + info.getUserId())) {
        }

    }

    /**
     * Rejects a null message before handing it to the snackbar helper.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * This method, refreshGroupBuy, showNetworkError and showContentView each only switch
     * loadDataLayout to their own status code; no other state changes.
     */
    @Override
    public void showLoadingError() {
        loadDataLayout.setStatus(11);
    }

    /**
     * Sets up the title bar, whose callback closes the screen, then reads the user and the
     * promotion. The local user table must hold at least one row, or get(0) throws
     * IndexOutOfBoundsException.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void b(Bundle savedInstanceState) {
        tvSuperText.b("查看")
                .b(ColorUtils.getColor(this, R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        closeActivity();
                    }
                });
        UserDbManager instance = UserDbManager.getInstance();
        user = instance.getDaoSession().getUserDao().loadAll().get(0);
        userId = "" + user.getId();
        // The extra holds a JSON PromotionItemBean; only its id is used, as the group id for
        // loadGroupDetail.
        String ptrinfo = getIntent().getStringExtra("ptrinfo");
        if (!"".equals(ptrinfo)) {
            Gson gson = new Gson();
            CourseDetailEntity.PromotionsBean.PromotionItemBean info =
                    gson.fromJson(ptrinfo, CourseDetailEntity.PromotionsBean.PromotionItemBean.class);
            // Without a network the request is skipped and the network-error status is shown,
            // leaving the reload listener as the way to try again.
            if (NetworkUtils.isNetworkAvailable(this)) {
                mPresenter.loadGroupDetail(info.getId(), user.getId());
            } else {
                showNetworkError();
            }
            // The invite button stays inert until showGroupBuyInfo has stored a share link; each
            // tap builds a fresh BottomDialog.
            btnYaoQing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareUrl == null) {
                        return;
                    }
                    BottomDialog bottomDialog = new BottomDialog();
                    bottomDialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
                        @Override
                        public void onClick(View view) {
                            // All three targets get the same title, text, cover and link and
                            // differ only in platform name; taps on any other id in the dialog do
                            // nothing.
                            switch (view.getId()) {
                                case R.id.linear_wechat://微信
                                    ShareUtils.getInstance().shareWebPage(Wechat.NAME
                                            , "拼团信息分享"
                                            , "拼团分享"
                                            , coverUrl
                                            , shareUrl)
                                            .setActionListener(shareListener);
                                    LogUtils.error("" + shareUrl);
                                    break;
                                case R.id.linear_wechat_firents://朋友圈
                                    ShareUtils.getInstance().shareWebPage(WechatMoments.NAME
                                            , "拼团信息分享"
                                            , "拼团分享"
                                            , coverUrl
                                            , shareUrl)
                                            .setActionListener(shareListener);
                                    break;
                                case R.id.linear_qq://QQ
                                    ShareUtils.getInstance().shareWebPage(QQ.NAME
                                            , "拼团信息分享"
                                            , "拼团分享"
                                            , coverUrl
                                            , shareUrl)
                                            .setActionListener(shareListener);
                                    break;
                            }
                        }
                    });
                    bottomDialog.show(getSupportFragmentManager(), "");
                }
            });
            // Reload repeats the first request with the same promotion id and user id, and does
            // not check the network first.
            loadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
                @Override
                public void onReload(View v, int tag) {
                    mPresenter.loadGroupDetail(info.getId(), user.getId());
                }
            });
        }
    }

    @Override
    public void refreshGroupBuy() {
        loadDataLayout.setStatus(12);
    }

    public void showNetworkError() {
        loadDataLayout.setStatus(14);
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void showContentView() {
        loadDataLayout.setStatus(10);
    }

    /**
     * The share callbacks only log the action code. shareListener is an instance field, so it is
     * already set when the click handler passes it to setActionListener, even though it is
     * declared after the methods.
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

}
