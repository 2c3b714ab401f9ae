/*
 * Connects the layout's views to the fragment's @BindView fields and routes clicks on
 * tv_generalize and tv_ppt to its single onClick, which tells them apart by view id. The
 * constructor performs every lookup at once, and unbind undoes them and can succeed only once.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.youth.banner.Banner;

public class StuTeacherSchoolDistrictsFragmentFragment_ViewBinding implements Unbinder {
  private StuTeacherSchoolDistrictsFragmentFragment target;

  private View tvGeneralizeView;

  private View tvPptView;

  @UiThread
  public StuTeacherSchoolDistrictsFragmentFragment_ViewBinding(
      final StuTeacherSchoolDistrictsFragmentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, using the quoted field description, if the id is missing or the
    // view has another type, so the layout must contain every one of these ids.
    target.pptVp = Utils.findRequiredViewAsType(source, R.id.ppt_vp, "field 'pptVp'", Banner.class);
    target.rootPptView = Utils.findRequiredViewAsType(source, R.id.root_ppt_view, "field 'rootPptView'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyHistoryChat = Utils.findRequiredViewAsType(source, R.id.rcy_history_chat, "field 'rcyHistoryChat'", RecyclerView.class);
    target.ivHomeIndex = Utils.findRequiredViewAsType(source, R.id.iv_homeIndex, "field 'ivHomeIndex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_generalize, "field 'tvGeneralize' and method 'onClick'");
    target.tvGeneralize = Utils.castView(view, R.id.tv_generalize, "field 'tvGeneralize'", TextView.class);
    // Kept only so unbind can remove this listener later.
    tvGeneralizeView = view;
    // The debouncing listener drops a click that arrives before the previous one is released on
    // the next frame, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ppt, "field 'tvPpt' and method 'onClick'");
    target.tvPpt = Utils.castView(view, R.id.tv_ppt, "field 'tvPpt'", TextView.class);
    tvPptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuTeacherSchoolDistrictsFragmentFragment target = this.target;
    // The target is cleared before anything else, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pptVp = null;
    target.rootPptView = null;
    target.tvTitle = null;
    target.rcyHistoryChat = null;
    target.ivHomeIndex = null;
    target.tvGeneralize = null;
    target.tvPpt = null;
    target.rootView = null;

    // Removing the listeners means the views, if they outlive the fragment, no longer reach it
    // through the anonymous listeners.
    tvGeneralizeView.setOnClickListener(null);
    tvGeneralizeView = null;
    tvPptView.setOnClickListener(null);
    tvPptView = null;
  }
}
