/*
 * Lets the user pay a reward for a lesson, either from an account balance or through WeChat Pay,
 * using a fixed amount passed in the intent or one typed into mEidtMoney. b(Bundle) reads the
 * intent, requests the reward record at once for a fixed amount, and wires the pay-method radios
 * and the pay button. Answers come back through three callbacks: showRewardResult() stores the
 * record and asks for WeChat parameters, startWxPay() stores those parameters, and showBalance()
 * opens a password dialog or a top-up dialog. wxPaySelected, money, exceptionalEntity and
 * wxPayEntity carry state between these callbacks, so a pay tap only succeeds once the matching
 * answer has arrived.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.di.component.ExceptionalComponent;
import com.norrovex.learning.di.module.ExceptionalModule;
import com.norrovex.learning.mvp.contract.RewardContract;
import com.norrovex.learning.mvp.model.entity.ExceptionalEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;
import com.norrovex.learning.mvp.presenter.ExceptionalPresenter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.lang.ref.WeakReference;

/**
 * 打赏
 */
public class ExceptionalActivity extends BaseActivity<ExceptionalPresenter> implements RewardContract.RewardView {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.radio_zfb_pay)
    RadioButton mRadioZfbPay;
    @BindView(R.id.radio_wx_pay)
    RadioButton mRadioWxPay;
    @BindView(R.id.radiGroup_pay)
    RadioGroup mRadiGroupPay;
    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.edit_money)
    EditText mEidtMoney;
    /**
     * Supplies the context for the dialogs and the top-up intent in showBalance(); get() returns
     * null once the activity has been collected.
     */
    private WeakReference<Context> contextRef;
    private User user;
    private ExceptionalEntity exceptionalEntity;
    /**
     * True while radio_wx_pay is checked. The radio-group listener sets it, and the pay button,
     * showRewardResult() and startWxPay() read it.
     */
    private boolean wxPaySelected;
    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;
    private WxChatPayEntity wxPayEntity;
    /**
     * The amount as text: the intent extra for a fixed amount, or the trimmed edit-box text after
     * a pay tap. showBalance() parses it.
     */
    private String money;

    /**
     * Copies the stored WeChat parameters into a PayReq and sends it through wxApi. It needs
     * startWxPay() to have stored wxPayEntity and b(Bundle) to have created wxApi.
     */
    private void launchWxPay() {
        com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = wxPayEntity.getPartnerid();
        request.prepayId = wxPayEntity.getPrepayid();
        request.nonceStr = wxPayEntity.getNoncestr();

        request.timeStamp = wxPayEntity.getTimestamp();
        request.packageValue = wxPayEntity.getPackageX();
        request.sign = wxPayEntity.getSign();
        wxApi.sendReq(request);
    }

    /**
     * Returns the activity_exceptional layout id.
     */
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_exceptional;
    }

    @Override
    public void showBalance(final double balance) {
        // Built up front so that the top-up dialog's confirm button can start MoneyTopUpActivity.
        final Intent intent = new Intent(contextRef.get(), MoneyTopUpActivity.class);
        // The balance must be strictly greater than the amount. With money "10" and a balance of
        // 10.0 the test is false, so the top-up dialog appears.
        if (Double.parseDouble(money) < balance) {
            final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(contextRef.get());
            builder.b("余额支付")
                    .a("请输入支付密码")
                    //设置输入类型
                    .a(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    .a("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .a("支付", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            String pwd = builder.c().getText().toString();
                            // An empty password submits nothing, but the dialog still closes, so
                            // the user has to tap pay again.
                            if (!TextUtils.isEmpty(pwd)) {
                                // Sends the bus number from the record saved by
                                // showRewardResult(), so that callback must have run first.
                                b.submitExceptional(user.getId(), pwd, exceptionalEntity.getBusNo(), "打赏", null, null);
                            }
                            dialog.dismiss();
                        }
                    }).e();
        } else {
            new QMUIDialog.MessageDialogBuilder(contextRef.get())
                    .b("余额不足")
                    .a("您的余额不足，是否跳转到余额充值界面")
                    .a("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).a("确定", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    // This screen is not finished here, so it stays underneath the top-up screen.
                    startActivity(intent);
                    dialog.dismiss();
                }
            }).e();
        }
    }

    @Override
    public void a(AppComponent appComponent) {
        ExceptionalComponent.builder()
                .appComponent(appComponent)
                .exceptionalModule(new ExceptionalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showRewardResult(ExceptionalEntity entity) {
        // Kept for showBalance(), whose password dialog submits this record's bus number.
        this.exceptionalEntity = entity;
        // WeChat parameters are requested for every record, even when the balance radio is
        // checked; startWxPay() decides whether to use them.
        b.requestWxPay(entity.getBusNo(), "打赏", null, null);
        LogUtils.error(entity.getBusNo() + "ssssssss");
        // Only for a typed amount, whose pay tap has already happened, does the balance check
        // start here. For a fixed amount, the balance is loaded on the pay tap instead.
        if (mEidtMoney.getVisibility() == View.VISIBLE && !wxPaySelected) {
            b.loadWalletBalance(user.getId() + "");
        }
    }

    /**
     * Stores the parameters. Payment starts when the pay button is tapped with WeChat selected, or
     * now for a typed amount, whose pay tap came first.
     */
    @Override
    public void startWxPay(WxChatPayEntity entity) {
        wxPayEntity = entity;
        if (mEidtMoney.getVisibility() == View.VISIBLE && wxPaySelected) {
            launchWxPay();
        }
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WX_APP_ID");
        contextRef = new WeakReference<>(this);
        // Uses the first stored user; get(0) throws if no user is stored.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        //解析数据
        String data = getIntent().getStringExtra("data");
        HistoryVoiceMsgEntity historyVoiceMsgEntity = new Gson().fromJson(data, HistoryVoiceMsgEntity.class);
        // Defaults to 0 when the extra is absent.
        int lessionId = getIntent().getIntExtra("lessionId", 0);
        String lessionName = getIntent().getStringExtra("lessionName");
        money = getIntent().getStringExtra("money");
        // Because the literal comes first, a null money extra takes the fixed-amount branch.
        if (!"随心赏".equals(money)) {
            //请求打赏接口
            b.loadExceptionalDetail(money, user.getId(),
                    lessionId + "", "打赏《" + lessionName + "》课时", historyVoiceMsgEntity.getContentEntity().getEid());
            // Hiding the edit box is how the pay button and both callbacks tell a fixed amount
            // from a typed one.
            mEidtMoney.setVisibility(View.GONE);
            mTvMoney.setText("￥" + money);
        } else {
            // For "随心赏" the amount label is hidden and the edit box stays visible. The amount typed
            // is sent when the user pays.
            mTvMoney.setVisibility(View.GONE);
        }

        // The measured text widths feed into the padding computed below.
        TextPaint textPaint = mRadioZfbPay.getPaint();
        TextPaint textPaint2 = mRadioWxPay.getPaint();
        int width = (int) textPaint2.measureText(mRadioWxPay.getText().toString());
        int width2 = (int) textPaint.measureText(mRadioZfbPay.getText().toString());
        int width3 = Math.abs(width - width2);
        Bitmap decodeResource = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.icon_wechat_pay_da);

        Bitmap decodeResource2 = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.icon_balance_paid);
        int marginTop = QMUIDisplayHelper.getScreenWidth(this);

        // The padding is the screen width minus text widths, 20dp and the icon width. Example:
        // screen 1080px, WeChat text 120px, other text 100px, 20dp = 60px and icons 48px. The
        // WeChat padding is 1080-100-60-48 = 872, and the other is 1080-120-100-60-48 = 752.
        mRadioWxPay.setCompoundDrawablePadding(marginTop - width2 - QMUIDisplayHelper.dpToPx(20) - decodeResource.getWidth());
        mRadioZfbPay.setCompoundDrawablePadding(marginTop - width - width2 - QMUIDisplayHelper.dpToPx(20) - decodeResource2.getWidth());

        mTvName.setText(historyVoiceMsgEntity.getContentEntity().getName());
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mRadiGroupPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Ids other than the two radios leave wxPaySelected unchanged.
                switch (i) {
                    case R.id.radio_wx_pay:
                        wxPaySelected = true;
                        break;
                    case R.id.radio_zfb_pay:
                        wxPaySelected = false;
                        break;
                }
            }
        });
        // Checking radio_zfb_pay fires the listener above, so wxPaySelected starts out false.
        mRadiGroupPay.check(mRadioZfbPay.getId());
        mTvPayWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat pays straight away with the stored parameters. Otherwise the balance is
                // loaded and showBalance() carries the flow on. A typed amount is sent first, and
                // its answer carries the flow on.
                if (mEidtMoney.getVisibility() == View.VISIBLE) {
                    // The text is trimmed, so "  5 " becomes "5" before it is sent and later
                    // parsed in showBalance().
                    money = mEidtMoney.getText().toString().trim();
                    b.loadExceptionalDetail(money, user.getId(),
                            lessionId + "", "打赏《" + lessionName + "》课时", historyVoiceMsgEntity.getContentEntity().getEid());
                } else if (wxPaySelected) {
                    launchWxPay();
                } else {
                    b.loadWalletBalance(user.getId()+"");
                }
            }
        });
    }

    @Override
    public void showToast(String o) {
        Toast.makeText(this, o, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        // Shows a fixed toast text rather than message, then closes the screen through
        // finishActivity().
        Toast.makeText(this, "打赏成功", Toast.LENGTH_SHORT).show();
        finishActivity();
    }
    public void finishActivity() {
        finish();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void e_() {

    }
}
