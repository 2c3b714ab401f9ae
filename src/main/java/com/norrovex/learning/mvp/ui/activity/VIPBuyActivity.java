/*
 * Shows the VIP membership offer for a room and hands the chosen plan to PayActivity. Setup in b
 * reads the optional userId extra and loads the first locally stored user. It then builds a price
 * list with a header and a footer and asks the presenter to load the offer. The presenter answers
 * through showVipSpecifications, which fills the header and footer and stores the offer in
 * vipSpecs. A tap in the list updates selectedIndex, and the buy button reads both vipSpecs and
 * selectedIndex. The show* state callbacks switch mLoadDataLayout between numeric status codes,
 * and its reload listener repeats the same load request.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerVIPBuyComponent;
import com.norrovex.learning.di.module.VipBuyModule;
import com.norrovex.learning.mvp.contract.VipContract;
import com.norrovex.learning.mvp.model.entity.PayParmsEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.VIPSpecificationsEntity;
import com.norrovex.learning.mvp.presenter.VIPBuyPresenter;
import com.norrovex.learning.mvp.ui.adapter.VIPSwitchAdapter;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class VIPBuyActivity extends BaseActivity<VIPBuyPresenter> implements VipContract.VipView {


    @BindView(R.id.btn_app_topbar_left)
    ImageView mBtnAppTopbarLeft;
    @BindView(R.id.tv_vip_title)
    TextView mTvVipTitle;
    @BindView(R.id.rv_priceSwitch)
    RecyclerView mRvPriceSwitch;
    @BindView(R.id.tv_buy_vip)
    TextView mTvBuyVip;
    @BindView(R.id.load_view)
    LoadDataLayout mLoadDataLayout;
    /**
     * Used only to resolve the title colour in b; contextRef serves the rest of the screen.
     */
    private WeakReference<Context> weakContext;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_vipbuy;
    }

    @Override
    public void a(AppComponent appComponent) {
        // Injection supplies mPresenter, which b dereferences when it starts loading; the module
        // receives this activity as its view.
        DaggerVIPBuyComponent
                .builder()
                .initialize(appComponent)
                .vipBuyModule(new VipBuyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showVipSpecifications(VIPSpecificationsEntity vipSpecifications) {

        // The room image is cropped to a circle, and the placeholder icon is shown until it loads
        // or if the load fails.
        Glide.with(this)
                .load(vipSpecifications.getRoomSignUrl())
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait).circleCrop())
                .into(headImage);

        nameText.setText(vipSpecifications.getRoomName());

        descriptionText.setText(vipSpecifications.getVip().getDescription());

        // A missing member record means the user has no membership, so the header greets them and
        // the button offers a purchase; otherwise the remaining time is shown and the button
        // offers a renewal.
        if (vipSpecifications.getVipMember() == null) {
            titleText.setText("Hi," + user.getNickName() + ",你还不是直播间会员哟!");

            mTvBuyVip.setText("购买");
        } else {
            // Concatenating with "" lets parseLong accept whatever numeric type getEndTime
            // returns; a null end time becomes "null" and parseLong throws NumberFormatException.
            long endTime = Long.parseLong("" + vipSpecifications.getVipMember().getEndTime());
            String remainingTime = StringUtils.formatRemainingTime(endTime);
            titleText.setText("会员还有" + remainingTime + "到期");
            titleText.setBackgroundColor(ColorUtils.getColor(contextRef.get(), R.color.login_btn_2ecc71));
            mTvBuyVip.setText("续费");
        }
        // The adapter's checked row is set to the last plan, for example index 2 when there are
        // three plans, or -1 when the list is empty.
        vipSwitchAdapter.setNewData(vipSpecifications.getVip().getList());
        vipSwitchAdapter.setCheckedPosition(vipSpecifications.getVip().getList().size() - 1);
        // selectedIndex is reset to 0, so a purchase made without tapping a row uses the first
        // plan in the list.
        selectedIndex = 0;


        // Stored last; onClick treats a non-null vipSpecs as proof that data has arrived.
        this.vipSpecs = vipSpecifications;

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // Each state callback maps to a distinct status code of LoadDataLayout: 11 here, 13 for
        // error, 12 for empty and 10 for content; showError ignores its message.
        mLoadDataLayout.setStatus(11);
    }

    @Override
    public void showError(String error) {
        mLoadDataLayout.setStatus(13);
    }

    @Override
    public void showEmpty() {
        mLoadDataLayout.setStatus(12);
    }

    @Override
    public void showContent() {
        mLoadDataLayout.setStatus(10);
    }


    /**
     * These header and footer views come from layouts inflated in b, not from the binding class,
     * so they are null until b runs.
     */
    ImageView headImage;
    TextView nameText;
    TextView titleText;
    TextView descriptionText;
    private WeakReference<Context> contextRef;
    private VIPSwitchAdapter vipSwitchAdapter;
    /**
     * Taken from the "userId" extra; it stays null when the extra is absent and is passed to the
     * presenter as it is.
     */
    private String userId;
    private User user;

    @Override
    public void b(Bundle savedInstanceState) {
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
        }
        weakContext = new WeakReference<Context>(this);
        tvSuperText.b("VIP购买")
                .b(ColorUtils.getColor(weakContext.get(), R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        finishPage();
                    }
                });
        // Requires at least one stored user: loadAll on an empty table makes get(0) throw
        // IndexOutOfBoundsException.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        contextRef = new WeakReference<Context>(this);
        // Inflated with no parent, because the adapter attaches these views itself as header and
        // footer.
        View footerView = LayoutInflater.from(contextRef.get()).inflate(R.layout.rv_vip_footer_view, null);
        View headView = LayoutInflater.from(contextRef.get()).inflate(R.layout.rv_vip_head_view, null);
        headImage = headView.findViewById(R.id.iv_head);
        nameText = headView.findViewById(R.id.tv_name);
        titleText = headView.findViewById(R.id.tv_title);
        descriptionText = footerView.findViewById(R.id.tv_description);
        mRvPriceSwitch.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        vipSwitchAdapter = new VIPSwitchAdapter(new ArrayList<>());
        mRvPriceSwitch.setAdapter(vipSwitchAdapter);
        vipSwitchAdapter.setSwitchListener(new VIPSwitchAdapter.SwitchClickListener() {
            @Override
            public void onSwitchClick(BaseViewHolder helper, int pos, VIPSpecificationsEntity.VipBean.ListBean item) {
                // pos is the previously selected layout position (-1 before any tap); a tap on the
                // row already selected does nothing.
                if (helper.getLayoutPosition() != pos) {//点击
                    helper.setImageResource(R.id.iv_month, R.drawable.icon_click_buy);
                    if (pos != -1) {//第一个是-1 先判断一下
                        // The previously selected row's icon is reset so that only one row shows
                        // as selected.
                        ImageView imageView1 = (ImageView) vipSwitchAdapter.getViewByPosition(mRvPriceSwitch, pos, R.id.iv_month);
                        imageView1.setImageResource(R.drawable.icon_unclick_buy);
                    }
                    vipSwitchAdapter.setSelectedPosition(helper.getLayoutPosition());
                    // Layout position 0 is the header, so the first plan row at position 1 gives
                    // selectedIndex 0 into the plan list.
                    selectedIndex = helper.getLayoutPosition() - 1;
                }
            }
        });
        // Header and footer are added after the adapter is attached, and their views are kept in
        // fields for showVipSpecifications to fill.
        vipSwitchAdapter.addHeaderView(headView);
        vipSwitchAdapter.addFooterView(footerView);
        // The initial load and every reload use the same arguments: the stored user's id and the
        // userId extra.
        mPresenter.loadVipSpecifications(user.getId(), userId);
        mLoadDataLayout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                mPresenter.loadVipSpecifications(user.getId(), userId);
            }
        });
    }

    public void finishPage() {
        this.finish();
    }


    @OnClick({R.id.btn_app_topbar_left, R.id.tv_buy_vip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_app_topbar_left:
                finish();
                break;
            case R.id.tv_buy_vip:
                // Guards against a tap before data arrives, while selectedIndex is still -1.
                if (vipSpecs == null) {
                    Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An empty plan list is rejected here, before get(selectedIndex) below could
                // throw.
                if (vipSpecs.getVip().getList().isEmpty()){
                    Toast.makeText(this, "暂不支持购买", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(contextRef.get(), PayActivity.class);
                // Every value is turned into a string by concatenation; the label passed depends
                // on membership, as in showVipSpecifications.
                PayParmsEntity parmsEntity = new PayParmsEntity("", vipSpecs.getVip().getId() + "",
                        vipSpecs.getVip().getList().get(selectedIndex).getMoney() + "",
                        vipSpecs.getVip().getList().get(selectedIndex).getDay() + "",
                        vipSpecs.getVipMember() == null ? "购买" : "续费", true);
                intent.putExtra(PayActivity.ORDER_PARMS_KEY, parmsEntity);
                startActivity(intent);
                break;
        }
    }

    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    VIPSpecificationsEntity vipSpecs;
    /**
     * Index into the plan list, not an adapter position; it stays -1 until showVipSpecifications
     * sets it to 0.
     */
    private int selectedIndex = -1;
}
