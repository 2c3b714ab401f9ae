/*
 * Connects OrderDetailActivity's annotated fields to its layout. The constructor looks up each
 * view in source by id, stores it in the matching activity field, and gives the refund button a
 * debouncing listener that forwards taps to the activity's onClick. unbind reverses this exactly
 * once by nulling the fields and the listener.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View sureOrderView;

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has the wrong type; the quoted text names
    // the field in that error.
    target.mIvConver = Utils.findRequiredViewAsType(source, R.id.iv_conver, "field 'mIvConver'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvRefundWhy = Utils.findRequiredViewAsType(source, R.id.tv_refund_why, "field 'mTvRefundWhy'", TextView.class);
    target.mTvRefundMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_title, "field 'mTvRefundMoneyTitle'", TextView.class);
    target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'mTvRefundMoney'", TextView.class);
    target.mTvOrderInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_instructions_title, "field 'mTvOrderInstructionsTitle'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'mTvPaymentTime'", TextView.class);
    // The refund button is needed both as a field and as a click source, so it is fetched as a
    // plain View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_sure_order, "field 'mTvSureOrder' and method 'onClick'");
    target.mTvSureOrder = Utils.castView(view, R.id.tv_sure_order, "field 'mTvSureOrder'", TextView.class);
    sureOrderView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of acting on stale references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvConver = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvRefundWhy = null;
    target.mTvRefundMoneyTitle = null;
    target.mTvRefundMoney = null;
    target.mTvOrderInstructionsTitle = null;
    target.mTvOrderNumber = null;
    target.mTvPaymentTime = null;
    target.mTvSureOrder = null;
    target.tvSuperText = null;

    // Removing the listener drops its reference to the activity held through the view.
    sureOrderView.setOnClickListener(null);
    sureOrderView = null;
  }
}
