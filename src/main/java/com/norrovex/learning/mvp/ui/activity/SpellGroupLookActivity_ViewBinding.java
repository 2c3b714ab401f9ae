/*
 * Wires SpellGroupLookActivity's twelve @BindView fields to views found by id in the given root,
 * and clears them again on unbind. ButterKnife.bind(this) in the activity creates this binding; no
 * click listeners are set, so unbinding only nulls fields.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SpellGroupLookActivity_ViewBinding implements Unbinder {
  private SpellGroupLookActivity target;

  /**
   * Each lookup is required: a missing id, or a view of another class than the field's type,
   * throws at bind time with the quoted field name in the message. ztlbgColor is typed as plain
   * View, so only its presence is checked.
   */
  @UiThread
  public SpellGroupLookActivity_ViewBinding(SpellGroupLookActivity target, View source) {
    this.target = target;

    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.ivImgHead = Utils.findRequiredViewAsType(source, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPkj = Utils.findRequiredViewAsType(source, R.id.tv_pkj, "field 'tvPkj'", TextView.class);
    target.tvTj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tvTj'", TextView.class);
    target.btnShengjia = Utils.findRequiredViewAsType(source, R.id.btn_shengjia, "field 'btnShengjia'", QMUIRoundButton.class);
    target.tvSyme = Utils.findRequiredViewAsType(source, R.id.tv_syme, "field 'tvSyme'", TextView.class);
    target.cdvPtTime = Utils.findRequiredViewAsType(source, R.id.cdv_pt_time, "field 'cdvPtTime'", CountdownView.class);
    target.btnUser = Utils.findRequiredViewAsType(source, R.id.btn_user, "field 'btnUser'", SuperTextView.class);
    target.btnYaoQing = Utils.findRequiredViewAsType(source, R.id.btn_yaoqing, "field 'btnYaoQing'", QMUIRoundButton.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is cleared before the fields;
   * nulling the fields drops the activity's references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpellGroupLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.ivImgHead = null;
    target.tvName = null;
    target.tvPkj = null;
    target.tvTj = null;
    target.btnShengjia = null;
    target.tvSyme = null;
    target.cdvPtTime = null;
    target.btnUser = null;
    target.btnYaoQing = null;
    target.loadDataLayout = null;
  }
}
