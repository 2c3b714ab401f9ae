/*
 * Attaches the payment screen's views from an inflated layout to fields of a PayActivity and
 * detaches them again. The constructor looks up each view by resource id under the given root and
 * assigns it to the matching field. unbind nulls the same fields and drops the stored target.
 * Binding must happen on the UI thread before the fields are read, and unbind may run only once
 * per instance.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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

public class PayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses its null state to detect a second call.
     */
    private PayActivity target;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, putting the quoted field
        // description in its message; this field and mCuttingLine stay plain View, so no type
        // check applies to them.
        target.mZtlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'mZtlbgColor'");
        // The AsType lookups also cast to the given class, so a layout element of another type
        // fails here at bind time rather than at first use.
        target.mTvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mTvSuperText'", SuperTextView.class);
        target.mCuttingLine = Utils.findRequiredView(source, R.id.cutting_line, "field 'mCuttingLine'");
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", LinearLayout.class);
        target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'mTvPayTitle'", TextView.class);
        target.mTvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'mTvSpecification'", TextView.class);
        target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
        target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
        target.mTvCouponsName = Utils.findRequiredViewAsType(source, R.id.tv_coupons_name, "field 'mTvCouponsName'", TextView.class);
        target.mRlCoupons = Utils.findRequiredViewAsType(source, R.id.rl_coupons, "field 'mRlCoupons'", RelativeLayout.class);
        target.mEditStudyNumber = Utils.findRequiredViewAsType(source, R.id.edit_study_number, "field 'mEditStudyNumber'", EditText.class);
        target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
        // The two payment radio buttons and their RadioGroup are bound as plain fields; no
        // listeners are attached here, so any selection handling lives in the activity.
        target.mRadioZfbPay = Utils.findRequiredViewAsType(source, R.id.radio_zfb_pay, "field 'mRadioZfbPay'", RadioButton.class);
        target.mRadioWxPay = Utils.findRequiredViewAsType(source, R.id.radio_wx_pay, "field 'mRadioWxPay'", RadioButton.class);
        target.mRadiGroupPay = Utils.findRequiredViewAsType(source, R.id.radiGroup_pay, "field 'mRadiGroupPay'", RadioGroup.class);
        target.mTvSurePayMoney = Utils.findRequiredViewAsType(source, R.id.tv_sure_pay_money, "field 'mTvSurePayMoney'", TextView.class);
        target.mTvMakeSureOrder = Utils.findRequiredViewAsType(source, R.id.tv_make_sure_order, "field 'mTvMakeSureOrder'", TextView.class);
        target.mLoadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadView'", LoadDataLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list mirrors the constructor, so a field added there must also be nulled here to
        // release the view.
        target.mZtlbgColor = null;
        target.mTvSuperText = null;
        target.mCuttingLine = null;
        target.mTopbar = null;
        target.mTvOrderNumber = null;
        target.mIvCover = null;
        target.mTvPayTitle = null;
        target.mTvSpecification = null;
        target.mTvOriginalPrice = null;
        target.mTvPayPrice = null;
        target.mTvCouponsName = null;
        target.mRlCoupons = null;
        target.mEditStudyNumber = null;
        target.mTvPayMoney = null;
        target.mRadioZfbPay = null;
        target.mRadioWxPay = null;
        target.mRadiGroupPay = null;
        target.mTvSurePayMoney = null;
        target.mTvMakeSureOrder = null;
        target.mLoadView = null;
    }
}
