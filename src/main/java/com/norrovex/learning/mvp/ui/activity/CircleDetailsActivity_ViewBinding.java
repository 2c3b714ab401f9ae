/*
 * Binds the CircleDetailsActivity layout to that activity's fields by resource id and wires its
 * clickable views to the activity's single onClick handler. The constructor looks up 36 views in
 * the source view, checks each against its field type, and stores it in the target activity. Ten
 * of those views also get a debouncing click listener, and their raw View references are kept in
 * this object. unbind() reverses all of this once: it nulls the activity's view fields, detaches
 * the ten listeners and drops its own references. A second call throws.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The object lives from the constructor until unbind(). While it is alive, the target activity and
 * the listeners it installed point at each other.
 */
public class CircleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null means the bindings are live. unbind() sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private CircleDetailsActivity target;

  /**
   * This and the nine View fields below are held only so unbind() can remove the click listener
   * from the same view instance it was set on. The activity's typed fields are nulled first and
   * cannot be used for that.
   */
  private View collectView;

  private View rewardView;

  private View voiceIntroduceView;

  private View toCompileView;

  private View toVoiceView;

  private View generalizeView;

  private View qbtView;

  private View lookView;

  private View lookMoreView;

  private View mfptView;

  /**
   * Must run on the UI thread, after the activity's content view exists. Every lookup here is
   * required: a missing id or a view of the wrong class throws at once. The quoted field text only
   * appears in that exception's message.
   */
  @UiThread
  public CircleDetailsActivity_ViewBinding(CircleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // only need a field and no listener.
    target.tvVoiceLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_live_time, "field 'tvVoiceLiveTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views take two steps, a plain lookup and then castView. The untyped View is needed
    // again for the listener and for the reference kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    collectView = view;
    // After one debounced click, further clicks from any debouncing listener are ignored until the
    // main thread re-enables them. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so target.onClick has to tell the ten
        // sources apart by view id. The anonymous class captures target, which is why unbind()
        // must remove it.
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvLiveTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_live_total_time, "field 'tvLiveTotalTime'", TextView.class);
    target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'onClick'");
    target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voice_introduce, "field 'btnVoiceIntroduce' and method 'onClick'");
    target.btnVoiceIntroduce = Utils.castView(view, R.id.btn_voice_introduce, "field 'btnVoiceIntroduce'", QMUIRoundButton.class);
    voiceIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_compile, "field 'tvToCompile' and method 'onClick'");
    target.tvToCompile = Utils.castView(view, R.id.tv_to_compile, "field 'tvToCompile'", TextView.class);
    toCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_voice, "field 'tvToVoice' and method 'onClick'");
    target.tvToVoice = Utils.castView(view, R.id.tv_to_voice, "field 'tvToVoice'", TextView.class);
    toVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // One of two CountdownView fields. The other, cdvPtTime, is bound further down from a separate
    // id.
    target.cdvLiveTime = Utils.findRequiredViewAsType(source, R.id.cdv_live_time, "field 'cdvLiveTime'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.tv_generalize, "field 'tvGeneralize' and method 'onClick'");
    target.tvGeneralize = Utils.castView(view, R.id.tv_generalize, "field 'tvGeneralize'", TextView.class);
    generalizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSuperPersonageHome = Utils.findRequiredViewAsType(source, R.id.tv_super_personage_home, "field 'tvSuperPersonageHome'", SuperTextView.class);
    // The layout id here is topbar, but the field is toolbar and is cast to Toolbar. Changing the
    // view class in the layout would make this cast throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'toolbar'", Toolbar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.lyoBottom = Utils.findRequiredViewAsType(source, R.id.lyo_bottom, "field 'lyoBottom'", AutoLinearLayout.class);
    target.ryoBg = Utils.findRequiredViewAsType(source, R.id.ryo_bg, "field 'ryoBg'", AutoRelativeLayout.class);
    target.lyoTitle = Utils.findRequiredViewAsType(source, R.id.lyo_title, "field 'lyoTitle'", AutoLinearLayout.class);
    target.tvDeletePrice = Utils.findRequiredViewAsType(source, R.id.tv_delete_price, "field 'tvDeletePrice'", TextView.class);
    target.lyoPtj = Utils.findRequiredViewAsType(source, R.id.lyo_ptj, "field 'lyoPtj'", LinearLayout.class);
    target.ivPtimgHead = Utils.findRequiredViewAsType(source, R.id.iv_ptimg_head, "field 'ivPtimgHead'", ImageView.class);
    target.tvShortPt = Utils.findRequiredViewAsType(source, R.id.tv_short_pt, "field 'tvShortPt'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    target.cdvPtTime = Utils.findRequiredViewAsType(source, R.id.cdv_pt_time, "field 'cdvPtTime'", CountdownView.class);
    // The three QMUIRoundButton click targets use the same find, cast, store and listen steps as
    // the text views.
    view = Utils.findRequiredView(source, R.id.btn_qbt, "field 'btnQbt' and method 'onClick'");
    target.btnQbt = Utils.castView(view, R.id.btn_qbt, "field 'btnQbt'", QMUIRoundButton.class);
    qbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", QMUIRoundButton.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_more, "field 'btnLookMore' and method 'onClick'");
    target.btnLookMore = Utils.castView(view, R.id.btn_look_more, "field 'btnLookMore'", QMUIRoundButton.class);
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyoPtNumber = Utils.findRequiredViewAsType(source, R.id.lyo_ptNumber, "field 'lyoPtNumber'", LinearLayout.class);
    target.tvYjgm = Utils.findRequiredViewAsType(source, R.id.tv_yjgm, "field 'tvYjgm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mfpt, "field 'tvMfpt' and method 'onClick'");
    target.tvMfpt = Utils.castView(view, R.id.tv_mfpt, "field 'tvMfpt'", TextView.class);
    mfptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLjxx = Utils.findRequiredViewAsType(source, R.id.tv_ljxx, "field 'tvLjxx'", TextView.class);
    target.lyoTvToVoice = Utils.findRequiredViewAsType(source, R.id.lyo_tv_to_voice, "field 'lyoTvToVoice'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailsActivity target = this.target;
    // Reading target into a local before nulling the field keeps it usable for the clearing below.
    // A second call finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping views of a dead layout reachable
    // after unbinding.
    target.tvVoiceLiveTime = null;
    target.tvTitle = null;
    target.ivCollect = null;
    target.tvPrice = null;
    target.ivBg = null;
    target.tvLiveTotalTime = null;
    target.tvBrowseNumber = null;
    target.tvCreateTime = null;
    target.tvReward = null;
    target.btnVoiceIntroduce = null;
    target.tvToCompile = null;
    target.tvToVoice = null;
    target.tabs = null;
    target.vp = null;
    target.cdvLiveTime = null;
    target.tvGeneralize = null;
    target.tvSuperPersonageHome = null;
    target.toolbar = null;
    target.loadDataLayout = null;
    target.lyoBottom = null;
    target.ryoBg = null;
    target.lyoTitle = null;
    target.tvDeletePrice = null;
    target.lyoPtj = null;
    target.ivPtimgHead = null;
    target.tvShortPt = null;
    target.tvShengyu = null;
    target.cdvPtTime = null;
    target.btnQbt = null;
    target.btnLook = null;
    target.btnLookMore = null;
    target.lyoPtNumber = null;
    target.tvYjgm = null;
    target.tvMfpt = null;
    target.tvLjxx = null;
    target.lyoTvToVoice = null;

    // Each listener is removed before the reference is dropped. Otherwise the view would keep the
    // anonymous listener, and through it the activity.
    collectView.setOnClickListener(null);
    collectView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    voiceIntroduceView.setOnClickListener(null);
    voiceIntroduceView = null;
    toCompileView.setOnClickListener(null);
    toCompileView = null;
    toVoiceView.setOnClickListener(null);
    toVoiceView = null;
    generalizeView.setOnClickListener(null);
    generalizeView = null;
    qbtView.setOnClickListener(null);
    qbtView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    mfptView.setOnClickListener(null);
    mfptView = null;
  }
}
