/*
 * Binds QuestionActivity's six view fields and sends clicks from four views to its onClick. The
 * constructor does the lookups and attaches the listeners, and unbind undoes both so the
 * activity's views can be released.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.FlowLayout;
import com.norrovex.learning.mvp.ui.widget.SwitchButton;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View view2131296713;

  private View view2131296637;

  private View view2131296689;

  private View view2131296905;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * so a layout change breaks binding at once.
   */
  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    target.mSuperTextView = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mSuperTextView'", SuperTextView.class);
    target.gvQuestion = Utils.findRequiredViewAsType(source, R.id.gv_question, "field 'gvQuestion'", GridView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_question, "field 'mFlowLayout'", FlowLayout.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.sb_question, "field 'mSwitchButton'", SwitchButton.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'onClick'");
    view2131296713 = view;
    // The four listeners all forward to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio, "method 'onClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onClick'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_about, "method 'onClick'");
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // A second unbind call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the old layout.
    target.mSuperTextView = null;
    target.gvQuestion = null;
    target.mFlowLayout = null;
    target.mSwitchButton = null;
    target.etContent = null;
    target.mVideoView = null;

    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
  }
}
