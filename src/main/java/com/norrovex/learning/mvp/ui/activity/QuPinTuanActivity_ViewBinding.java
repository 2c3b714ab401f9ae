/*
 * Binds the views of QuPinTuanActivity's layout to its fields, and clears them again. The
 * constructor looks up each id under the given root view and assigns it to the matching field,
 * with findRequiredViewAsType also checking the view's type. A missing view, or one of another
 * type, makes construction fail with the field name in the message. unbind drops the activity
 * reference first and then nulls the same 20 fields, so a second call throws.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class QuPinTuanActivity_ViewBinding implements Unbinder {
    private QuPinTuanActivity activity;

    @UiThread
    public QuPinTuanActivity_ViewBinding(QuPinTuanActivity activity, View view) {
        this.activity = activity;

        // ztlbgColor is typed as a plain View, so only its presence is checked, not its class.
        activity.ztlbgColor = Utils.findRequiredView(view, R.id.ztlbg_color, "field 'ztlbgColor'");
        activity.tvSuperText = Utils.findRequiredViewAsType(view, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
        activity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", LinearLayout.class);
        activity.tvDingdan = Utils.findRequiredViewAsType(view, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
        activity.ivImgHead = Utils.findRequiredViewAsType(view, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
        activity.tvMmzf = Utils.findRequiredViewAsType(view, R.id.tv_mmzf, "field 'tvMmzf'", TextView.class);
        activity.radioZffs = Utils.findRequiredViewAsType(view, R.id.radio_zffs, "field 'radioZffs'", RadioGroup.class);
        activity.tvSjzfje = Utils.findRequiredViewAsType(view, R.id.tv_sjzfje, "field 'tvSjzfje'", TextView.class);
        activity.btnQrdd = Utils.findRequiredViewAsType(view, R.id.btn_qrdd, "field 'btnQrdd'", QMUIRoundButton.class);
        activity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvDdzfje = Utils.findRequiredViewAsType(view, R.id.tv_ddzfje, "field 'tvDdzfje'", TextView.class);
        activity.radioYezf = Utils.findRequiredViewAsType(view, R.id.radio_yezf, "field 'radioYezf'", RadioButton.class);
        activity.radioWxzf = Utils.findRequiredViewAsType(view, R.id.radio_wxzf, "field 'radioWxzf'", RadioButton.class);
        activity.tvTotalMoney = Utils.findRequiredViewAsType(view, R.id.tv_totalMonrey, "field 'tvTotalMoney'", TextView.class);
        activity.tvYhq = Utils.findRequiredViewAsType(view, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
        activity.btnYhq = Utils.findRequiredViewAsType(view, R.id.btn_yhq, "field 'btnYhq'", QMUIRoundButton.class);
        activity.loadDataLayout = Utils.findRequiredViewAsType(view, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
        activity.mBtnDiscountCoupon = Utils.findRequiredViewAsType(view, R.id.btn_discountCoupon, "field 'mBtnDiscountCoupon'", QMUIRoundButton.class);
        activity.mTvDiscountCouponPrice = Utils.findRequiredViewAsType(view, R.id.tv_discountCoupon_price, "field 'mTvDiscountCouponPrice'", TextView.class);
        activity.mRlDiscountCoupon = Utils.findRequiredViewAsType(view, R.id.rl_discountCoupon, "field 'mRlDiscountCoupon'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuPinTuanActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call stops at the check above.
        activity = null;

        // These are the same 20 fields the constructor assigns. A field added there needs its null
        // here too, or it would keep its view after unbinding.
        target.ztlbgColor = null;
        target.tvSuperText = null;
        target.topbar = null;
        target.tvDingdan = null;
        target.ivImgHead = null;
        target.tvMmzf = null;
        target.radioZffs = null;
        target.tvSjzfje = null;
        target.btnQrdd = null;
        target.tvName = null;
        target.tvDdzfje = null;
        target.radioYezf = null;
        target.radioWxzf = null;
        target.tvTotalMoney = null;
        target.tvYhq = null;
        target.btnYhq = null;
        target.loadDataLayout = null;
        target.mBtnDiscountCoupon = null;
        target.mTvDiscountCouponPrice = null;
        target.mRlDiscountCoupon = null;
    }
}
