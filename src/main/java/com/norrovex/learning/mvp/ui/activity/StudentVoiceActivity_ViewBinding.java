/*
 * Binds StudentVoiceActivity's view fields by id and routes clicks from nine of those views into
 * the activity's single onClick(View). Each clickable view is looked up once, cast into its field,
 * kept in a private view field, and given a DebouncingOnClickListener that forwards the view, so
 * the activity has to tell the buttons apart by id. unbind reverses both parts: it nulls the
 * activity's fields and then removes the listeners through the kept views.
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

public class StudentVoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which makes a second unbind call fail.
   */
  private StudentVoiceActivity target;

  /**
   * Kept only so unbind can detach the click listener; the eight view fields below play the same
   * role for the other clickable views.
   */
  private View viewIvBack;

  private View viewIvShareLive;

  private View viewTvDownPage;

  private View viewTvTopPage;

  private View viewTvAttention;

  private View viewIvPptGone;

  private View viewIvRecyclerChatInfo;

  private View viewIvChatDanmu;

  private View viewTvSendMsg;

  /**
   * target is final because the anonymous listeners capture it; they still hold it after
   * this.target is cleared, which is why unbind also removes them.
   */
  @UiThread
  public StudentVoiceActivity_ViewBinding(final StudentVoiceActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, so a missing id reports both uses;
    // findRequiredView returns an untyped view that serves as the listener holder, while castView
    // checks its class for the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable step posted
    // after an earlier click has run, and that state is shared across all such listeners, so quick
    // double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Non-clickable fields such as the title are only looked up and type-checked.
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
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mTvPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_pageNumber, "field 'mTvPageNumber'", TextView.class);
    // The page controls forward to the same onClick as the icons; nothing here tells them apart
    // except the view passed in.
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
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onClick'");
    target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    viewTvAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // The input field and the send text are bound separately; only the send text carries a click
    // listener, so reading the input is left to onClick.
    target.mEditInputContent = Utils.findRequiredViewAsType(source, R.id.edit_input_content, "field 'mEditInputContent'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onClick'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    viewTvSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBarrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'mBarrageView'", BarrageSwitchView.class);
    // mTopbarView is taken as a plain View, so only its presence is checked, not its class.
    target.mTopbarView = Utils.findRequiredView(source, R.id.topbar_view, "field 'mTopbarView'");
    target.mRecyclerDanmu = Utils.findRequiredViewAsType(source, R.id.recycler_danmu, "field 'mRecyclerDanmu'", RecyclerView.class);
    target.mFrameVoiceTranscribe = Utils.findRequiredViewAsType(source, R.id.frame_voice_transcribe, "field 'mFrameVoiceTranscribe'", FrameLayout.class);
    // mSwipeRefresh is the last required view; if the layout lacks it, bind throws here with every
    // earlier field already assigned.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call. The activity's fields are nulled first; the
   * kept views then have their listeners set to null so a late click cannot reach the unbound
   * activity, and each holder is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudentVoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mEditInputContent = null;
    target.mIvRecyclerChatInfo = null;
    target.mIvChatDanmu = null;
    target.mLinearInputContent = null;
    target.mTvSendMsg = null;
    target.mBarrageView = null;
    target.mTopbarView = null;
    target.mRecyclerDanmu = null;
    target.mFrameVoiceTranscribe = null;
    target.mSwipeRefresh = null;

    // These holders are the same objects as the clickable fields just nulled, so they are the only
    // remaining route to those views here.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShareLive.setOnClickListener(null);
    viewIvShareLive = null;
    viewTvDownPage.setOnClickListener(null);
    viewTvDownPage = null;
    viewTvTopPage.setOnClickListener(null);
    viewTvTopPage = null;
    viewTvAttention.setOnClickListener(null);
    viewTvAttention = null;
    viewIvPptGone.setOnClickListener(null);
    viewIvPptGone = null;
    viewIvRecyclerChatInfo.setOnClickListener(null);
    viewIvRecyclerChatInfo = null;
    viewIvChatDanmu.setOnClickListener(null);
    viewIvChatDanmu = null;
    viewTvSendMsg.setOnClickListener(null);
    viewTvSendMsg = null;
  }
}
