/*
 * Shows the refund state and order details for one order, identified by the "orderId" intent
 * extra. onCreate binds the views and calls initView, which sets up the title bar, creates the
 * loading dialog and only then calls loadRefundDetail. That request runs off the main thread,
 * shows the dialog while it is pending and fills the views from the response on the main thread.
 * On failure a retry view calls loadRefundDetail again. onDestroy cancels the latest request
 * before unbinding the views, because the success callback writes to those views.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.observer.BaseObserver;
import com.norrovex.learning.app.utils.ApiManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.dialog.LoadingDialog;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RefundInfoEntity;
import com.norrovex.learning.mvp.ui.widget.GlideRoundedCornersTransform;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * 退款详情页面
 */
public class RefundDetailActivity extends PlaceholderActivity {
    @BindView(R.id.tv_refund_state)
    TextView mTvRefundState;
    @BindView(R.id.tv_refund_state_instructions)
    TextView mTvRefundStateInstructions;
    @BindView(R.id.linear_refund)
    LinearLayout mLinearRefund;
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
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.tv_refund_instructions_title)
    TextView mTvRefundInstructionsTitle;
    @BindView(R.id.tv_refund_instructions)
    TextView mTvRefundInstructions;
    @BindView(R.id.tv_sure_order)
    TextView mTvSureOrder;
    /**
     * Order id read from the "orderId" extra. It stays 0 when the extra is absent and is sent to
     * the server as decimal text, so 42 is sent as "42".
     */
    private int orderId;
    /**
     * Handle of the latest detail request. Each retry replaces it, and onDestroy disposes it so no
     * callback runs against unbound views.
     */
    private Disposable refundDisposable;

    private LoadingDialog loadingDialog;
    /**
     * Read in initView while the activity is still alive, so get() returns this activity there.
     */
    private WeakReference<Context> contextRef;//弱引用持有对象
    /**
     * Returned by ButterKnife.bind. onDestroy calls unbind, which nulls every bound view field.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        unbinder = ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Any exception during setup is printed and swallowed. The screen still shows its layout
        // even if the detail load never starts.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        if (getIntent() != null) {
            orderId = getIntent().getIntExtra("orderId", 0);
        }
        contextRef = new WeakReference<>(this);
        // The title bar's back callback closes the screen through goBack.
        tvSuperText.b("退款详情").b(ColorUtils.getColor(contextRef.get(), R.color.app_F131313)).a(new SuperTextView.h() {
            @Override
            public void a() {
                goBack();
            }
        });
        loadingDialog = new LoadingDialog(contextRef.get());
        loadingDialog.setDialogCancelable(true);
        // Loading starts only after the dialog exists, because the request's subscribe step shows
        // it.
        loadRefundDetail();
    }

    public void loadRefundDetail() {
        // Fetches the detail on the io scheduler and delivers the result on the main thread. The
        // dialog is shown when the request is subscribed and dismissed after the stream
        // terminates, on success or on error.
        ApiManager.getInstance().getApiService().getRefundDetail(orderId + "").
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loadingDialog.showLoading();
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        loadingDialog.dismissLoading();
                    }
                }).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Keeps the subscription so onDestroy can cancel it. A retry overwrites it
                        // with the new subscription.
                        refundDisposable = disposable;
                    }
                }).
                subscribe(new BaseObserver<RefundInfoEntity>() {
                    @Override
                    protected void onSuccess(BaseJson<RefundInfoEntity> baseJson) throws Exception {
                        RefundInfoEntity data = baseJson.getData();
                        // Status 1 shows the pending text. Status 2 shows the success text with
                        // the refund time. Status 3 shows "退款失败," followed by the server's reject
                        // message, plus the time. Any other value leaves both views with their
                        // layout text.
                        switch (baseJson.getData().getRefundStatus()) {
                            case 1:
                                mTvRefundState.setText("等待审核");
                                mTvRefundStateInstructions.setText("工作人员将在3-7个工作日内为您解决问题");
                                break;
                            case 2:
                                mTvRefundState.setText("退款成功");
                                mTvRefundStateInstructions.setText(StringUtils.formatTimestamp(baseJson.getData().getRefundTime(), "yyyy-MM-dd HH:mm:ss"));
                                break;
                            case 3:
                                mTvRefundState.setText("退款失败," + baseJson.getData().getRejectMsg());
                                mTvRefundStateInstructions.setText(StringUtils.formatTimestamp(baseJson.getData().getRefundTime(),"yyyy-MM-dd HH:mm:ss"));
                                break;
                        }
                        // The cover is loaded from getOrderOver, with a placeholder while it loads
                        // and all four corners rounded by 3.
                        Glide.with(RefundDetailActivity.this)
                                .load(data.getOrderOver())
                                .apply(RequestOptions
                                        .placeholderOf(R.mipmap.temporary_bitmap)
                                        .transform(new GlideRoundedCornersTransform(3, GlideRoundedCornersTransform.CornerType.ALL)))
                                .into(mIvConver);
                        mTvName.setText(data.getOrderName());
                        // Each price is shown as the currency sign joined directly to the returned
                        // value, with no further formatting here.
                        mTvPrice.setText("￥" + data.getOrderPrice());
                        mTvRefundWhy.setText(data.getRefundReason());
                        mTvRefundMoney.setText("￥" + data.getRefundPrice());
                        mTvRefundInstructions.setText(data.getRefundExplain());
                    }

                    @Override
                    protected void onError(Throwable e, boolean isNetwork) throws Exception {
                        // Only network errors offer the retry view; other errors show nothing more
                        // from this method.
                        if (isNetwork) {
                            loadingDialog.showLoadFailed().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadRefundDetail();
                                }
                            });
                        }
                    }

                    @Override
                    protected void onFailure(BaseJson<RefundInfoEntity> baseJson) throws Exception {
                        // Runs the base handling first, then shows the failed view, whose click
                        // reloads the detail.
                        super.onFailure(baseJson);
                        loadingDialog.showLoadFailed().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadRefundDetail();
                            }
                        });
                    }
                });
    }

    /**
     * Shared by the title bar's back callback.
     */
    public void goBack() {
        finish();
    }

    /**
     * Only the confirm button is bound to this method, and tapping it closes the screen.
     */
    @OnClick({R.id.tv_sure_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure_order:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing before unbind means no late onSuccess can write to view fields that unbind
        // then nulls.
        if (refundDisposable != null) {
            refundDisposable.dispose();
        }
        unbinder.unbind();
    }
}
