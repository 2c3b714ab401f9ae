/*
 * Binds RefundActivity's ten view fields from a source view and wires the reason and submit views
 * to the activity's onClick through debouncing listeners. Both clickable views are also kept in
 * fields, so unbind can remove their listeners after nulling every activity field. A second unbind
 * throws.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View refundWhyView;

  private View sureOrderView;

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    target.mIvConver = Utils.findRequiredViewAsType(source, R.id.iv_conver, "field 'mIvConver'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // The view is fetched once so the same instance can be cast into the field, remembered for
    // unbind and given a listener. The message names both the field and the method for a
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_refund_why, "field 'mTvRefundWhy' and method 'onClick'");
    target.mTvRefundWhy = Utils.castView(view, R.id.tv_refund_why, "field 'mTvRefundWhy'", TextView.class);
    refundWhyView = view;
    // DebouncingOnClickListener drops any click that arrives before its posted re-enable runs,
    // across all such listeners, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRefundMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_title, "field 'mTvRefundMoneyTitle'", TextView.class);
    target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'mTvRefundMoney'", TextView.class);
    target.mTvRefundInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_instructions_title, "field 'mTvRefundInstructionsTitle'", TextView.class);
    // The explanation field is bound as an EditText, matching the type RefundActivity reads the
    // typed text from.
    target.mTvRefundInstructions = Utils.findRequiredViewAsType(source, R.id.tv_refund_instructions, "field 'mTvRefundInstructions'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_order, "field 'mTvSureOrder' and method 'onClick'");
    target.mTvSureOrder = Utils.castView(view, R.id.tv_sure_order, "field 'mTvSureOrder'", TextView.class);
    sureOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails at this check
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvConver = null;
    target.mTvName = null;
    target.tvSuperText = null;
    target.mTvPrice = null;
    target.mTvRefundWhy = null;
    target.mTvRefundMoneyTitle = null;
    target.mTvRefundMoney = null;
    target.mTvRefundInstructionsTitle = null;
    target.mTvRefundInstructions = null;
    target.mTvSureOrder = null;

    refundWhyView.setOnClickListener(null);
    refundWhyView = null;
    sureOrderView.setOnClickListener(null);
    sureOrderView = null;
  }
}
