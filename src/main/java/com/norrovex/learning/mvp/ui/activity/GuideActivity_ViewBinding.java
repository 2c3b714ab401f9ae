/*
 * Binds GuideActivity's pager and page indicator by id in the constructor and clears both fields
 * in unbind. The held target is nulled first, so a second call to unbind throws
 * IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.PagePointView;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or has another type.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp'", ViewPager.class);
    target.pagePoint = Utils.findRequiredViewAsType(source, R.id.page_point, "field 'pagePoint'", PagePointView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.pagePoint = null;
  }
}
