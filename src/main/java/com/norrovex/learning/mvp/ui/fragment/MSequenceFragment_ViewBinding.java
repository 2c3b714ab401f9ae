/*
 * Wires MSequenceFragment's views: it assigns rcvMsequence and tvClear from the layout and routes
 * tvClear clicks to onClick through a debouncing listener. findRequiredView throws if either id is
 * missing from the inflated view.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class MSequenceFragment_ViewBinding implements Unbinder {
  private MSequenceFragment target;

  /**
   * The clear view is kept so unbind can remove its listener after the fragment's tvClear is set
   * to null.
   */
  private View view2131297212;

  @UiThread
  public MSequenceFragment_ViewBinding(final MSequenceFragment target, View source) {
    this.target = target;

    View view;
    target.rcvMsequence = Utils.findRequiredViewAsType(source, R.id.rcv_msequence, "field 'rcvMsequence'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131297212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MSequenceFragment target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMsequence = null;
    target.tvClear = null;

    view2131297212.setOnClickListener(null);
    view2131297212 = null;
  }
}
