/*
 * Looks up the four views of the bottom dialog layout by id and assigns them to the dialog's
 * fields. unbind clears all four fields and can run only once for each binding.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class HomePageBottomDialog_ViewBinding implements Unbinder {
  private HomePageBottomDialog target;

  @UiThread
  public HomePageBottomDialog_ViewBinding(HomePageBottomDialog target, View source) {
    this.target = target;

    target.mLinearWechat = Utils.findRequiredViewAsType(source, R.id.linear_wechat, "field 'mLinearWechat'", LinearLayout.class);
    target.mLinearWechatFirents = Utils.findRequiredViewAsType(source, R.id.linear_wechat_firents, "field 'mLinearWechatFirents'", LinearLayout.class);
    // The row with id linear_report is stored in mLinearQq, so that field refers to this row.
    target.mLinearQq = Utils.findRequiredViewAsType(source, R.id.linear_report, "field 'mLinearQq'", LinearLayout.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageBottomDialog target = this.target;
    // A null target means unbind has already run, and the exception reports the repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearWechat = null;
    target.mLinearWechatFirents = null;
    target.mLinearQq = null;
    target.mTvCancel = null;
  }
}
