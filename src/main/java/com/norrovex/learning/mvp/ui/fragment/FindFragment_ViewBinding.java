/*
 * Binds FindFragment's tab strip, pager, three radio buttons, radio group and empty layout from
 * the inflated view, and sets the same fields to null on unbind. Each lookup throws, naming the
 * field, if the id is missing or the view has the wrong type, so the layout must hold all seven
 * ids.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabSegment'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rbClasshour = Utils.findRequiredViewAsType(source, R.id.rb_classhour, "field 'rbClasshour'", RadioButton.class);
    target.rbXileke = Utils.findRequiredViewAsType(source, R.id.rb_xileke, "field 'rbXileke'", RadioButton.class);
    target.rbZhibojian = Utils.findRequiredViewAsType(source, R.id.rb_zhibojian, "field 'rbZhibojian'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // Reading and clearing target first means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.vp = null;
    target.rbClasshour = null;
    target.rbXileke = null;
    target.rbZhibojian = null;
    target.radioGroup = null;
    target.emptyLayout = null;
  }
}
