/*
 * Connects CompileActivity's annotated fields to views found under a root view and forwards taps
 * on six of those views to the activity's onClick. The constructor looks each view up and casts it
 * to its field's type. For the clickable views it also keeps the raw view in a private field and
 * attaches a debounced listener. unbind undoes both steps and can run only once.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class CompileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is how unbind detects a second call.
   */
  private CompileActivity target;

  /**
   * Each of these six fields exists only so unbind can detach the listener later, after the
   * activity's own fields have been cleared.
   */
  private View classHourTitleView;

  private View setPriceView;

  private View teacherNameView;

  private View teacherIntroduceView;

  private View classesIntroduceView;

  private View confirmView;

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException when an id is
   * missing or the view is not of the expected type, and the quoted description goes into that
   * message.
   */
  @UiThread
  public CompileActivity_ViewBinding(final CompileActivity target, View source) {
    this.target = target;

    View view;
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    // Looking up the raw view and casting it in separate steps lets the same View be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.supetv_class_hour_title, "field 'supetvClassHourTitle' and method 'onClick'");
    target.supetvClassHourTitle = Utils.castView(view, R.id.supetv_class_hour_title, "field 'supetvClassHourTitle'", SuperTextView.class);
    classHourTitleView = view;
    // The debouncing listener passes the tapped view itself, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.supetv_set_price, "field 'supetvSetPrice' and method 'onClick'");
    target.supetvSetPrice = Utils.castView(view, R.id.supetv_set_price, "field 'supetvSetPrice'", SuperTextView.class);
    setPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.supetv_teacher_name, "field 'supetvTeacherName' and method 'onClick'");
    target.supetvTeacherName = Utils.castView(view, R.id.supetv_teacher_name, "field 'supetvTeacherName'", SuperTextView.class);
    teacherNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.supetv_teacher_introduce, "field 'supetvTeacherIntroduce' and method 'onClick'");
    target.supetvTeacherIntroduce = Utils.castView(view, R.id.supetv_teacher_introduce, "field 'supetvTeacherIntroduce'", SuperTextView.class);
    teacherIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.supetv_classes_introduce, "field 'supetvClassesIntroduce' and method 'onClick'");
    target.supetvClassesIntroduce = Utils.castView(view, R.id.supetv_classes_introduce, "field 'supetvClassesIntroduce'", SuperTextView.class);
    classesIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // onClick has no case for tv_confirm, so a tap here reaches the switch and ends without
    // opening anything.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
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
    CompileActivity target = this.target;
    // A second unbind throws here instead of failing on the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuperText = null;
    target.supetvClassHourTitle = null;
    target.supetvSetPrice = null;
    target.supetvTeacherName = null;
    target.supetvTeacherIntroduce = null;
    target.supetvClassesIntroduce = null;
    target.tvConfirm = null;

    // Detaching listeners matters because each anonymous listener captures the activity; a view
    // that outlives unbind would otherwise keep the activity reachable.
    classHourTitleView.setOnClickListener(null);
    classHourTitleView = null;
    setPriceView.setOnClickListener(null);
    setPriceView = null;
    teacherNameView.setOnClickListener(null);
    teacherNameView = null;
    teacherIntroduceView.setOnClickListener(null);
    teacherIntroduceView = null;
    classesIntroduceView.setOnClickListener(null);
    classesIntroduceView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
