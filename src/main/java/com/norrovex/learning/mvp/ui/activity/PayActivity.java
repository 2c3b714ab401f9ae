/*
 * Runs a checkout screen for either a lesson or course purchase or a VIP purchase. On start-up it
 * reads a PayParmsEntity from the intent and asks the presenter for order details:
 * requestExceptional when isGiving is true, requestSeriesPay otherwise. The presenter answers
 * through showExceptionalInfo or showSeriesPayInfo, which fill payOrderId, orderTitle, balance and
 * payAmount. The coupon dialog and the payment-type radio group change payAmount, promotionId and
 * useWxPay, and the submit button reads them to request either a WeChat prepay or a balance order.
 * A "wx_result_ok" EventBus event sets wxResultOk and triggers presenter.recharge, and the
 * finishing paths post "reload" and close the page.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.di.component.PayComponentImpl;
import com.norrovex.learning.di.module.PayModule;
import com.norrovex.learning.mvp.contract.ExceptionalPayContract;
import com.norrovex.learning.mvp.model.entity.ExceptionalEntity;
import com.norrovex.learning.mvp.model.entity.PayParmsEntity;
import com.norrovex.learning.mvp.model.entity.SeriesPayEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;
import com.norrovex.learning.mvp.presenter.PayPresenter;
import com.norrovex.learning.mvp.ui.widget.CouponsDialog;
import com.norrovex.learning.mvp.ui.widget.GlideRoundedCornersTransform;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Receives the presenter's results through the ExceptionalPayContract.View2 callbacks; its fields
 * carry order state between those callbacks and the click listeners.
 */
