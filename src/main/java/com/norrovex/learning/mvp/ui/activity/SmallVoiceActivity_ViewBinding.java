/*
 * Binds the small-voice screen's layout into a SmallVoiceActivity. The constructor finds
 * twenty-seven required views by id, stores each in an activity field, and sends clicks from nine
 * of them to the activity's one onClick method. Steps run in a fixed sequence and depend on
 * nothing but each id existing in source with the expected class. unbind clears those fields and
 * detaches the nine listeners, and a second call fails.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.BarrageSwitchView;

public class SmallVoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind nulls it first, and that null is its guard
   * against being run twice.
   */
  private SmallVoiceActivity target;

  /**
   * The view* fields mirror the nine clickable views so unbind can remove their listeners after
   * the activity's own fields are cleared.
   */
  private View viewIvBack;

  private View viewIvShareLive;

  private View viewTvDownPage;

  private View viewTvTopPage;

  private View viewIvPptGone;

  private View viewTvSendMsg;

  private View viewIvRecyclerChatInfo;

  private View viewIvChatDanmu;

  private View viewIvVoiceView;

  /**
   * Must run on the UI thread. A missing id, or a view whose class does not match the field's
   * type, makes the lookup throw with the quoted field or method description, so the layout must
   * provide every id below.
   */
  @UiThread
  public SmallVoiceActivity_ViewBinding(final SmallVoiceActivity target, View source) {
    this.target = target;

    View view;
    // Untyped lookup: the field accepts any View, so only the id's presence is checked.
    target.mTopbarView = Utils.findRequiredView(source, R.id.topbar_view, "field 'mTopbarView'");
    // The description names both the field and onClick, because this one view feeds both and a
    // failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Debounced so rapid repeat clicks are dropped; the clicked view is passed through because all
    // nine views share this single target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_live, "field 'mIvShareLive' and method 'onClick'");
    target.mIvShareLive = Utils.castView(view, R.id.iv_share_live, "field 'mIvShareLive'", ImageView.class);
    viewIvShareLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRelativeTopbar = Utils.findRequiredViewAsType(source, R.id.relative_topbar, "field 'mRelativeTopbar'", RelativeLayout.class);
    // Typed lookup: if the view at this id is not a ViewPager, binding fails here instead of at
    // first use in the activity.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mTvPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_pageNumber, "field 'mTvPageNumber'", TextView.class);
    // Each clickable view repeats the same three steps: find it, cast it for the field, then keep
    // it in a view* field and attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_downPage, "field 'mTvDownPage' and method 'onClick'");
    target.mTvDownPage = Utils.castView(view, R.id.tv_downPage, "field 'mTvDownPage'", TextView.class);
    viewTvDownPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topPage, "field 'mTvTopPage' and method 'onClick'");
    target.mTvTopPage = Utils.castView(view, R.id.tv_topPage, "field 'mTvTopPage'", TextView.class);
    viewTvTopPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRelativePptShow = Utils.findRequiredViewAsType(source, R.id.relative_ppt_show, "field 'mRelativePptShow'", RelativeLayout.class);
    target.mIvHeadSrc = Utils.findRequiredViewAsType(source, R.id.iv_headSrc, "field 'mIvHeadSrc'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ppt_gone, "field 'mIvPptGone' and method 'onClick'");
    target.mIvPptGone = Utils.castView(view, R.id.iv_ppt_gone, "field 'mIvPptGone'", ImageView.class);
    viewIvPptGone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRelativeUserInfo = Utils.findRequiredViewAsType(source, R.id.relative_userInfo, "field 'mRelativeUserInfo'", RelativeLayout.class);
    target.mRecyclerChatMessge = Utils.findRequiredViewAsType(source, R.id.recycler_chat_messge, "field 'mRecyclerChatMessge'", RecyclerView.class);
    target.mRecyclerDanmu = Utils.findRequiredViewAsType(source, R.id.recycler_danmu, "field 'mRecyclerDanmu'", RecyclerView.class);
    // BarrageSwitchView is an app widget class, so the layout's view at this id must be exactly
    // that type or a subclass for the cast to succeed.
    target.mBarrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'mBarrageView'", BarrageSwitchView.class);
    target.mEditInputContent = Utils.findRequiredViewAsType(source, R.id.edit_input_content, "field 'mEditInputContent'", EditText.class);
    // After this view, the chat info and danmu toggles follow the same find, cast, remember and
    // listen sequence.
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onClick'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    viewTvSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recycler_chat_info, "field 'mIvRecyclerChatInfo' and method 'onClick'");
    target.mIvRecyclerChatInfo = Utils.castView(view, R.id.iv_recycler_chat_info, "field 'mIvRecyclerChatInfo'", ImageView.class);
    viewIvRecyclerChatInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_danmu, "field 'mIvChatDanmu' and method 'onClick'");
    target.mIvChatDanmu = Utils.castView(view, R.id.iv_chat_danmu, "field 'mIvChatDanmu'", ImageView.class);
    viewIvChatDanmu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLinearInputContent = Utils.findRequiredViewAsType(source, R.id.linear_input_content, "field 'mLinearInputContent'", LinearLayout.class);
    target.mFrameVoiceTranscribe = Utils.findRequiredViewAsType(source, R.id.frame_voice_transcribe, "field 'mFrameVoiceTranscribe'", FrameLayout.class);
    target.mRelativeRoot = Utils.findRequiredViewAsType(source, R.id.relative_root, "field 'mRelativeRoot'", RelativeLayout.class);
    // SwipeRefreshLayout is bound only as a field with no click handler, so unbind just nulls it.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    // Last clickable view. After this line all nine view* fields are non-null, which unbind relies
    // on when it calls setOnClickListener on each without a null check.
    view = Utils.findRequiredView(source, R.id.iv_voice_view, "field 'mIvVoiceView' and method 'onClick'");
    target.mIvVoiceView = Utils.castView(view, R.id.iv_voice_view, "field 'mIvVoiceView'", ImageView.class);
    viewIvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reads target into a local before nulling the field, so the remaining steps still reach the
   * activity while any later call sees null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SmallVoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-seven activity fields set in the constructor are nulled here, matching the
    // assignments one for one. A field added to the constructor must also be cleared here, or the
    // activity keeps that view alive.
    target.mTopbarView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvShareLive = null;
    target.mRelativeTopbar = null;
    target.mVp = null;
    target.mTvPageNumber = null;
    target.mTvDownPage = null;
    target.mTvTopPage = null;
    target.mRelativePptShow = null;
    target.mIvHeadSrc = null;
    target.mTvName = null;
    target.mTvAttention = null;
    target.mIvPptGone = null;
    target.mRelativeUserInfo = null;
    target.mRecyclerChatMessge = null;
    target.mRecyclerDanmu = null;
    target.mBarrageView = null;
    target.mEditInputContent = null;
    target.mTvSendMsg = null;
    target.mIvRecyclerChatInfo = null;
    target.mIvChatDanmu = null;
    target.mLinearInputContent = null;
    target.mFrameVoiceTranscribe = null;
    target.mRelativeRoot = null;
    target.mSwipeRefresh = null;
    target.mIvVoiceView = null;

    // Detaching the listeners drops the anonymous classes that captured the final target, so views
    // outliving the activity no longer hold it or call onClick on a finished screen.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShareLive.setOnClickListener(null);
    viewIvShareLive = null;
    viewTvDownPage.setOnClickListener(null);
    viewTvDownPage = null;
    viewTvTopPage.setOnClickListener(null);
    viewTvTopPage = null;
    viewIvPptGone.setOnClickListener(null);
    viewIvPptGone = null;
    viewTvSendMsg.setOnClickListener(null);
    viewTvSendMsg = null;
    viewIvRecyclerChatInfo.setOnClickListener(null);
    viewIvRecyclerChatInfo = null;
    viewIvChatDanmu.setOnClickListener(null);
    viewIvChatDanmu = null;
    viewIvVoiceView.setOnClickListener(null);
    viewIvVoiceView = null;
  }
}
