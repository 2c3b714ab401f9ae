/*
 * Binds the seven view fields of MobileBindingNumberActivity and routes clicks on the request-code
 * text and the bind button to its single onClick, which tells them apart by id. The two clickable
 * views are also kept in fields, so unbind can remove their listeners after the activity's fields
 * are cleared. A second unbind throws, because target is set to null on the first.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MobileBindingNumberActivity_ViewBinding implements Unbinder {
  private MobileBindingNumberActivity target;

  private View requestCodeView;

  private View bindingView;

  @UiThread
  public MobileBindingNumberActivity_ViewBinding(final MobileBindingNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    target.editPhotoNumber = Utils.findRequiredViewAsType(source, R.id.edit_photo_number, "field 'editPhotoNumber'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // The lookup message names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_requestCode, "field 'tvRequestCode' and method 'onClick'");
    target.tvRequestCode = Utils.castView(view, R.id.tv_requestCode, "field 'tvRequestCode'", TextView.class);
    requestCodeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread. This keeps one quick double tap from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_binding, "field 'btnBinding' and method 'onClick'");
    target.btnBinding = Utils.castView(view, R.id.btn_binding, "field 'btnBinding'", QMUIRoundButton.class);
    bindingView = view;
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
    MobileBindingNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.topbar = null;
    target.editPhotoNumber = null;
    target.editCode = null;
    target.tvRequestCode = null;
    target.btnBinding = null;

    // Uses the saved views, because target.tvRequestCode and target.btnBinding were already set to
    // null above.
    requestCodeView.setOnClickListener(null);
    requestCodeView = null;
    bindingView.setOnClickListener(null);
    bindingView = null;
  }
}
