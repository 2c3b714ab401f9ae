/*
 * Wires the series course detail screen's layout to its activity. The constructor looks up each
 * view by resource id inside the given root view, casts it, and stores it in a field of the target
 * activity. It also attaches a debounced click listener to nine clickable views, and every one of
 * them forwards to the activity's single onClick(View). The binding keeps the target and those
 * nine clickable views in its own fields so that unbind() can later null every activity field and
 * detach every listener. The constructor must run before the activity uses any bound field, and
 * unbind() may be called only once after it.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SeriesCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared, which unbind checks so that a
   * second call is rejected.
   */
  private SeriesCourseDetailActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled; beginExerciseView is reachable only
   * through this binding because the activity has no field for it.
   */
  private View enterCourseView;

  private View buyOriginalPriceView;

  private View buyGroupPriceView;

  private View buyDiscountPriceView;

  private View courseGivingView;

  private View qbtView;

  private View lookView;

  private View lookMoreView;

  private View beginExerciseView;

  /**
   * Must run on the main thread. Each lookup requires the id to exist under source, and a missing
   * view or a view of the wrong type makes Utils throw an IllegalStateException whose message
   * includes the quoted field or method description, so a layout change that drops or retypes an
   * id fails here at bind time instead of later.
   */
  @UiThread
  public SeriesCourseDetailActivity_ViewBinding(final SeriesCourseDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found untyped first so it can
    // be both cast into the activity field and kept in a binding field for listener removal.
    View view;
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCourseIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_course_introduction, "field 'tvCourseIntroduction'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLearning = Utils.findRequiredViewAsType(source, R.id.tv_learning, "field 'tvLearning'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_enter_course, "field 'tvEnterCourse' and method 'onClick'");
    target.tvEnterCourse = Utils.castView(view, R.id.tv_enter_course, "field 'tvEnterCourse'", TextView.class);
    enterCourseView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending in the same frame, so a rapid double tap reaches onClick once; each listener
    // passes the tapped view, and the activity must tell the buttons apart by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadDataLayout.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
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
    // Any view can take a click listener, so a RelativeLayout row is bound the same way as the
    // buttons and text views.
    view = Utils.findRequiredView(source, R.id.rl_course_giving, "field 'mRlCourseGiving' and method 'onClick'");
    target.mRlCourseGiving = Utils.castView(view, R.id.rl_course_giving, "field 'mRlCourseGiving'", RelativeLayout.class);
    courseGivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looked up without a type, so the activity field receives a plain View and no cast check is
    // made.
    target.mViweLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViweLine'");
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.lyoPtNumber = Utils.findRequiredViewAsType(source, R.id.lyo_ptNumber, "field 'lyoPtNumber'", LinearLayout.class);
    target.ivPtimgHead = Utils.findRequiredViewAsType(source, R.id.iv_ptimg_head, "field 'ivPtimgHead'", ImageView.class);
    // CountdownView comes from an external widget library; this only binds it, and starting or
    // stopping any countdown is left to the activity.
    target.cdvPtTime = Utils.findRequiredViewAsType(source, R.id.cdv_pt_time, "field 'cdvPtTime'", CountdownView.class);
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
    // Only a listener is bound here: the description names a method but no field, so tapping this
    // view still reaches the activity's onClick.
    view = Utils.findRequiredView(source, R.id.tv_begin_exercise, "method 'onClick'");
    beginExerciseView = view;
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
    SeriesCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that reads the bound fields gets null, so view
    // access must not happen after unbind.
    target.rlLogo = null;
    target.tvTitle = null;
    target.ivCollection = null;
    target.tvCourseIntroduction = null;
    target.tvDate = null;
    target.tvLearning = null;
    target.tvCount = null;
    target.toolbar = null;
    target.tvEnterCourse = null;
    target.tabs = null;
    target.vp = null;
    target.loadView = null;
    target.collapsingToolBar = null;
    target.appbarlayout = null;
    target.ivCover = null;
    target.tvBuyOriginalPrice = null;
    target.tvBuyGroupPrice = null;
    target.tvBuyDiscountPrice = null;
    target.tvSellOut = null;
    target.tvCollection = null;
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

    // Each anonymous listener captured the activity as target, so removing the listeners drops
    // that reference from the views back to the activity. These nine fields need no null check
    // because the constructor either sets all of them or throws.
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
    beginExerciseView.setOnClickListener(null);
    beginExerciseView = null;
  }
}
