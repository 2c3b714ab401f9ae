/*
 * Binds the fifteen view fields of MoneyTopUpActivity from the source view and gives the pay
 * button a click listener that calls the activity's no-argument onClick. Each lookup throws if its
 * id is missing from the source view or the view has another type. unbind clears the fields, then
 * uses the saved payView to remove the listener; it throws on a second call because target is
 * nulled first.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MoneyTopUpActivity_ViewBinding implements Unbinder {
  private MoneyTopUpActivity target;

  private View payView;

  @UiThread
  public MoneyTopUpActivity_ViewBinding(final MoneyTopUpActivity target, View source) {
    this.target = target;

    View view;
    // ztlbgColor is kept as a plain View, so findRequiredView is used with no type check.
    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.ivImgHead = Utils.findRequiredViewAsType(source, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.radioSanshi = Utils.findRequiredViewAsType(source, R.id.radio_sanshi, "field 'radioSanshi'", RadioButton.class);
    target.radioWushi = Utils.findRequiredViewAsType(source, R.id.radio_wushi, "field 'radioWushi'", RadioButton.class);
    target.radioYibai = Utils.findRequiredViewAsType(source, R.id.radio_yibai, "field 'radioYibai'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.editOtherMoney = Utils.findRequiredViewAsType(source, R.id.edit_other_money, "field 'editOtherMoney'", EditText.class);
    target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'tvActualMoney'", TextView.class);
    target.radioZfbPay = Utils.findRequiredViewAsType(source, R.id.radio_zfb_pay, "field 'radioZfbPay'", RadioButton.class);
    target.radioWxPay = Utils.findRequiredViewAsType(source, R.id.radio_wx_pay, "field 'radioWxPay'", RadioButton.class);
    target.radiGroupPay = Utils.findRequiredViewAsType(source, R.id.radiGroup_pay, "field 'radiGroupPay'", RadioGroup.class);
    // The lookup and the cast are split so the same View can be saved in payView and given the
    // listener. The message names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", QMUIRoundButton.class);
    payView = view;
    // The debouncing listener ignores a second tap delivered before the first has been handled on
    // the main thread, so a quick double tap requests payment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyTopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ztlbgColor = null;
    target.ivImgHead = null;
    target.tvName = null;
    target.radioSanshi = null;
    target.radioWushi = null;
    target.radioYibai = null;
    target.radioGroup = null;
    target.editOtherMoney = null;
    target.tvActualMoney = null;
    target.radioZfbPay = null;
    target.radioWxPay = null;
    target.radiGroupPay = null;
    target.btnPay = null;
    target.tvReturn = null;
    target.tvTitle = null;

    // The saved payView is needed because target.btnPay was set to null above.
    payView.setOnClickListener(null);
    payView = null;
  }
}
