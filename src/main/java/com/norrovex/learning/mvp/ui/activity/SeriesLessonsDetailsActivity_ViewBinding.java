/*
 * Connects the detail activity's layout to the activity. The constructor looks up thirty views in
 * the given source view and stores each one in a field of the target. Eight of those views also
 * get a click listener that forwards to target.onClick. The binding keeps those same eight view
 * objects in its own fields so that unbind can detach their listeners after setting every target
 * field back to null. The constructor must run before unbind, and unbind may succeed only once.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SeriesLessonsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and later cleared. It is null after unbind, which is how
   * a second unbind call is detected.
   */
  private SeriesLessonsDetailsActivity target;

  /**
   * Views that carry a click listener are also held here as plain View references, apart from the
   * typed fields on target. unbind nulls the target's fields first and still needs these
   * references afterwards to remove the listeners.
   */
  private View tvGeneralizeView;

  private View ivCollectView;

  private View btnQbtView;

  private View btnLookMoreView;

  private View btnLookView;

  private View tvYjgmView;

  private View tvMfptView;

  private View tvLjxxView;

  /**
   * Must run on the UI thread. Every lookup is required: Butterknife's Utils throws when an id is
   * absent from source or the view is not of the requested class. The quoted text, such as "field
   * 'ivBg'", is what appears in that error message, so a layout that lacks any of these ids fails
   * here rather than later with a null field.
   */
  @UiThread
  public SeriesLessonsDetailsActivity_ViewBinding(final SeriesLessonsDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so that one found object can be cast into the target field,
    // kept in this binding and given a listener.
    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.btnVoiceIntroduce = Utils.findRequiredViewAsType(source, R.id.btn_voice_introduce, "field 'btnVoiceIntroduce'", QMUIRoundButton.class);
    target.tvDealNumber = Utils.findRequiredViewAsType(source, R.id.tv_deal_number, "field 'tvDealNumber'", TextView.class);
    target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For clickable views the untyped lookup comes first and castView second, so the single found
    // instance serves both the typed field and the listener below.
    view = Utils.findRequiredView(source, R.id.tv_generalize, "field 'tvGeneralize' and method 'onClick'");
    target.tvGeneralize = Utils.castView(view, R.id.tv_generalize, "field 'tvGeneralize'", TextView.class);
    tvGeneralizeView = view;
    // The anonymous listener captures target and hands the clicked view to the activity's single
    // onClick, which tells the views apart by id. The debouncing base class drops a further click
    // that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as tv_generalize: find the view, cast it into the field, remember it in
    // ivCollectView, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that take no clicks need only the typed lookup and no reference on the binding side,
    // because unbind clears them through target alone.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSuperPersonageHome = Utils.findRequiredViewAsType(source, R.id.tv_super_personage_home, "field 'tvSuperPersonageHome'", SuperTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvToCompile = Utils.findRequiredViewAsType(source, R.id.tv_to_compile, "field 'tvToCompile'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.tvDeletePrice = Utils.findRequiredViewAsType(source, R.id.tv_delete_price, "field 'tvDeletePrice'", TextView.class);
    target.lyoPtj = Utils.findRequiredViewAsType(source, R.id.lyo_ptj, "field 'lyoPtj'", LinearLayout.class);
    target.ivPtimgHead = Utils.findRequiredViewAsType(source, R.id.iv_ptimg_head, "field 'ivPtimgHead'", ImageView.class);
    target.tvShortPt = Utils.findRequiredViewAsType(source, R.id.tv_short_pt, "field 'tvShortPt'", TextView.class);
    target.cdvPtTime = Utils.findRequiredViewAsType(source, R.id.cdv_pt_time, "field 'cdvPtTime'", CountdownView.class);
    // These three round buttons are bound the same way as the clickable text views, and each
    // forwards to the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_qbt, "field 'btnQbt' and method 'onClick'");
    target.btnQbt = Utils.castView(view, R.id.btn_qbt, "field 'btnQbt'", QMUIRoundButton.class);
    btnQbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_more, "field 'btnLookMore' and method 'onClick'");
    target.btnLookMore = Utils.castView(view, R.id.btn_look_more, "field 'btnLookMore'", QMUIRoundButton.class);
    btnLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", QMUIRoundButton.class);
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjgm, "field 'tvYjgm' and method 'onClick'");
    target.tvYjgm = Utils.castView(view, R.id.tv_yjgm, "field 'tvYjgm'", TextView.class);
    tvYjgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mfpt, "field 'tvMfpt' and method 'onClick'");
    target.tvMfpt = Utils.castView(view, R.id.tv_mfpt, "field 'tvMfpt'", TextView.class);
    tvMfptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyoYjtj = Utils.findRequiredViewAsType(source, R.id.lyo_yjtj, "field 'lyoYjtj'", LinearLayout.class);
    target.lyoPtNumber = Utils.findRequiredViewAsType(source, R.id.lyo_ptNumber, "field 'lyoPtNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ljxx, "field 'tvLjxx' and method 'onClick'");
    target.tvLjxx = Utils.castView(view, R.id.tv_ljxx, "field 'tvLjxx'", TextView.class);
    tvLjxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must also call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before anything else, so a second call finds
    // null and throws IllegalStateException instead of touching the views twice.
    SeriesLessonsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty view fields on the activity, so it no longer holds views from the layout
    // this binding filled.
    target.ivBg = null;
    target.btnVoiceIntroduce = null;
    target.tvDealNumber = null;
    target.tvBrowseNumber = null;
    target.tvCreateTime = null;
    target.tvTitle = null;
    target.tvGeneralize = null;
    target.ivCollect = null;
    target.tvPrice = null;
    target.tvScore = null;
    target.tvSuperPersonageHome = null;
    target.topbar = null;
    target.tabs = null;
    target.vp = null;
    target.tvToCompile = null;
    target.tvReward = null;
    target.loadDataLayout = null;
    target.tvDeletePrice = null;
    target.lyoPtj = null;
    target.ivPtimgHead = null;
    target.tvShortPt = null;
    target.cdvPtTime = null;
    target.btnQbt = null;
    target.btnLookMore = null;
    target.btnLook = null;
    target.tvYjgm = null;
    target.tvMfpt = null;
    target.lyoYjtj = null;
    target.lyoPtNumber = null;
    target.tvLjxx = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
    // activity through its captured target; the view field is nulled afterwards. These calls need
    // the constructor to have completed, because that is the only place these fields are set.
    tvGeneralizeView.setOnClickListener(null);
    tvGeneralizeView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    btnQbtView.setOnClickListener(null);
    btnQbtView = null;
    btnLookMoreView.setOnClickListener(null);
    btnLookMoreView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
    tvYjgmView.setOnClickListener(null);
    tvYjgmView = null;
    tvMfptView.setOnClickListener(null);
    tvMfptView = null;
    tvLjxxView.setOnClickListener(null);
    tvLjxxView = null;
  }
}
