/*
 * Shows one order's details. onCreate binds the layout's views, makes the status bar translucent
 * in light mode, then runs initView. initView reads the order passed under the "data" extra, wires
 * the header's close callback, builds a cancelable loading dialog and calls loadOrderDetail. That
 * method fetches the detail by order id on an IO thread and fills the views on the main thread;
 * failures offer a retry that calls it again. The refund button opens RefundActivity with the same
 * order unless its refund status is 1.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.net.JsonSubscriber;
import com.norrovex.learning.app.utils.ApiManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.dialog.LoadingDialog;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.MyOrderEntity;
import com.norrovex.learning.mvp.model.entity.OrderDetailEntity;
import com.norrovex.learning.mvp.ui.widget.GlideRoundedCornersTransform;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import app.util.ToastUtils;

public class OrderDetailActivity extends RxLifecycleActivity {

    @BindView(R.id.iv_conver)
    ImageView mIvConver;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_refund_why)
    TextView mTvRefundWhy;
    @BindView(R.id.tv_refund_money_title)
    TextView mTvRefundMoneyTitle;
    @BindView(R.id.tv_refund_money)
    TextView mTvRefundMoney;
    @BindView(R.id.tv_order_instructions_title)
    TextView mTvOrderInstructionsTitle;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_payment_time)
    TextView mTvPaymentTime;
    @BindView(R.id.tv_sure_order)
    TextView mTvSureOrder;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;

    /**
     * Order taken from the launching Intent; if there is no extra it stays null and
     * loadOrderDetail sends no request.
     */
    private MyOrderEntity orderEntity;
    private LoadingDialog loadingDialog;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    private WeakReference<Context> contextRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must happen before initView, which uses tvSuperText and whose network callbacks
        // write into the bound views.
        unbinder = ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Any exception from initView is printed and swallowed, so the activity still opens, just
        // without loaded data.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // Expects a Parcelable MyOrderEntity under "data"; onClick passes it on to
            // RefundActivity under the same key.
            orderEntity = intent.getParcelableExtra("data");
        }

        contextRef = new WeakReference<Context>(this);
        // The anonymous callback given here calls closeActivity, which finishes this screen.
        tvSuperText.b("查看订单").b(ColorUtils.getColor(contextRef.get(), R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        closeActivity();
                    }
                });

        contextRef = new WeakReference<Context>(this);
        loadingDialog = new LoadingDialog(contextRef.get());
        loadingDialog.setDialogCancelable(true);

        // Must run after loadingDialog is created above, because the request's subscribe hook
        // shows that dialog.
        loadOrderDetail();
    }

    public void loadOrderDetail(){
        if(orderEntity!=null) {
            // The numeric id becomes a string by concatenation, e.g. id 42 is sent as "42".
            ApiManager.getInstance().getApiService().getOrderDetail(orderEntity.getId() + "")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            loadingDialog.showLoading();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            loadingDialog.dismissLoading();
                        }
                    })
                    .subscribe(new JsonSubscriber<OrderDetailEntity>() {
                        @Override
                        protected void onError(Throwable e, boolean isNetwork) throws Exception {
                            // Only network errors get a retry button; other errors leave the
                            // screen unfilled.
                            if (isNetwork) {
                                // The retry click restarts the whole request, which shows the
                                // loading indicator again.
                                loadingDialog.showLoadFailed().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadOrderDetail();
                                    }
                                });
                            }
                        }

                        @Override
                        protected void onSuccess(BaseJson<OrderDetailEntity> data) throws Exception {
                            // The entity's fields are copied straight into the bound views, with
                            // prices prefixed by the yuan sign.
                            OrderDetailEntity entity = data.getData();
                            //商品图片
                            Glide.with(OrderDetailActivity.this).load(entity.getOrderOver())
                                    .apply(RequestOptions.placeholderOf(R.mipmap.temporary_bitmap)
                                            .transform(new GlideRoundedCornersTransform(3, GlideRoundedCornersTransform.CornerType.ALL)))
                                    .into(mIvConver);
                            //商品名称
                            mTvName.setText(entity.getOrderName());
                            //商品原价
                            mTvPrice.setText("￥" + entity.getSourcePrice());
                            //退款原因(优惠券额度)
                            mTvRefundWhy.setText(entity.getCouponPrice() == 0 ? "￥0" : "-￥" + entity.getCouponPrice());
                            //退款金额
                            mTvRefundMoney.setText("￥" + entity.getOrderPrice());
                            // 订单编号
                            mTvOrderNumber.setText(entity.getPayId() + "");
                            //付款时间
                            mTvPaymentTime.setText(StringUtils.formatTimestamp(entity.getOrderTime(), "yyyy-MM-dd HH:mm:ss"));

                        }

                        @Override
                        protected void onFailure(BaseJson<OrderDetailEntity> data) throws Exception {
                            super.onFailure(data);
                            loadingDialog.showLoadFailed().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadOrderDetail();
                                }
                            });
                        }
                    });
        }
    }

    public void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls every bound view field and detaches the refund button's listener; calling
        // it a second time throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_sure_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure_order:
                // A refund status of 1 blocks a new refund request and shows a toast; any other
                // value opens RefundActivity with the current order.
                if(orderEntity.getRefundStatus()!=1) {
                    Intent intent = new Intent();
                    intent.setClass(this, RefundActivity.class);
                    intent.putExtra("data", orderEntity);
                    startActivity(intent);
                }else{
                    ToastUtils.showShort(this,"不能申请退款");
                }
                break;
        }
    }
}
