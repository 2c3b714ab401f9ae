/*
 * Fills RefundDetailActivity's view fields with views found by id in the source view, and routes
 * clicks on tv_sure_order to the activity's onClick. The constructor does every lookup and sets
 * the listener. unbind reverses this once, clearing the fields and removing the listener.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RefundDetailActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View sureOrderView;

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, with the quoted
    // field name in the message.
    target.mTvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'mTvRefundState'", TextView.class);
    target.mTvRefundStateInstructions = Utils.findRequiredViewAsType(source, R.id.tv_refund_state_instructions, "field 'mTvRefundStateInstructions'", TextView.class);
    target.mLinearRefund = Utils.findRequiredViewAsType(source, R.id.linear_refund, "field 'mLinearRefund'", LinearLayout.class);
    target.mIvConver = Utils.findRequiredViewAsType(source, R.id.iv_conver, "field 'mIvConver'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvRefundWhy = Utils.findRequiredViewAsType(source, R.id.tv_refund_why, "field 'mTvRefundWhy'", TextView.class);
    target.mTvRefundMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_title, "field 'mTvRefundMoneyTitle'", TextView.class);
    target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'mTvRefundMoney'", TextView.class);
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.mTvRefundInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_instructions_title, "field 'mTvRefundInstructionsTitle'", TextView.class);
    target.mTvRefundInstructions = Utils.findRequiredViewAsType(source, R.id.tv_refund_instructions, "field 'mTvRefundInstructions'", TextView.class);
    // This view is both a field and a click source. It is found once, cast for the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure_order, "field 'mTvSureOrder' and method 'onClick'");
    target.mTvSureOrder = Utils.castView(view, R.id.tv_sure_order, "field 'mTvSureOrder'", TextView.class);
    sureOrderView = view;
    // The debouncing listener forwards the click to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to these views.
    target.mTvRefundState = null;
    target.mTvRefundStateInstructions = null;
    target.mLinearRefund = null;
    target.mIvConver = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvRefundWhy = null;
    target.mTvRefundMoneyTitle = null;
    target.mTvRefundMoney = null;
    target.tvSuperText = null;
    target.mTvRefundInstructionsTitle = null;
    target.mTvRefundInstructions = null;
    target.mTvSureOrder = null;

    // The listener reaches the activity through the captured target, so it is removed before the
    // view reference is dropped.
    sureOrderView.setOnClickListener(null);
    sureOrderView = null;
  }
}
