/*
 * Finds the fragment's four bound views in the inflated layout and assigns them to its fields,
 * failing if an id is absent or of the wrong type. It also routes clicks on btn_fqly to the
 * fragment's onClick. unbind undoes this once by nulling the fields and the stored button's
 * listener; a second call throws.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * The button is kept here so unbind can remove its click listener after the fragment's own field
   * is cleared.
   */
  private View viewBtnFqly;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.rlvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.rlv_leave_message, "field 'rlvLeaveMessage'", RecyclerView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_fqly, "field 'btnFqly' and method 'onClick'");
    target.btnFqly = Utils.castView(view, R.id.btn_fqly, "field 'btnFqly'", QMUIRoundButton.class);
    viewBtnFqly = view;
    // The debouncing listener drops a click that follows too closely on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Nulling target first makes a second call fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvLeaveMessage = null;
    target.ivContent = null;
    target.smartrefresh = null;
    target.btnFqly = null;

    viewBtnFqly.setOnClickListener(null);
    viewBtnFqly = null;
  }
}