public class PayActivity extends BaseActivity<PayPresenter> implements ExceptionalPayContract.View2 {
    @BindView(R.id.topbar)
    LinearLayout mTopbar;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_specification)
    TextView mTvSpecification;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @BindView(R.id.tv_pay_title)
    TextView mTvPayTitle;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_coupons_name)
    TextView mTvCouponsName;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.radio_wx_pay)
    RadioButton mRadioWxPay;
    @BindView(R.id.radio_zfb_pay)
    RadioButton mRadioZfbPay;
    @BindView(R.id.radiGroup_pay)
    RadioGroup mRadiGroupPay;
    @BindView(R.id.cutting_line)
    View mCuttingLine;
    @BindView(R.id.tv_sure_pay_money)
    TextView mTvSurePayMoney;
    @BindView(R.id.tv_make_sure_order)
    TextView mTvMakeSureOrder;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.load_view)
    LoadDataLayout mLoadView;
    @BindView(R.id.ztlbg_color)
    View mZtlbgColor;
    @BindView(R.id.rl_coupons)
    RelativeLayout mRlCoupons;
    @BindView(R.id.tv_super_text)
    SuperTextView mTvSuperText;
    @BindView(R.id.edit_study_number)
    EditText mEditStudyNumber;

    /**
     * Intent extra key under which callers put a Parcelable PayParmsEntity; initViews reads it
     * back with getParcelableExtra.
     */
    public static String ORDER_PARMS_KEY = "orderParms";
    private PayParmsEntity payParms;

    /**
     * Both weak references point at this activity and are set in initViews, so dialogs and toasts
     * that call contextRef.get() only work after initViews has run.
     */
    private WeakReference<PayActivity> activityRef;
    private WeakReference<Context> contextRef;
    private QMUITipDialog payingDialog, wxLoadingDialog;
    private User currentUser;


    /**
     * Builds each BigDecimal from Double.toString, so the decimal digits subtract exactly: 0.3
     * minus 0.1 gives 0.2, not 0.19999999999999998 as plain doubles would. A null argument throws
     * NullPointerException. The result can be negative, and the coupon callback clamps it.
     */
    public static Double subtractPrice(Double a, Double b) {

        BigDecimal bigDecimalA = new BigDecimal(a.toString());

        BigDecimal bigDecimalB = new BigDecimal(b.toString());

        return bigDecimalA.subtract(bigDecimalB).doubleValue();
    }

    @Override
    public int a(Bundle savedInstanceState) {

        return R.layout.activity_pay;
    }

    private SeriesPayEntity seriesPay;


    private String orderTitle;
    private double balance;

    @Override
    protected void onStart() {
        super.onStart();
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Copies the prepay fields returned by the server unchanged into a PayReq; the app id is the
     * same one registered in onStart.
     */
    private void startWxPay(WxChatPayEntity data) {
        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
        req.appId = "YOUR_WECHAT_APP_ID"; // 应用APPID
        req.partnerId = data.getPartnerid(); // 商户号
        req.prepayId = data.getPrepayid(); // 预支付订单号
        req.nonceStr = data.getNoncestr(); // 随机字符串
        req.timeStamp = data.getTimestamp(); // 时间戳
        req.packageValue = data.getPackageX(); // package值
        req.sign = data.getSign(); // 签名
        wxApi.sendReq(req);
    }

    private Bitmap wxIcon;
    private Bitmap balanceIcon;

    @Override
    protected void onDestroy() {
        if (wxIcon != null) {
            wxIcon.recycle();
        }
        if (balanceIcon != null) {
            balanceIcon.recycle();
        }
        mRlCoupons.setOnClickListener(null);
        if (couponsDialog != null) {
            if (couponsDialog.isAdded()) {
                couponsDialog.dismissAllowingStateLoss();
            }
            couponsDialog.setOnCouponsItemValue(null);
        }

        super.onDestroy();
    }

    private void initSubmitButton() {
        // Branches on useWxPay at click time. The WeChat path refuses a payAmount of zero or less,
        // for example when a coupon covers the whole price, and sends a prepay request only when
        // seriesPay has loaded. The balance path checks funds first, then asks for a password.
        mTvMakeSureOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (useWxPay) {
                    if (payAmount <= 0) {
                        Toast.makeText(PayActivity.this, "不能使用微信支付，请选择余额支付", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (seriesPay != null) {
                        mPresenter.requestWxPay(payOrderId, orderTitle, promotionId + "", null);
                    }
                } else {
                    // The intent is built before the funds check so the confirm listener below can
                    // capture it as an effectively final local.
                    Intent intent = new Intent(contextRef.get(), MoneyTopUpActivity.class);
                    // Example: with balance 50.0 and payAmount 68.0, the top-up offer appears and
                    // the click returns without creating an order.
                    if (balance < payAmount) {
                        new QMUIDialog.MessageDialogBuilder(contextRef.get())
                                .b("余额不足")
                                .a("您的余额不足，是否跳转到余额充值界面")
                                .a("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .a("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {

                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                })
                                .e();
                        return;
                    }
                    final QMUIDialog.EditTextDialogBuilder inputDialog = new QMUIDialog.EditTextDialogBuilder(contextRef.get());
                    inputDialog.b("余额支付")
                            .a("请输入支付密码")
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
                                    String pwd = inputDialog.c().getText().toString();
                                    // An empty password skips createOrder, but the dialog is still
                                    // dismissed.
                                    if (!TextUtils.isEmpty(pwd)) {
                                        // promotionId is sent as text, "0" when no coupon is
                                        // chosen. payOrderId is still "" if neither info callback
                                        // has arrived yet.
                                        mPresenter.createOrder(currentUser.getId(), pwd, payOrderId, orderTitle, promotionId + "", null);
                                        if (seriesPay != null) {
                                            Log.i("tag", "onClick: userId=" + payParms.getUserId() + "getPayId=" + seriesPay.getOrder().getPayId() + "getPayDesc=" + seriesPay.getOrder().getPayDesc());
                                        }
                                    }
                                    dialog.dismiss();
                                }
                            }).e();
                }

            }
        });

    }

    /**
     * promotionId 0 and selectedCouponPos -1 both mean no coupon. payAmount is the sum charged,
     * reset by showSeriesPayInfo and by the coupon callbacks.
     */
    private int promotionId = 0;
    private double payAmount = 0;
    private CouponsDialog couponsDialog;
    private boolean useWxPay = false;

    private String payOrderId = "";

    /**
     * Creates a single CouponsDialog and reuses it for every click. The row only opens it once
     * seriesPay has loaded, and it first removes any fragment already tagged "couponsDialog" so
     * two copies never stack. selectedCouponPos is passed in so the dialog starts at the previous
     * pick.
     */
    private void initCoupons() {
        couponsDialog = new CouponsDialog();
        mRlCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (seriesPay != null) {
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    Fragment prev = getSupportFragmentManager().findFragmentByTag("couponsDialog");
                    if (prev != null) {
                        transaction.remove(prev);
                    }
                    transaction.addToBackStack(null);
                    couponsDialog.setList(seriesPay.getPayBeforeProms());
                    couponsDialog.setFirstPosint(selectedCouponPos);
                    couponsDialog.show(getSupportFragmentManager(), "couponsDialog");
                }
            }
        });
        // DialogFragment shows as a dialog by default, so this check passes for a freshly created
        // dialog and the callback is attached.
        if (couponsDialog.getShowsDialog()) {
            couponsDialog.setOnCouponsItemValue(new CouponsDialog.OnCouponsItemValue() {
                @Override
                public void itemValue(SeriesPayEntity.PayBeforePromsBean item, int position) {

                    if (seriesPay != null) {
                        // Example: an order price of 99.0 and a coupon of "20" give 79.0; a coupon
                        // of "120" gives -21.0, clamped to 0, which then blocks the WeChat branch.
                        // A non-numeric money string makes parseDouble throw
                        // NumberFormatException.
                        double price_cos = subtractPrice(seriesPay.getOrder().getOrderPrice(), Double.parseDouble(item.getMoney()));
                        payAmount = price_cos > 0 ? price_cos : 0;
                    }
                    promotionId = item.getPromotionItemId();
                    selectedCouponPos = position;
                    mTvCouponsName.setText(item.getMsg());
                    mTvSurePayMoney.setText("￥" + payAmount + "(优惠￥" + item.getMoney() + ")");
                }

                @Override
                public void notCoupons(String msg) {
                    // Restores the full order price and the no-coupon values. seriesPay is
                    // dereferenced without a check because the dialog is only opened once
                    // seriesPay is set.
                    payAmount = seriesPay.getOrder().getOrderPrice();
                    promotionId = 0;
                    selectedCouponPos = -1;
                    mTvCouponsName.setText(msg);
                    mTvSurePayMoney.setText("￥" + seriesPay.getOrder().getOrderPrice());
                }
            });
        }
    }


    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;

    /**
     * Forwards every lesson parameter from payParms; the presenter answers through
     * showSeriesPayInfo.
     */
    private void submitLessonOrder() {
        mPresenter.requestSeriesPay(payParms.getUserId(), payParms.getLessionId(), payParms.getCourseId(),
                payParms.getGroupId(), payParms.getBgId(), payParms.getRefers(), payParms.getPromotions(), payParms.getGiftUserId());
    }

    /**
     * The description string has the same format as the orderTitle that showExceptionalInfo later
     * builds. The day count is passed as text.
     */
    private void submitVipOrder() {
        mPresenter.requestExceptional(payParms.getVipMoney(), currentUser.getId(), payParms.getVipId(),
                (payParms.getVipName() + "直播间VIP:￥" + payParms.getVipMoney() + "/" + payParms.getVipDay() + "天"), null, payParms.getVipDay() + "");


    }


    private void initPayTypeGroup() {
        // The listener is installed before check() so that the initial check fires it and sets
        // useWxPay to false, making balance payment the default.
        mRadiGroupPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.radio_wx_pay:
                        useWxPay = true;
                        Log.e("tag", "onCheckedChanged: 选中微信支付");
                        break;
                    case R.id.radio_zfb_pay:
                        useWxPay = false;
                        Log.e("tag", "onCheckedChanged: 选中余额支付");
                        break;
                    default:
                        break;
                }
            }
        });
        mRadiGroupPay.check(R.id.radio_zfb_pay);
    }

    private void initPayIcons() {
        // Pads each radio button's drawable by the screen width minus the text width, half the
        // text width, 24dp and the icon width. Example: width 1080, text 200, 24dp at density 3
        // (72) and icon 60 give 1080 − 200 − 100 − 72 − 60 = 648.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        wxIcon = BitmapFactory.decodeResource(
                this.getResources(), R.drawable.icon_wechat_pay_1);

        balanceIcon = BitmapFactory.decodeResource(
                this.getResources(), R.drawable.icon_balance_pay);

        TextPaint paint = mRadioZfbPay.getPaint();
        int textWidth = (int) mRadioWxPay.getPaint().measureText(mRadioWxPay.getText().toString());
        int balanceTextWidth = (int) paint.measureText(mRadioZfbPay.getText().toString());
        int halfTextWidth = textWidth / 2;
        mRadioWxPay.setCompoundDrawablePadding(width - textWidth - halfTextWidth - QMUIDisplayHelper.dpToPx(24) - balanceIcon.getWidth());
        mRadioZfbPay.setCompoundDrawablePadding(width - textWidth - halfTextWidth - QMUIDisplayHelper.dpToPx(24) - balanceIcon.getWidth());
    }

    /**
     * Must run first in b(): it sets the weak references, both tip dialogs, payParms and payType,
     * which later steps read.
     */
    private void initViews() {
        activityRef = new WeakReference<>(this);

        mTvSuperText.b("支付界面")
                .b(ColorUtils.getColor(activityRef.get(), R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        closePage();
                    }
                });

        // Expects at least one stored user; with an empty table, get(0) throws
        // IndexOutOfBoundsException.
        currentUser = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        contextRef = new WeakReference<>(this);
        wxLoadingDialog = new QMUITipDialog.Builder(contextRef.get())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("调起微信支付中...")
                .create();
        payingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在支付")
                .create();

        payParms = getIntent().getParcelableExtra(ORDER_PARMS_KEY);
        payType = getIntent().getStringExtra("type");

        // ORs in the strike-through flag so the paint flags already set on the original-price text
        // are kept.
        mTvOriginalPrice.getPaint().setFlags(mTvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    private String payType;

    @Override
    public void a(AppComponent appComponent) {
        PayComponentImpl.builder()
                .initialize(appComponent)
                .payModule(new PayModule(this))
                .build().inject(this);
    }

    @Override
    public void showExceptionalInfo(ExceptionalEntity data) {
        payOrderId = data.getBusNo();
        mTvOrderNumber.setText("订单:" + data.getBusNo());
        mTvPayPrice.setText("￥" + payParms.getVipMoney());
        mTvSpecification.setText("原价");
        mTvOriginalPrice.setText("￥" + payParms.getVipMoney());
        mTvPayTitle.setText("购买vip");
        mTvSurePayMoney.setText("￥" + payParms.getVipMoney());
        orderTitle = payParms.getVipName() + "直播间VIP:￥" + payParms.getVipMoney() + "/" + payParms.getVipDay() + "天";

    }

    private int selectedCouponPos = -1;

    @Override
    public void showSeriesPayInfo(SeriesPayEntity data) {

        this.seriesPay = data;
        payOrderId = this.seriesPay.getOrder().getPayId();
        mTvOrderNumber.setText("订单:" + data.getOrder().getPayId());
        com.bumptech.glide.Glide.with(this)
                .load(data.getOrder().getCourse() == null ? data.getOrder().getLession().getCover() : data.getOrder().getCourse().getCover())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait)
                        .transform(new GlideRoundedCornersTransform(3, GlideRoundedCornersTransform.CornerType.ALL)))
                .into(mIvCover);

        double specialPrice = (data.getOrder().getCourse() == null ? data.getOrder().getLession().getSpecialPrice() : data.getOrder().getCourse().getSpecialPrice());
        double currentPrice = (data.getOrder().getCourse() == null ? data.getOrder().getLession().getCurrentPrice() : data.getOrder().getCourse().getCurrentPrice());
        double oldPrice = (data.getOrder().getCourse() == null ? data.getOrder().getLession().getSourcePrice() : data.getOrder().getCourse().getSourcePrice());

        mTvPayPrice.setText(specialPrice > 0 ? ("￥" + specialPrice) : ("￥" + currentPrice));
        mTvOriginalPrice.setText(data.getOrder().getCourse() == null ? ("￥" + data.getOrder().getLession().getCurrentPrice()) : ("￥" + data.getOrder().getCourse().getCurrentPrice()));
        //dong jie
        balance = data.getOrder().getWallet().getBalance() - data.getOrder().getWallet().getFreezeAmount();
        mTvPayMoney.setText("￥" + (balance));
        payAmount = data.getOrder().getOrderPrice();
        mTvSurePayMoney.setText("￥" + data.getOrder().getOrderPrice());
        mTvPayTitle.setText(data.getOrder().getCourse() == null ? data.getOrder().getLession().getLessionName() : data.getOrder().getCourse().getCourseName());

        // A bgId other than "0" labels the price as the group price and shows the order price.
        // Otherwise a positive special price selects the special label, and the original label is
        // the fallback.
        if (!"0".equals(payParms.getBgId())) {
            mTvSpecification.setText("拼团价");
            mTvPayPrice.setText("￥" + data.getOrder().getOrderPrice());
        } else if (specialPrice > 0) {
            mTvSpecification.setText("特价");
        } else {
            mTvSpecification.setText("原价");
        }

        orderTitle = "购买《" + (data.getOrder().getCourse() == null ? data.getOrder().getLession().getLessionName() : data.getOrder().getCourse().getCourseName()) + "》";
    }

    @Override
    public void showWxChatPayInfo(WxChatPayEntity data) {
        startWxPay(data);

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

        mLoadView.setStatus(11);
        if (payingDialog.isShowing()) {
            payingDialog.dismiss();
        }

        if (wxLoadingDialog.isShowing()) {
            wxLoadingDialog.dismiss();
        }


    }

    @Override
    public void b(Bundle savedInstanceState) {
        initViews();
        initPayIcons();
        initPayTypeGroup();
        if (payParms.isGiving()) {
            submitVipOrder();
        } else {
            submitLessonOrder();
        }
        initCoupons();
        initSubmitButton();
    }

    @Override
    public void showError(String message) {
        if (wxResultOk) {
            showOrderCreated(message);
        } else {
            mLoadView.setStatus(13);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set only by wxChatResult and never reset, so for the rest of this activity's life, errors
     * and cancels both end as a completed purchase.
     */
    private boolean wxResultOk = false;

    @Override
    public void showPaySuccess() {
        wxLoadingDialog.show();
    }

    @Override
    public void showOrderCreated(String message) {
        Toast.makeText(contextRef.get(), "购买成功", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post("", "reload");
        finish();
    }

    @Override
    public void showPayCancelled() {

        // Same rule as showError: once WeChat has reported success, a cancel callback counts as
        // completion.
        if (wxResultOk) {
            showOrderCreated("");
        } else {
            showPayResult("");
            mLoadView.setStatus(13);
        }
    }

    @Override
    public void showPayResult(String message) {
        Toast.makeText(contextRef.get(), "购买成功", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post("", "reload");
        finish();
    }

    @Override
    public void showPayFailure() {
        payingDialog.show();
    }

    @Override
    public void showLoading() {
        mLoadView.setStatus(10);
    }

    /**
     * Called from the title bar callback set in initViews.
     */
    public void closePage() {
        finish();
    }

    /**
     * Runs on the main thread for the "wx_result_ok" tag. payResultCode is not read. The flag is
     * set before the lesson check, so a VIP order also switches showError and showPayCancelled to
     * their success routes, but only a lesson order calls recharge, with its pay id and full order
     * price.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wx_result_ok")
    private void wxChatResult(String payResultCode) {
        wxResultOk = true;
        if (seriesPay != null) {

            mPresenter.recharge(seriesPay.getOrder().getPayId(), seriesPay.getOrder().getOrderPrice());
        }
    }

}
