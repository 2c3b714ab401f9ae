/*
 * Shows a purchase order for a course or lesson and lets the user pay it from the wallet balance
 * or by WeChat Pay. b(Bundle) builds the coupon popup, reads the intent extras and, when online
 * with a nonzero id, calls getSeriesPay on b. When showSeriesPayInfo later receives the order, it
 * fills the views and sets seriesPayEntity, payAmount, balance and courseName, which the coupon
 * picker and the confirm button read. On the WeChat path, requestWxPay is followed by
 * showWxChatPayInfo, which sends a PayReq, and a "wx_result_ok" event leads to confirmWxPay. On
 * the balance path, a password dialog leads to payByBalance.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.di.component.QuPinTuanComponent;
import com.norrovex.learning.di.module.QuPinTuanModule;
import com.norrovex.learning.mvp.contract.SeriesPayContract;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.model.entity.SeriesPayEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;
import com.norrovex.learning.mvp.presenter.QuPinTuanPresenter;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class QuPinTuanActivity extends BaseActivity<QuPinTuanPresenter> implements SeriesPayContract.View2 {
    @BindView(R.id.btn_qrdd)
    QMUIRoundButton btnQrdd;
    @BindView(R.id.btn_yhq)
    QMUIRoundButton btnYhq;
    /**
     * Set in b(Bundle) to this activity, and read for the network check and as the context of each
     * dialog builder.
     */
    private WeakReference<Context> contextRef;
    private User user;
    private WxChatPayEntity wxChatPayEntity;
    private SeriesPayEntity seriesPayEntity;
    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;
    private QMUITipDialog payingDialog;
    @BindView(R.id.iv_img_head)
    ImageView ivImgHead;
    /**
     * Wallet balance minus its frozen amount, set by showSeriesPayInfo. For example, balance 100.0
     * and freeze 30.0 give 70.0. It stays 0 until the order data arrives.
     */
    private double balance;
    private com.qmuiteam.qmui.widget.b.b_2 couponPopup;
    /**
     * Popup row texts, kept index-aligned with payBeforeProms so that a clicked row position picks
     * the matching coupon.
     */
    private List<String> couponDescriptions;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    private ArrayAdapter couponAdapter;
    @BindView(R.id.btn_discountCoupon)
    QMUIRoundButton mBtnDiscountCoupon;
    @BindView(R.id.rl_discountCoupon)
    RelativeLayout mRlDiscountCoupon;
    @BindView(R.id.tv_discountCoupon_price)
    TextView mTvDiscountCouponPrice;
    /**
     * Coupons in the same order as couponDescriptions, read by position in the popup click
     * handler.
     */
    private List<SeriesPayEntity.PayBeforePromsBean> payBeforeProms;
    /**
     * The order price once the order data arrives, less the coupon once one is picked. Both pay
     * paths check this value.
     */
    private double payAmount;
    private CourseDetailEntity.PromotionsBean.PromotionItemBean promotionItem;
    @BindView(R.id.radio_wxzf)
    RadioButton radioWxzf;
    @BindView(R.id.radio_yezf)
    RadioButton radioYezf;
    @BindView(R.id.radio_zffs)
    RadioGroup radioZffs;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.tv_ddzfje)
    TextView tvDdzfje;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.tv_mmzf)
    TextView tvMmzf;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sjzfje)
    TextView tvSjzfje;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.tv_totalMonrey)
    TextView tvTotalMoney;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    /**
     * Set by the payment-method radio listener. The confirm button branches on it.
     */
    private boolean useWxPay = false;
    /**
     * Id of the coupon picked in the popup, where 0 means none. The WeChat path sends null for
     * values of 0 or below, while the balance path sends the number as text, so "0".
     */
    private int promotionItemId = 0;
    /**
     * Course name, or the lesson name when the order has no course. It goes into the purchase text
     * "购买《name》" on both pay paths.
     */
    private String courseName = "";

    /**
     * Copies the prepay fields of wxChatPayEntity into a PayReq and sends it through wxApi, so
     * both must already be set: wxChatPayEntity by showWxChatPayInfo and wxApi in b(Bundle).
     */
    private void sendWxPayRequest() {
        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();

        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = wxChatPayEntity.getPartnerid();
        req.prepayId = wxChatPayEntity.getPrepayid();
        req.nonceStr = wxChatPayEntity.getNoncestr();
        req.timeStamp = wxChatPayEntity.getTimestamp();
        req.packageValue = wxChatPayEntity.getPackageX();
        req.sign = wxChatPayEntity.getSign();
        wxApi.sendReq(req);
    }

    /**
     * Returns the layout resource of this screen.
     */
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_qu_pin_tuan;
    }

    /**
     * Rejects a null intent before starting it. The low-balance dialog uses this to open
     * MoneyTopUpActivity.
     */
    public void launchIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds the component on top of the app component, with this activity handed to the module,
     * and injects this activity's fields.
     */
    @Override
    public void a(AppComponent appComponent) {
        QuPinTuanComponent.builder()
                .initialize(appComponent)
                .module(new QuPinTuanModule(this))
                .build()
                .inject(this);
    }

    /**
     * Coupons are appended to what the lists already hold, so a second call lists each coupon
     * twice. Every line reading getOrder() needs a non-null order and wallet, plus a lession
     * whenever course is null.
     */
    @Override
    public void showSeriesPayInfo(SeriesPayEntity seriesPayEntity) {
        // Both lists receive the coupons in the same order, so popup row i stays tied to
        // payBeforeProms.get(i).
        if (null != seriesPayEntity.getPayBeforeProms() && !seriesPayEntity.getPayBeforeProms().isEmpty()) {
            payBeforeProms.addAll(seriesPayEntity.getPayBeforeProms());
            for (SeriesPayEntity.PayBeforePromsBean bean : seriesPayEntity.getPayBeforeProms()) {
                couponDescriptions.add(bean.getMsg()
                        + "---￥"
                        + bean.getMoney());
            }
        }

        // The adapter wraps couponDescriptions itself, so this refresh is what makes the appended
        // rows appear.
        couponAdapter.notifyDataSetChanged();
        LogUtils.error(new Gson().toJson(seriesPayEntity));
        this.seriesPayEntity = seriesPayEntity;
        tvDingdan.setText("订单:" + seriesPayEntity.getOrder().getPayId());
        // The cover comes from the course, or from the lesson when course is null. The same choice
        // picks the name, courseName and the price line below.
        com.bumptech.glide.Glide.with(this).load((seriesPayEntity.getOrder().getCourse() == null ? seriesPayEntity.getOrder().getLession().getCover() : seriesPayEntity.getOrder().getCourse().getCover()))
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).centerCrop())
                .into(ivImgHead);
        tvName.setText(seriesPayEntity.getOrder().getCourse() == null ? seriesPayEntity.getOrder().getLession().getLessionName() : seriesPayEntity.getOrder().getCourse().getCourseName());
        courseName=seriesPayEntity.getOrder().getCourse() == null ? seriesPayEntity.getOrder().getLession().getLessionName() : seriesPayEntity.getOrder().getCourse().getCourseName();
        tvDdzfje.setText(seriesPayEntity.getOrder().getCourse() == null ? "￥" + seriesPayEntity.getOrder().getLession().getCurrentPrice() : "￥" + seriesPayEntity.getOrder().getCourse().getCurrentPrice());
        balance = seriesPayEntity.getOrder().getWallet().getBalance() - seriesPayEntity.getOrder().getWallet().getFreezeAmount();
        tvTotalMoney.setText("余额￥" + balance);
        // payAmount starts at the full order price; a coupon pick later recomputes it.
        payAmount = seriesPayEntity.getOrder().getOrderPrice();
        tvSjzfje.setText("￥" + payAmount);
        // The coupon row is shown only when at least one coupon came back, so the popup can be
        // opened only once there is data for it.
        if (null != seriesPayEntity.getPayBeforeProms() && !seriesPayEntity.getPayBeforeProms().isEmpty()) {
            mRlDiscountCoupon.setVisibility(View.VISIBLE);
        } else {
            mRlDiscountCoupon.setVisibility(View.GONE);
        }

        if (seriesPayEntity.getOrder().getCourse() == null) {
            seriesPayEntity.getOrder().getLession().getLessionName();
        } else {
            seriesPayEntity.getOrder().getCourse().getCourseName();
        }
    }

    @Override
    public void showWxChatPayInfo(WxChatPayEntity wxChatPayEntity) {
        // Stores the payment fields and sends the pay request right away.
        this.wxChatPayEntity = wxChatPayEntity;
        sendWxPayRequest();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        loadDataLayout.setStatus(11);
    }

    /**
     * Sets up, in order, the coupon popup, the title bar, the paying dialog, the order request,
     * the payment-method choice and the confirm button.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        // The lists must exist before the adapter is built, because the adapter keeps this list
        // and shows its later changes.
        couponDescriptions = new ArrayList<>();
        payBeforeProms = new ArrayList<>();

        couponAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, couponDescriptions);
        couponPopup = new com.qmuiteam.qmui.widget.b.b_2(this, 2, couponAdapter);
        couponPopup.a(QMUIDisplayHelper.dpToPx(250),
                QMUIDisplayHelper.dpToPx(250),
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Recomputes payAmount from the full order price, not from the previous
                        // payAmount. Picking another coupon therefore replaces the discount
                        // instead of stacking it.
                        couponPopup.d();
                        mTvDiscountCouponPrice.setText("￥-" + payBeforeProms.get(position).getMoney());
                        mBtnDiscountCoupon.setText(payBeforeProms.get(position).getMsg());
                        promotionItemId = payBeforeProms.get(position).getPromotionItemId();
                        // With a price of 99.0, money "20" gives 79.0. Money "120" gives -21.0;
                        // the label then shows ￥0 while payAmount stays negative. getMoney must
                        // parse as a double, or parseDouble throws.
                        payAmount = seriesPayEntity.getOrder().getOrderPrice() - Double.parseDouble(payBeforeProms.get(position).getMoney());
                        tvSjzfje.setText(payAmount <= 0 ? "￥0" : "￥" + payAmount);
                    }
                });
        couponPopup.b(3);
        couponPopup.a(0);

        mBtnDiscountCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponPopup.a(tvYhq);
            }
        });

        contextRef = new WeakReference<>(this);
        tvSuperText.b("去拼团")
                .b(ColorUtils.getColor(this, R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        closePage();
                    }
                });
        payingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在支付")
                .create();
        // ptrinfo carries the promotion item as JSON. Gson returns null for a null string, which
        // is why each use below falls back to item id 0.
        String ptrinfo = getIntent().getStringExtra("ptrinfo");
        String type = getIntent().getStringExtra("type");
        promotionItem = new Gson().fromJson(ptrinfo, CourseDetailEntity.PromotionsBean.PromotionItemBean.class);
        // Uses the first stored user; an empty user table throws here.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        int id = getIntent().getIntExtra("id", 0);
        int giftUserId = getIntent().getIntExtra("giftUserId", 0);
        String ptzf = getIntent().getStringExtra("ptzf");
        if (NetworkUtils.isConnected(contextRef.get())) {
            // Only empty strings fail this check, while null ptrinfo or ptzf pass it. With id 0,
            // no order request is sent.
            if (!"".equals(ptrinfo) && !"".equals(ptzf) && id != 0) {
                // Each branch decides which argument slot gets id and whether "pi-"+id is sent.
                // "ptzf", "yjgm" with "course", and any other "yjgm" put id third. "clrclePtzf",
                // "yjgm" with "lession", and every other value put id second. For example, "ptzf"
                // with id 42 sends 42 third and "pi-42" seventh.
                if ("ptzf".equals(ptzf)) {
                    Log.i(a, "ptzf-initData: Id:" + user.getId() + "--courseId:" + id + "--itemId:" + (promotionItem == null ? 0 : promotionItem.getId()) + "-pi-" + id);
                    b.getSeriesPay(user.getId(), 0, id, 0, promotionItem == null ? 0 : promotionItem.getId(), 0, "pi-" + id, giftUserId);
                } else if ("yjgm".equals(ptzf) && "lession".equals(type)) {
                    Log.i(a, "yjgm-initDatalession: Id:" + user.getId() + "--courseId:" + id + "--itemId:" + (promotionItem == null ? 0 : promotionItem.getId()) + "-pi-null");
                    b.getSeriesPay(user.getId(), id, 0, 0, promotionItem == null ? 0 : promotionItem.getId(), 0, null, giftUserId);
                } else if ("yjgm".equals(ptzf) && "course".equals(type)) {
                    Log.i(a, "yjgm-initDatacourse: Id:" + user.getId() + "--courseId:" + id + "--itemId:" + (promotionItem == null ? 0 : promotionItem.getId()) + "-pi-null");
                    b.getSeriesPay(user.getId(), 0, id, 0, promotionItem == null ? 0 : promotionItem.getId(), 0, null, giftUserId);
                } else if ("yjgm".equals(ptzf)) {
                    Log.i(a, "yjgm-initData: Id:" + user.getId() + "--courseId:" + id + "--itemId:" + (promotionItem == null ? 0 : promotionItem.getId()) + "-pi-null");
                    b.getSeriesPay(user.getId(), 0, id, 0, promotionItem == null ? 0 : promotionItem.getId(), 0, null, giftUserId);
                } else if ("clrclePtzf".equals(ptzf)) {
                    Log.i(a, "clrcleptzf-initData: Id:" + user.getId() + "--courseId:" + id + "--itemId:" + (promotionItem == null ? 0 : promotionItem.getId()) + "-pi-" + id);
                    b.getSeriesPay(user.getId(), id, 0, 0, promotionItem == null ? 0 : promotionItem.getId(), 0, "pi-" + id, giftUserId);
                } else {
                    Log.i(a, "else-initData: Id:" + user.getId() + "--courseId:" + id + "--itemId:" + (promotionItem == null ? 0 : promotionItem.getId()) + "-pi-null");
                    b.getSeriesPay(user.getId(), id, 0, 0, promotionItem == null ? 0 : promotionItem.getId(), 0, null, giftUserId);
                }
            }
        } else {
            showNetworkError();
        }

        radioZffs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_wxzf:
                        useWxPay = true;
                        LogUtils.error("选中微信支付");
                        break;

                    case R.id.radio_yezf:
                        useWxPay = false;
                        LogUtils.error("选中余额支付");
                        break;
                }
            }
        });
        // The listener is set before this check so that the check runs it, leaving useWxPay false
        // and balance as the default method.
        radioZffs.check(R.id.radio_yezf);
        // register weixinpay
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // wxApi must be registered here, before any WeChat reply reaches sendWxPayRequest.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        btnQrdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat is refused when payAmount is exactly 0. Otherwise the request is sent
                // only after the order has loaded.
                if (useWxPay) {
                    if (payAmount == 0) {
                        Toast.makeText(QuPinTuanActivity.this, "不能使用微信支付，请选择余额支付", Toast.LENGTH_SHORT).show();
                    } else {
                        if (null != seriesPayEntity) {
                            b.requestWxPay(seriesPayEntity.getOrder().getPayId(), "购买《" + courseName + "》", promotionItemId <= 0 ? null : promotionItemId + "", null);

                        }
                    }

                } else {
                    // The top-up intent is built before the balance check and started only if the
                    // user taps 确定.
                    Intent intent = new Intent(BaseApplication.getAppContext(), MoneyTopUpActivity.class);
                    // For example, a payAmount of 79.0 against a balance of 70.0 offers a top-up,
                    // while 70.0 or less asks for the pay password.
                    if (payAmount > balance) {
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
                                        launchIntent(intent);
                                        dialog.dismiss();
                                    }
                                })
                                .e();
                    } else {
                        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(contextRef.get());
                        builder.b("余额支付")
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
                                        String keyword = builder.c().getText().toString();
                                        // An empty password, or one given before the order data
                                        // has loaded, sends nothing, but the dialog still closes.
                                        if (!TextUtils.isEmpty(keyword) && null != seriesPayEntity) {
                                            b.payByBalance(user.getId(), keyword, seriesPayEntity.getOrder().getPayId(), "购买《" + courseName + "》", promotionItemId + "", null);
                                            LogUtils.error("userId=" + user.getId() + "getPayId=" + seriesPayEntity.getOrder().getPayId() + "getPayDesc=" + seriesPayEntity.getOrder().getPayDesc());
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .e();
                    }
                }
            }
        });
    }

    @Override
    public void showOrderId(String orderId) {
        Toast.makeText(this, "" + orderId, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post("", "reload");
        finish();
    }

    @Override
    public void showPaySuccess() {
        loadDataLayout.setStatus(12);
    }

    @Override
    public void showPayProgress() {

    }

    @Override
    public void showPayFailure() {
        payingDialog.show();
    }

    @Override
    public void showContent() {
        loadDataLayout.setStatus(10);
    }

    /**
     * 微信支付回调
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wx_result_ok")
    private void wxChatResult(String result) {
        // Runs on the main thread for "wx_result_ok" events. It confirms with the pay id and the
        // full order price, not with payAmount, and does nothing before the order has loaded.
        if (seriesPayEntity != null) {
            b.confirmWxPay(seriesPayEntity.getOrder().getPayId(), seriesPayEntity.getOrder().getOrderPrice());
        }
    }

    @Override
    public void showPayCancelled() {
        payingDialog.dismiss();
    }


    /**
     * Finishes the activity; the title bar listener set in b(Bundle) calls it.
     */
    public void closePage() {
        finish();
    }

    /**
     * Used when b(Bundle) finds no network, in which case no order request is made.
     */
    public void showNetworkError() {
        loadDataLayout.setStatus(14);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
