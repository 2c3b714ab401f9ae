/*
 * Lists the group-buy entries of one course. Setup reads the course JSON and the payment
 * parameters from the intent and the current user from the local database, then shows the first
 * promotion's items in a RecyclerView. Each row shows the creator's portrait, how many more
 * members are needed, a countdown to the end time, and either a view button or a join button.
 * Tapping view opens SpellGroupLookActivity with the row as JSON. Tapping join opens PayActivity
 * with the row id set on the payment parameters, unless the course already has a study history.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.di.component.LookMorePintuanComponent;
import com.norrovex.learning.di.module.LookMorePintuanModule;
import com.norrovex.learning.mvp.contract.FeedbackContract;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.model.entity.PayParmsEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.LookMorePintuanPresenter;
import com.norrovex.learning.mvp.ui.widget.DividerItemDecorations;

public class LookMorePintuanActivity extends BaseActivity<LookMorePintuanPresenter> implements FeedbackContract.View2 {
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.rcy_pintuan)
    RecyclerView rcyPintuan;

    /**
     * When true, every row not created by the current user shows the view button and hides the
     * join button.
     */
    private boolean hideJoinButton;

    private User currentUser;
    private String userId;
    private String pinTuanInfo;
    private PayParmsEntity payParams;
    private BaseQuickAdapter adapter;

    // Layout of this screen
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_look_more_pintuan;
    }

    public void launchIntent(@NonNull Intent intent){
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(AppComponent appComponent) {
        LookMorePintuanComponent.builder()
                .initialize(appComponent)
                .lookMorePintuanModule(new LookMorePintuanModule(this))
                .build()
        .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void e_() {

    }

    @Override
    public void b() {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        if (getIntent() != null){
            payParams = getIntent().getParcelableExtra("payInfo");
            pinTuanInfo = getIntent().getStringExtra("pinTuanStr");
        }
        // Requires at least one stored user, since get(0) on an empty list throws; the first row
        // is taken as the current user.
        currentUser = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        userId = currentUser.getId() + "";
        String pintuan = getIntent().getStringExtra("pintuan");
        getIntent().getIntExtra("more", 0);
        // gson and intent are locals captured by the click listener below, so they must stay
        // effectively final. The one intent is reused across taps and keeps extras added by
        // earlier taps.
        Gson gson = new Gson();
        Intent intent = new Intent();
        // The pintuan extra must hold course JSON with at least one promotion, because the adapter
        // reads getPromotions().get(0) without checks.
        CourseDetailEntity courseDetailEntity = gson.fromJson(pintuan, CourseDetailEntity.class);
        tvSuperText.b("拼团列表")
                .b(ColorUtils.getColor(this, R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        closeSelf();
                    }
                });
        rcyPintuan.setLayoutManager(new LinearLayoutManager(this));
        rcyPintuan.setHasFixedSize(true);
        rcyPintuan.addItemDecoration(new DividerItemDecorations());
        adapter = new BaseQuickAdapter<CourseDetailEntity.PromotionsBean.PromotionItemBean, BaseViewHolder>(R.layout.rcy_pintuan_item, courseDetailEntity.getPromotions().get(0).getPromotionItem()) {

            @Override
            protected void convert(BaseViewHolder helper, CourseDetailEntity.PromotionsBean.PromotionItemBean item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, CourseDetailEntity.PromotionsBean.PromotionItemBean item) {
                ImageView imgHead = helper.getView(R.id.iv_ptimg_head);
                CountdownView countdownView = helper.getView(R.id.cdv_pt_time);
                com.bumptech.glide.Glide.with(helper.itemView.getContext())
                        .load(item.getUser().getPortrait())
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop())
                        .into(imgHead);
                // Rebuilt on every bind from expected minus current members: 5 expected and 3
                // joined puts the number 2 between a two-character prefix and a three-character
                // suffix.
                item.setSpan(new StringBuilder("还差")
                        .append(item.getExpectAmount() - item.getAmount())
                        .append("人成团")
                        .toString());
                // The colour span runs from index 2 to length minus 3, which covers exactly the
                // number however many digits it has. With "2" in a six-character text, that is
                // range 2 to 3.
                item.getSpan().setSpan(new ForegroundColorSpan(ContextCompat.getColor(helper.itemView.getContext(), R.color.tv_999999)), 2, item.getSpan().length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                long currentTimeMillis = System.currentTimeMillis();
                // The end time is in seconds and is scaled to milliseconds before the current
                // clock is subtracted; the 1000L literal keeps the product in long arithmetic.
                long longTime = (item.getEndTime() * 1000L) - currentTimeMillis;
                helper.setText(R.id.tv_short_pt, item.getSpan());
                countdownView.start(longTime);
                // The creator check compares ids as strings, because userId was built from the
                // stored user's id by appending an empty string.
                if (userId.equals(item.getUserId() + "")){
                    /*如果是自己创建的拼团，隐藏加入拼团的入口*/
                    helper.setGone(R.id.btn_look,  true);
                    helper.setGone(R.id.btn_qbt,  false);
                } else{
                    if (hideJoinButton){
                        helper.setGone(R.id.btn_look,  !hideJoinButton);
                        helper.setGone(R.id.btn_qbt,  hideJoinButton);
                    } else {
                        // setGone here takes visibility, where true shows the view. A joined row
                        // shows view and hides join; an unjoined row does the reverse.
                        helper.setGone(R.id.btn_look,  item.isJoin());
                        helper.setGone(R.id.btn_qbt,  !item.isJoin());
                    }
                }
                // Registering both child ids routes their taps to the item-child listener set
                // after the adapter.
                helper.addOnClickListener(R.id.btn_look)
                        .addOnClickListener(R.id.btn_qbt);
            }
        };
        rcyPintuan.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CourseDetailEntity.PromotionsBean.PromotionItemBean item = (CourseDetailEntity.PromotionsBean.PromotionItemBean) adapter.getItem(position);
                int id = view.getId();
                // The tapped row is serialised before the switch, so the view path sends its full
                // JSON under ptrinfo.
                String json = gson.toJson(item);
                switch (id){
                    case R.id.btn_look:/*查看拼团*/
                        intent.setClass(LookMorePintuanActivity.this, SpellGroupLookActivity.class);
                        intent.putExtra("ptrinfo", json);
                        launchIntent(intent);
                        break;
                    case R.id.btn_qbt:
                        if (null == courseDetailEntity.getStudyHistory()){
                            intent.setClass(LookMorePintuanActivity.this, PayActivity.class);
                            // The shared payParams object is changed in place with the tapped
                            // row's id before it is attached.
                            payParams.setBgId(item.getId() + "");
                            intent.putExtra(PayActivity.ORDER_PARMS_KEY, payParams);
                            launchIntent(intent);
                        } else {
                            Toast.makeText(LookMorePintuanActivity.this, "您已经购买过该课程", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
    }

    public void closeSelf(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
