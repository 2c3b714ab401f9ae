/*
 * Assigns the fragment's title view, search field, grid and refresh layout by id from the inflated
 * layout, failing if any of them is missing or has another type. Unbind nulls all four fields and
 * its own reference, so it works once; a second call throws IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class TeacherAnswerFragment_ViewBinding implements Unbinder {
  private TeacherAnswerFragment target;

  @UiThread
  public TeacherAnswerFragment_ViewBinding(TeacherAnswerFragment target, View source) {
    this.target = target;

    target.mSuperTextView = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mSuperTextView'", SuperTextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'mSearch'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_answer_question, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAnswerFragment target = this.target;
    // A null target means unbind has already run; the constructor cannot produce this state, since
    // a null target would fail on its first field assignment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperTextView = null;
    target.mSearch = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
  }
}
