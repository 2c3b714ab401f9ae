/*
 * Looks up the eight views of the recommendation fragment by id in its root view and assigns them
 * to its fields. Each lookup uses the required variants, which expect every id to be present.
 * unbind() reverses this by nulling the same fields, and it can run only once per binding.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.norrovex.learning.mvp.ui.widget.PullLeftToRefreshLayout;
import com.norrovex.learning.mvp.ui.widget.VerticalBannerView;

public class RecommentFragment_ViewBinding implements Unbinder {
  private RecommentFragment target;

  @UiThread
  public RecommentFragment_ViewBinding(RecommentFragment target, View source) {
    // The binding keeps the fragment only so that unbind() can reach its fields. The reference is
    // dropped at the start of unbind().
    this.target = target;

    // The status-bar background is bound as a plain View, because the fragment only sets its
    // colour.
    target.mZtlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'mZtlbgColor'");
    target.mTvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mTvSuperText'", SuperTextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", LinearLayout.class);
    target.mRecylerSnap = Utils.findRequiredViewAsType(source, R.id.recyler_snap, "field 'mRecylerSnap'", RecyclerView.class);
    // The banner view and the single-line notice text are both bound. The fragment shows one or
    // the other depending on how many questionnaires arrive.
    target.mVerticalBanner = Utils.findRequiredViewAsType(source, R.id.vertical_banner, "field 'mVerticalBanner'", VerticalBannerView.class);
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'mTvBanner'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadDataLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'mRefreshLayout'", PullLeftToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommentFragment target = this.target;
    // A second unbind() throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor, so the fragment holds no views after unbinding.
    // Code that runs later must not touch these fields.
    target.mZtlbgColor = null;
    target.mTvSuperText = null;
    target.mTopbar = null;
    target.mRecylerSnap = null;
    target.mVerticalBanner = null;
    target.mTvBanner = null;
    target.loadView = null;
    target.mRefreshLayout = null;
  }
}
