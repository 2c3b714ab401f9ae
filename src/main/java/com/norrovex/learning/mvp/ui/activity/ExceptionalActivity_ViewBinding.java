/*
 * Assigns each annotated view field of an ExceptionalActivity from source by id, and sets them
 * back to null in unbind(). Each lookup fails if the view is missing or is not of the expected
 * type, so the layout must contain all eight ids. unbind() sets target to null first, so a second
 * call throws instead of clearing the fields twice.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class ExceptionalActivity_ViewBinding implements Unbinder {
  private ExceptionalActivity target;

  @UiThread
  public ExceptionalActivity_ViewBinding(ExceptionalActivity target, View source) {
    this.target = target;

    // When a lookup fails, the quoted text names the field in the failure message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mRadioZfbPay = Utils.findRequiredViewAsType(source, R.id.radio_zfb_pay, "field 'mRadioZfbPay'", RadioButton.class);
    target.mRadioWxPay = Utils.findRequiredViewAsType(source, R.id.radio_wx_pay, "field 'mRadioWxPay'", RadioButton.class);
    target.mRadiGroupPay = Utils.findRequiredViewAsType(source, R.id.radiGroup_pay, "field 'mRadiGroupPay'", RadioGroup.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mEidtMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'mEidtMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; this binding set no listeners, so none need removing.
    target.mTvName = null;
    target.mTvMoney = null;
    target.mRadioZfbPay = null;
    target.mRadioWxPay = null;
    target.mRadiGroupPay = null;
    target.mTvPayWay = null;
    target.mTvCancel = null;
    target.mEidtMoney = null;
  }
}
