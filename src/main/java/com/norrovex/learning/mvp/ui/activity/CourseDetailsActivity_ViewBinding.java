/*
 * Connects CourseDetailsActivity's 32 view fields to views found under a root view and routes taps
 * on nine views to the activity's single onClick. In the constructor, plain fields get a combined
 * find-and-cast. Each clickable view is found, cast into its field if it has one, kept in a
 * private field and given a debounced listener that passes the view on. unbind reverses this once:
 * it nulls every activity field, then detaches and drops each stored listener view. A new binding
 * needs matching lines in both the constructor and unbind.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private CourseDetailsActivity target;

  /**
   * The nine View fields below hold the clickable views, so unbind can remove their listeners
   * without going through the activity's fields, which it has already nulled by then.
   */
  private View enterCourseView;

  private View buyOriginalPriceView;

  private View buyGroupPriceView;

  private View buyDiscountPriceView;

  private View courseGivingView;

  private View qbtView;

  private View lookView;

  private View lookMoreView;

  /**
   * The begin-exercise view has no activity field, so this private reference is the only place it
   * is held.
   */
  private View beginExerciseView;

  /**
   * All lookups are required: ButterKnife's Utils throws IllegalStateException naming the quoted
   * field or method when an id is absent or the view has a different type. A layout lacking any of
   * these ids therefore fails here.
   */
  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCourseIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_course_introduction, "field 'tvCourseIntroduction'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLearning = Utils.findRequiredViewAsType(source, R.id.tv_learning, "field 'tvLearning'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    // The field is toolbar but the id is detail_toolbar; the quoted description names the field,
    // so error messages point at the Java side.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views with fields follow a three-step pattern: raw lookup, cast into the field,
    // then store the same View for unbind.
    view = Utils.findRequiredView(source, R.id.tv_enter_course, "field 'tvEnterCourse' and method 'onClick'");
    target.tvEnterCourse = Utils.castView(view, R.id.tv_enter_course, "field 'tvEnterCourse'", TextView.class);
    enterCourseView = view;
    // Every listener here forwards the tapped view unchanged, so the activity tells the nine
    // sources apart by view id in one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadDataLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // Each of the three price views gets its own listener and its own stored View, though all
    // three call the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_buy_original_price, "field 'tvBuyOriginalPrice' and method 'onClick'");
    target.tvBuyOriginalPrice = Utils.castView(view, R.id.tv_buy_original_price, "field 'tvBuyOriginalPrice'", TextView.class);
    buyOriginalPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_group_price, "field 'tvBuyGroupPrice' and method 'onClick'");
    target.tvBuyGroupPrice = Utils.castView(view, R.id.tv_buy_group_price, "field 'tvBuyGroupPrice'", TextView.class);
    buyGroupPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_discount_price, "field 'tvBuyDiscountPrice' and method 'onClick'");
    target.tvBuyDiscountPrice = Utils.castView(view, R.id.tv_buy_discount_price, "field 'tvBuyDiscountPrice'", TextView.class);
    buyDiscountPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSellOut = Utils.findRequiredViewAsType(source, R.id.tv_sell_out, "field 'tvSellOut'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.rlCollection = Utils.findRequiredViewAsType(source, R.id.rl_collection, "field 'rlCollection'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // This clickable target is a RelativeLayout, not a TextView, so the cast type differs from the
    // surrounding clickable views.
    view = Utils.findRequiredView(source, R.id.rl_course_giving, "field 'mRlCourseGiving' and method 'onClick'");
    target.mRlCourseGiving = Utils.castView(view, R.id.rl_course_giving, "field 'mRlCourseGiving'", RelativeLayout.class);
    courseGivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // There is no cast step: findRequiredView returns a plain View, and this field receives the
    // view as found.
    target.mViweLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViweLine'");
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.lyoPtNumber = Utils.findRequiredViewAsType(source, R.id.lyo_ptNumber, "field 'lyoPtNumber'", LinearLayout.class);
    target.ivPtimgHead = Utils.findRequiredViewAsType(source, R.id.iv_ptimg_head, "field 'ivPtimgHead'", ImageView.class);
    // Only the lookup and cast of the countdown widget happen here; nothing in this binding
    // configures it.
    target.cdvPtTime = Utils.findRequiredViewAsType(source, R.id.cdv_pt_time, "field 'cdvPtTime'", CountdownView.class);
    // The QMUIRoundButton views take the same find, cast and listener path as the TextViews above.
    view = Utils.findRequiredView(source, R.id.btn_qbt, "field 'btnQbt' and method 'onClick'");
    target.btnQbt = Utils.castView(view, R.id.btn_qbt, "field 'btnQbt'", QMUIRoundButton.class);
    qbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", QMUIRoundButton.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_more, "field 'btnLookMore' and method 'onClick'");
    target.btnLookMore = Utils.castView(view, R.id.btn_look_more, "field 'btnLookMore'", QMUIRoundButton.class);
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShortPt = Utils.findRequiredViewAsType(source, R.id.tv_short_pt, "field 'tvShortPt'", TextView.class);
    // This view is bound only for its click, so the description mentions the method and no field,
    // and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_begin_exercise, "method 'onClick'");
    beginExerciseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, so the activity must call unbind exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing the field lets the rest of the method keep using
    // the activity while the binding already counts as released.
    CourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 32 fields lets the views be collected even if the activity lives on; any access
    // to them after this point gets null.
    target.rlLogo = null;
    target.tvTitle = null;
    target.ivCollection = null;
    target.tvCourseIntroduction = null;
    target.tvDate = null;
    target.tvLearning = null;
    target.tvCount = null;
    target.tvCourseName = null;
    target.toolbar = null;
    target.tvEnterCourse = null;
    target.loadView = null;
    target.container = null;
    target.appbarlayout = null;
    target.collapsingToolBar = null;
    target.ivCover = null;
    target.tvBuyOriginalPrice = null;
    target.tvBuyGroupPrice = null;
    target.tvBuyDiscountPrice = null;
    target.tvSellOut = null;
    target.tvCollection = null;
    target.rlCollection = null;
    target.llBottom = null;
    target.mRlCourseGiving = null;
    target.mViweLine = null;
    target.swipeRefresh = null;
    target.lyoPtNumber = null;
    target.ivPtimgHead = null;
    target.cdvPtTime = null;
    target.btnQbt = null;
    target.btnLook = null;
    target.btnLookMore = null;
    target.tvShortPt = null;

    // Listeners are cleared on the stored Views because each anonymous listener holds the activity
    // through the captured target parameter.
    enterCourseView.setOnClickListener(null);
    enterCourseView = null;
    buyOriginalPriceView.setOnClickListener(null);
    buyOriginalPriceView = null;
    buyGroupPriceView.setOnClickListener(null);
    buyGroupPriceView = null;
    buyDiscountPriceView.setOnClickListener(null);
    buyDiscountPriceView = null;
    courseGivingView.setOnClickListener(null);
    courseGivingView = null;
    qbtView.setOnClickListener(null);
    qbtView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    // The begin-exercise view is released only here, since no activity field refers to it.
    beginExerciseView.setOnClickListener(null);
    beginExerciseView = null;
  }
}
