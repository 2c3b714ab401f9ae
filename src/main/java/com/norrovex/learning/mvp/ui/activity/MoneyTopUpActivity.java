/*
 * Lets the stored user top up a balance. Tapping pay picks an amount, using typed text first and
 * the checked preset otherwise, and asks the presenter for a payment. showPayInfo submits the
 * returned payId as a top-up order, and showWxChatPayInfo hands its fields to the WeChat SDK as a
 * PayReq. b must run first, because it creates the loading dialog, registers the WeChat API and
 * loads the user.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.di.component.DaggerMoneyTopUpComponent;
import com.norrovex.learning.di.module.MoneyTopUpModule;
import com.norrovex.learning.mvp.contract.PayContract;
import com.norrovex.learning.mvp.model.entity.PayEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;
import com.norrovex.learning.mvp.presenter.MoneyTopUpPresenter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 冲钱
 */
public class MoneyTopUpActivity extends BaseActivity<MoneyTopUpPresenter> implements PayContract.View2 {
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.iv_img_head)
    ImageView ivImgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.radio_sanshi)
    RadioButton radioSanshi;
    @BindView(R.id.radio_wushi)
    RadioButton radioWushi;
    @BindView(R.id.radio_yibai)
    RadioButton radioYibai;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.edit_other_money)
    EditText editOtherMoney;
    @BindView(R.id.tv_actual_money)
    TextView tvActualMoney;
    @BindView(R.id.radio_zfb_pay)
    RadioButton radioZfbPay;
    @BindView(R.id.radio_wx_pay)
    RadioButton radioWxPay;
    @BindView(R.id.radiGroup_pay)
    RadioGroup radiGroupPay;
    @BindView(R.id.btn_pay)
    QMUIRoundButton btnPay;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private QMUITipDialog loadingDialog;
    private User user;
    private String defaultMoney;
    private IWXAPI wxApi;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_money_top_up;
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerMoneyTopUpComponent.builder().appComponent(appComponent).moneyTopUpModule(new MoneyTopUpModule(this)).build().inject(this);
    }

    @Override
    public void showPayInfo(PayEntity payEntity) {
        // The description is the same text b puts in the title; the last two arguments are null.
        mPresenter.submitTopUpOrder(payEntity.getPayId(), "余额充值", null, null);
    }

    @Override
    public void showWxChatPayInfo(WxChatPayEntity wxChatPayEntity) {
        payWithWechat(wxChatPayEntity);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        tvReturn.setVisibility(View.GONE);
        tvTitle.setText("余额充值");
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("调起支付中...")
                .create();
        // The third argument asks the WeChat SDK to check the app signature. registerApp runs
        // here, before any sendReq, and payWithWechat uses the same app id string.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        int widthPixels = QMUIDisplayHelper.getScreenWidth(this);
        int dp = QMUIDisplayHelper.dp2px(this, 14);
        // On a 1080-pixel-wide screen, radioWxPay gets 1080 - 360 = 720 px of drawable padding. At
        // a density of 3, the 14 dp is 42 px, which leaves radioZfbPay 678 px.
        radioWxPay.setCompoundDrawablePadding(widthPixels - widthPixels / 3);
        radioZfbPay.setCompoundDrawablePadding(widthPixels - widthPixels / 3 - dp);
        UserDbManager manager = UserDbManager.getInstance();
        UserDao userDao = manager.getDaoSession().getUserDao();
        // Relies on the table holding at least one user, since get(0) throws otherwise.
        user = userDao.loadAll().get(0);
        // Glide shows the placeholder icon until the portrait loads, then crops the result to a
        // circle.
        Glide.with(this).load(user.getPortrait()).apply(RequestOptions.placeholderOf(R.mipmap.icon_headportrait).circleCrop()).into(ivImgHead);
        tvName.setText(user.getNickName());
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    public void goBack(View view) {
        closeActivity();
    }

    private void payWithWechat(WxChatPayEntity wxChatBean) {
        //微信支付
        PayReq request = new PayReq();
        // This must be the same app id passed to createWXAPI and registerApp in b.
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = wxChatBean.getPartnerid();
        request.prepayId = wxChatBean.getPrepayid();
        request.nonceStr = wxChatBean.getNoncestr();
        request.timeStamp = wxChatBean.getTimestamp();
        request.packageValue = wxChatBean.getPackageX();
        // The sign covers the other fields, so they are copied unchanged from the WxChatPayEntity.
        request.sign = wxChatBean.getSign();
        wxApi.sendReq(request);
    }

    /**
     * Typed text wins whenever it is non-empty and not exactly "0". For example, "25" is used even
     * with 30 checked, while "" or "0" falls back to defaultMoney, which may be null.
     */
    private String getInputAmount() {
        String input = editOtherMoney.getText().toString();
        if (!"".equals(input) && !TextUtils.isEmpty(input) && !"0".equals(input)) {
            return input;
        } else {
            return defaultMoney;
        }
    }

    @OnClick(R.id.btn_pay)
    public void onClick() {
        // Recomputed on each tap from the checked preset (30, 50 or 100), and null when none is
        // checked. getInputAmount reads this value, so it must be set first.
        defaultMoney = radioSanshi.isChecked() ? "30" : radioWushi.isChecked() ? "50" : radioYibai.isChecked() ? "100" : null;
        String amount = getInputAmount();
        // Null only when the text is empty or "0" and no preset is checked.
        if (amount == null) {
            showMessage("请选择充值金额");
            return;
        }
        mPresenter.requestPayment(user.getId(), amount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
