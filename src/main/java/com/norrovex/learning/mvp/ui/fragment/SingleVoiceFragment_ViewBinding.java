/*
 * Binds SingleVoiceFragment's five view fields by id and routes clicks on tv_cancel to the
 * fragment's onClick through a DebouncingOnClickListener. The cancel view is kept so unbind can
 * detach its listener after nulling the fields. Each required view must exist with the declared
 * type, or construction fails with the quoted field name. unbind nulls target first, so a second
 * call throws IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.SingleVoiceButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SingleVoiceFragment_ViewBinding implements Unbinder {
  private SingleVoiceFragment target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View cancelView;

  @UiThread
  public SingleVoiceFragment_ViewBinding(final SingleVoiceFragment target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnVoice = Utils.findRequiredViewAsType(source, R.id.bt_voice, "field 'btnVoice'", SingleVoiceButton.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", QMUIRoundButton.class);
    cancelView = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap opens one
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.lyoRipple = Utils.findRequiredViewAsType(source, R.id.lyo_ripple, "field 'lyoRipple'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleVoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.btnVoice = null;
    target.tvCancel = null;
    target.lyoRipple = null;
    target.tvText = null;

    // The anonymous listener captures target, so removing it drops the view's last reference from
    // this binding to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
