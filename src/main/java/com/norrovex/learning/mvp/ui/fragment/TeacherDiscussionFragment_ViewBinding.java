/*
 * Copies six views from the inflated layout into the fragment's fields by id and sends taps on the
 * send button to the fragment's onClick. unbind reverses both steps and may run only once.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class TeacherDiscussionFragment_ViewBinding implements Unbinder {
  private TeacherDiscussionFragment target;

  /**
   * Keeps the send button so unbind can still remove its click listener after the fragment's field
   * has been set to null.
   */
  private View view2131296388;

  @UiThread
  public TeacherDiscussionFragment_ViewBinding(final TeacherDiscussionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not in the layout or the view has another type;
    // the quoted text names the field in that error.
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.rcyTaolun = Utils.findRequiredViewAsType(source, R.id.rcy_taolun, "field 'rcyTaolun'", RecyclerView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // Looked up as a plain View first so the same reference can take the click listener below.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", QMUIRoundButton.class);
    view2131296388 = view;
    // DebouncingOnClickListener ignores further taps that arrive before the first one has been
    // handled, so one quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.lyoBottom = Utils.findRequiredViewAsType(source, R.id.lyo_bottom, "field 'lyoBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDiscussionFragment target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuperText = null;
    target.rcyTaolun = null;
    target.editContent = null;
    target.btnSend = null;
    target.ztlbgColor = null;
    target.lyoBottom = null;

    // The listener is removed so the button no longer refers to the fragment after unbinding.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
  }
}
