/*
 * Lets the user apply for a refund on one order, passed in through the intent as a parcelable
 * under "data". onCreate binds the views and calls initData, which fills the order card and builds
 * the loading and reason dialogs. The reason dialog's callback stores the chosen
 * RefundDialogDataEntity in refundData. Tapping the submit view validates the choice, then
 * submitRefund posts the request on an IO thread and handles the integer result on the main
 * thread.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.bumptech.glide.request.RequestOptions;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norrovex.learning.R;
import com.norrovex.learning.app.net.JsonSubscriber;
import com.norrovex.learning.app.utils.ApiManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.RepeatClickUtils;
import com.norrovex.learning.mvp.dialog.RefundWhyDialog;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.MyOrderEntity;
import com.norrovex.learning.mvp.model.entity.RefundDialogDataEntity;
import com.norrovex.learning.mvp.ui.widget.GlideRoundedCornersTransform;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

import app.util.ToastUtils;

public class RefundActivity extends RxLifecycleActivity {

    /**
     * Filled once in initData from the "data" extra; it stays null when the extra is absent.
     */
    private MyOrderEntity order;

    Unbinder unbinder;
    @BindView(R.id.iv_conver)
    ImageView mIvConver;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_refund_why)
    TextView mTvRefundWhy;
    @BindView(R.id.tv_refund_money_title)
    TextView mTvRefundMoneyTitle;
    @BindView(R.id.tv_refund_money)
    TextView mTvRefundMoney;
    @BindView(R.id.tv_refund_instructions_title)
    TextView mTvRefundInstructionsTitle;
    @BindView(R.id.tv_refund_instructions)
    EditText mTvRefundInstructions;
    @BindView(R.id.tv_sure_order)
    TextView mTvSureOrder;
    private WeakReference<Context> contextRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        // Binding must come before initData, which writes to the bound views; the returned
        // Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Any exception while filling the screen is printed and swallowed, leaving the activity
        // open with whatever was set up before it.
        try {
            initData();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Besides unbinding and dropping the EventBus registration made in initData, an in-flight
        // refund request is disposed so its callbacks stop after the activity is gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (refundDisposable != null) {
            refundDisposable.dispose();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("refundDialog");
        if (null != prev) {
            ft.remove(prev);
        }
    }

    private QMUITipDialog loadingDialog;
    private Disposable refundDisposable;

    private void initData() {
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            order = getIntent().getParcelableExtra("data");
        }
        contextRef = new WeakReference<>(this);
        tvSuperText.b("申请退款").b(ColorUtils.getColor(contextRef.get(), R.color.app_F131313)).a(new SuperTextView.h() {
            @Override
            public void a() {
                closePage();
            }
        });
        if (order != null) {
            loadingDialog = new QMUITipDialog
                    .Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("提交中...")
                    .create();

            refundWhyDialog = RefundWhyDialog.newInstance();
            // The cover image shows a placeholder until loaded and is clipped to rounded corners
            // of radius 3 on all sides.
            com.bumptech.glide.Glide.with(this)
                    .load(order.getOrderOver())
                    .apply(RequestOptions.placeholderOf(R.mipmap.temporary_bitmap).transform(new GlideRoundedCornersTransform(3, GlideRoundedCornersTransform.CornerType.ALL)))
                    .into(mIvConver);
            mTvName.setText(order.getOrderName());
            // The first line shows the source price and the refund line shows the order price,
            // e.g. source 199 and order 99 show as ￥199 and ￥99.
            mTvPrice.setText("￥" + order.getSourcePrice());
            mTvRefundMoney.setText("￥"+order.getOrderPrice());
        }
    }

    public void submitRefund() {
        if (order != null) {
            // Sends the order id as a string, the reason text and number from refundData, and the
            // trimmed explanation; onClick ensures refundData is non-null first.
            ApiManager.getInstance().getApiService().applyRefund(order.getId() + "", refundData.getRefundInstructions(),
                    mTvRefundInstructions.getText().toString().trim(), refundData.getRefundNumber())
                    .subscribeOn(Schedulers.io())//在子线程发起网络请求，不会堵塞UI主线程
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            refundDisposable = disposable;
                            loadingDialog.show();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())//返回主线程
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            loadingDialog.dismiss();
                        }

                    }).subscribe(new JsonSubscriber<Integer>() {
                @Override
                protected void onError(Throwable e, boolean isNetwork) throws Exception {
                    ToastUtils.showShort(RefundActivity.this, "提交失败，请重试");
                }

                @Override
                protected void onSuccess(BaseJson<Integer> jsonBean) throws Exception {
                    // Code 1 shows the pending-review toast, posts an empty event tagged
                    // "refund_success", opens MyOrderActivity and finishes. Code 2 shows the
                    // not-eligible toast. Any other value does nothing.
                    switch (jsonBean.getData()) {
                        case 1:
                            ToastUtils.showShort(RefundActivity.this, "申请成功，等待审核！");
                            EventBus.getDefault().post("", "refund_success");
                            startActivity(new Intent(RefundActivity.this, MyOrderActivity.class));
                            finish();
                            break;
                        case 2:
                            ToastUtils.showShort(RefundActivity.this, "申请失败，不符合退款");
                            break;
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_refund_why, R.id.tv_sure_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refund_why:
                // The dialog gets the current choice, null before the first pick, and its callback
                // is set anew on every open.
                refundWhyDialog.setData(refundData);
                showRefundWhyDialog();
                refundWhyDialog.show(getSupportFragmentManager(), "refundDialog");
                break;
            case R.id.tv_sure_order:
                // Taps rejected by isNotRepeatClick do nothing.
                if (RepeatClickUtils.isNotRepeatClick()) {
                    // Checks run in order: refund status 1 blocks the request, then a reason must
                    // be chosen, then an "other" reason also needs an explanation. For example, an
                    // "other" reason with only spaces typed is refused, because the text is
                    // trimmed first.
                    if (order.getRefundStatus() == 1) {
                        ToastUtils.showShort(this, "不能申请退款");
                        return;
                    }
                    if (refundData == null) {
                        ToastUtils.showShort(this, "请选择退款原因");
                        return;
                    }
                    if (refundData.isOther()) {
                        if (!TextUtils.isEmpty(mTvRefundInstructions.getText().toString().trim())) {
                            submitRefund();
                        } else {
                            ToastUtils.showShort(this, "请填写退款说明");
                        }
                    } else {
                        submitRefund();
                    }
                }

                break;
        }
    }

    private RefundWhyDialog refundWhyDialog;
    /**
     * Null until the user confirms a choice in the reason dialog; read by onClick and
     * submitRefund.
     */
    private RefundDialogDataEntity refundData;

    public void showRefundWhyDialog() {
        // onSure stores the chosen entity and shows its instructions text as the selected reason;
        // cancel only closes the dialog.
        refundWhyDialog.setCallback(new RefundWhyDialog.RefundCallback() {
            @Override
            public void onCancel() {
                refundWhyDialog.dismiss();
            }

            @Override
            public void onSure(RefundDialogDataEntity data) {
                refundWhyDialog.dismiss();
                refundData = data;
                mTvRefundWhy.setText(refundData.getRefundInstructions());
            }
        });
    }

    public void closePage() {
        finish();
    }
}
