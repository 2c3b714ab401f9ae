/*
 * Looks up NickNameUploadActivity's five bound views in the given root view, stores them in its
 * fields, and sets those fields back to null on unbind.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.EditTextWithDel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class NickNameUploadActivity_ViewBinding implements Unbinder {
  private NickNameUploadActivity target;

  @UiThread
  public NickNameUploadActivity_ViewBinding(NickNameUploadActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception that names the field when the id is not in the layout,
    // so binding fails at once.
    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.eidtNickName = Utils.findRequiredViewAsType(source, R.id.eidt_nickName, "field 'eidtNickName'", EditText.class);
    target.btnSaveNickName = Utils.findRequiredViewAsType(source, R.id.btn_save_nickName, "field 'btnSaveNickName'", QMUIRoundButton.class);
    target.eidtDelNickName = Utils.findRequiredViewAsType(source, R.id.eidt_del_nickName, "field 'eidtDelNickName'", EditTextWithDel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameUploadActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated call hit the check above.
    this.target = null;

    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.eidtNickName = null;
    target.btnSaveNickName = null;
    target.eidtDelNickName = null;
  }
}
