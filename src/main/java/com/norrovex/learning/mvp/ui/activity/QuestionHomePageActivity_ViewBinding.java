/*
 * Binds QuestionHomePageActivity's title bar and question list from a source view, and clears both
 * fields again on unbind.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class QuestionHomePageActivity_ViewBinding implements Unbinder {
  private QuestionHomePageActivity target;

  @UiThread
  public QuestionHomePageActivity_ViewBinding(QuestionHomePageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is absent from the layout or the view has another
    // type, so a layout change surfaces here at bind time.
    target.mSuperTextView = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mSuperTextView'", SuperTextView.class);
    target.mQuestionList = Utils.findRequiredViewAsType(source, R.id.rv_question_list, "field 'mQuestionList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionHomePageActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperTextView = null;
    target.mQuestionList = null;
  }
}
