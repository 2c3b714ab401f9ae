/*
 * Binds the VIP purchase screen's views to fields of VIPBuyActivity. It routes the back button and
 * the buy button to the activity's onClick through debounced listeners. The constructor resolves
 * every id once against the source view and fails at once if one is missing or has the wrong type.
 * unbind may run only once: it clears the target's six fields and detaches both listeners.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;

public class VIPBuyActivity_ViewBinding implements Unbinder {
  private VIPBuyActivity target;

  /**
   * Views that have click listeners are kept here so unbind can detach them after the target's own
   * fields are nulled.
   */
  private View topbarLeftView;

  private View buyVipView;

  @UiThread
  public VIPBuyActivity_ViewBinding(final VIPBuyActivity target, View source) {
    this.target = target;

    View view;
    // Both click targets are looked up once and serve two purposes: they fill the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_app_topbar_left, "field 'mBtnAppTopbarLeft' and method 'onClick'");
    target.mBtnAppTopbarLeft = Utils.castView(view, R.id.btn_app_topbar_left, "field 'mBtnAppTopbarLeft'", ImageView.class);
    topbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are fetched with a type check and get no listener.
    target.mTvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'mTvVipTitle'", TextView.class);
    target.mRvPriceSwitch = Utils.findRequiredViewAsType(source, R.id.rv_priceSwitch, "field 'mRvPriceSwitch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_vip, "field 'mTvBuyVip' and method 'onClick'");
    target.mTvBuyVip = Utils.castView(view, R.id.tv_buy_vip, "field 'mTvBuyVip'", TextView.class);
    buyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadDataLayout'", LoadDataLayout.class);
    // The title bar is bound here, so b in the activity can style it straight away.
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPBuyActivity target = this.target;
    // Calling unbind a second time throws, because the target reference was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAppTopbarLeft = null;
    target.mTvVipTitle = null;
    target.mRvPriceSwitch = null;
    target.mTvBuyVip = null;
    target.mLoadDataLayout = null;
    target.tvSuperText = null;

    // Listeners are removed so views kept beyond the activity's life cannot dispatch clicks into
    // it.
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
    buyVipView.setOnClickListener(null);
    buyVipView = null;
  }
}
