/*
 * Wires TeacherLiveActivity's layout into its view fields: each view is looked up by id, cast to
 * the field's type and assigned, and nine of them also get a debouncing click listener that
 * forwards to the activity's single onClick(View). Those nine views are kept in private fields so
 * unbind() can detach their listeners later; views without a handler are only assigned. The
 * constructor runs on the UI thread against an inflated layout, and unbind() may run at most once,
 * after which the activity's bound fields are all null.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
import com.norrovex.learning.mvp.ui.widget.StuMSequenceVideo;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import me.lake.librestreaming.ws.StreamLiveCameraView;

public class TeacherLiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind(), which is how a repeat unbind is detected.
   */
  private TeacherLiveActivity target;

  /**
   * Kept only so unbind() can remove the click listener installed on this view; the eight fields
   * below serve the same purpose for their views.
   */
  private View generalizeView;

  private View liveStartView;

  private View isScreenView;

  private View flashLightView;

  private View attentionView;

  private View operationView;

  private View conversionsView;

  private View contrabandView;

  private View videoSetView;

  @UiThread
  public TeacherLiveActivity_ViewBinding(TeacherLiveActivity target, View source) {
    this.target = target;

    // Reused holder: findRequiredView fails when the id is absent from source, and castView then
    // fails when the found view is not the field's type; the quoted description names the field
    // and method in the exception message.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_generalize, "field 'tvGeneralize' and method 'onClick'");
    target.tvGeneralize = Utils.castView(view, R.id.tv_generalize, "field 'tvGeneralize'", TextView.class);
    generalizeView = view;
    // Every listener forwards the raw view to target.onClick, so the activity must tell the nine
    // sources apart by v.getId(); DebouncingOnClickListener suppresses a second click that arrives
    // before the first one's dispatch has been posted back, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_start, "field 'ivLiveStart' and method 'onClick'");
    target.ivLiveStart = Utils.castView(view, R.id.iv_live_start, "field 'ivLiveStart'", ImageView.class);
    liveStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler need only a typed lookup via findRequiredViewAsType, and no
    // extra reference is stored for them.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.ivNotBegin = Utils.findRequiredViewAsType(source, R.id.iv_not_begin, "field 'ivNotBegin'", ImageView.class);
    target.cdvNotBeginTime = Utils.findRequiredViewAsType(source, R.id.cdv_not_begin_time, "field 'cdvNotBeginTime'", CountdownView.class);
    target.rlNotBegin = Utils.findRequiredViewAsType(source, R.id.rl_not_begin, "field 'rlNotBegin'", RelativeLayout.class);
    // ivIsScreen, ivFlashLight, ivAttention and the other clickable views follow the same find,
    // cast, store and listen sequence as tvGeneralize; adding a clickable view means adding a
    // stored field here and a matching pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.iv_isScreen, "field 'ivIsScreen' and method 'onClick'");
    target.ivIsScreen = Utils.castView(view, R.id.iv_isScreen, "field 'ivIsScreen'", ImageView.class);
    isScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_flashlight, "field 'ivFlashLight' and method 'onClick'");
    target.ivFlashLight = Utils.castView(view, R.id.iv_flashlight, "field 'ivFlashLight'", ImageView.class);
    flashLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onClick'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeIndex = Utils.findRequiredViewAsType(source, R.id.iv_homeIndex, "field 'ivHomeIndex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'onClick'");
    target.tvOperation = Utils.castView(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    operationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_conversions, "field 'ivConversions' and method 'onClick'");
    target.ivConversions = Utils.castView(view, R.id.iv_conversions, "field 'ivConversions'", ImageView.class);
    conversionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contraband, "field 'ivContraband' and method 'onClick'");
    target.ivContraband = Utils.castView(view, R.id.iv_contraband, "field 'ivContraband'", ImageView.class);
    contrabandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video_set, "field 'rlVideoSet' and method 'onClick'");
    target.rlVideoSet = Utils.castView(view, R.id.rl_video_set, "field 'rlVideoSet'", RelativeLayout.class);
    videoSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.lyoBottom = Utils.findRequiredViewAsType(source, R.id.lyo_bottom, "field 'lyoBottom'", LinearLayout.class);
    // mStuMSequenceVideo is bound from the layout id surface_student_live and mCameraView from
    // streamPublish, so field and id names differ here; renaming either side requires changing
    // this line.
    target.mStuMSequenceVideo = Utils.findRequiredViewAsType(source, R.id.surface_student_live, "field 'mStuMSequenceVideo'", StuMSequenceVideo.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.streamPublish, "field 'mCameraView'", StreamLiveCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second call throws
    // IllegalStateException instead of touching released views.
    TeacherLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two bound fields are cleared so the activity holds no references into the
    // destroyed view hierarchy.
    target.tvGeneralize = null;
    target.ivLiveStart = null;
    target.tabs = null;
    target.vp = null;
    target.tvLoading = null;
    target.ivNotBegin = null;
    target.cdvNotBeginTime = null;
    target.rlNotBegin = null;
    target.ivIsScreen = null;
    target.topbar = null;
    target.ivFlashLight = null;
    target.ivAttention = null;
    target.ivHomeIndex = null;
    target.tvOperation = null;
    target.ivConversions = null;
    target.ivContraband = null;
    target.rlVideoSet = null;
    target.rootView = null;
    target.lyoBottom = null;
    target.mStuMSequenceVideo = null;
    target.ivBg = null;
    target.mCameraView = null;

    // Each listener captures the activity as target, so removing it breaks the view-to-activity
    // reference; these fields are non-null here because the constructor either sets them all or
    // throws.
    generalizeView.setOnClickListener(null);
    generalizeView = null;
    liveStartView.setOnClickListener(null);
    liveStartView = null;
    isScreenView.setOnClickListener(null);
    isScreenView = null;
    flashLightView.setOnClickListener(null);
    flashLightView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    operationView.setOnClickListener(null);
    operationView = null;
    conversionsView.setOnClickListener(null);
    conversionsView = null;
    contrabandView.setOnClickListener(null);
    contrabandView = null;
    videoSetView.setOnClickListener(null);
    videoSetView = null;
  }
}
