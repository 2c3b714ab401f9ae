/*
 * Connects StuMSequenceFragment to its inflated layout: it finds the recycler view and the two
 * text views, stores them in the fragment's fields and sends clicks on either text view to the
 * fragment's onClick. unbind reverses this by nulling the fields and removing the listeners, and
 * may be called only once.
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

/**
 * 学生上下麦
 *
 */

public class StuMSequenceFragment_ViewBinding implements Unbinder {
  private StuMSequenceFragment target;

  private View clearView;
  private View handUpView;

  @UiThread
  public StuMSequenceFragment_ViewBinding(final StuMSequenceFragment target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field when the layout lacks the
    // id.
    target.rcvMsequence = Utils.findRequiredViewAsType(source, R.id.rcv_msequence, "field 'rcvMsequence'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    clearView = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap on
    // hand-up cannot publish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_handUp, "field 'tvHandUp' and method 'onClick'");
    target.tvHandUp = Utils.castView(view, R.id.tv_handUp, "field 'tvHandUp'", TextView.class);
    handUpView = view;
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
    StuMSequenceFragment target = this.target;
    // A second unbind call fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMsequence = null;
    target.tvClear = null;
    target.tvHandUp = null;

    // Removing the listeners drops their references to the fragment, which each click lambda holds
    // as target.
    clearView.setOnClickListener(null);
    clearView = null;
    handUpView.setOnClickListener(null);
    handUpView = null;
  }
}
