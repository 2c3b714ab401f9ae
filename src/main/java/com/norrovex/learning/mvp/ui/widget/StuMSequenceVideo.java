/*
 * Configures a GSY player to run alongside other players: each instance routes playback,
 * full-screen exit and release through a CustomManager chosen by a key built from its play
 * position and tag. It also drops the proxy cache, hides the start icon, ignores audio focus
 * changes and double taps, and uses its own ids for full-screen and small windows.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.norrovex.learning.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;

public class StuMSequenceVideo extends StandardGSYVideoPlayer {

  /**
   * Used only as the prefix of getKey.
   */
  private static final String TAG = "MultiSampleVideo";

  public StuMSequenceVideo(Context context, Boolean fullFlag) {
    super(context, fullFlag);
  }

  public StuMSequenceVideo(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StuMSequenceVideo(Context context) {
    super(context);
  }

  @Override
  protected void init(final Context context) {
    super.init(context);

    // 音频焦点变化时不做处理
    onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
      @Override
      public void onAudioFocusChange(int focusChange) {

        switch (focusChange) {
          default:
            break;
        }
      }
    };

  }

  /**
   * 当前进度条
   */
  public SeekBar getProgressBar() {
    return mProgressBar;
  }

  /**
   * 总进度条显示
   */
  public TextView getTotalTimeTextView() {
    return mTotalTimeTextView;
  }

  /**
   * 当前显示进度条
   */
  public TextView getCurrentTime() {
    return mCurrentTimeTextView;
  }

  @Override
  public int getLayoutId() {
    return R.layout.student_video_mseq;
  }

  public void loadCoverImage(String url) {
  }

  /**
   * 更改开始图标
   */
  @Override
  protected void updateStartImage() {
    // Every state gets a transparent image, so the start icon stays invisible; a start button that
    // is not an ImageView keeps the base behavior.
    if (mStartButton instanceof ImageView) {
      ImageView imageView = (ImageView) mStartButton;
      if (mCurrentState == CURRENT_STATE_PLAYING) {
        imageView.setImageResource(R.color.transparent);
      } else if (mCurrentState == CURRENT_STATE_ERROR) {
        imageView.setImageResource(R.color.transparent);
      } else {
        imageView.setImageResource(R.color.transparent);
      }
    } else {
      super.updateStartImage();
    }
  }

  /**
   * 不使用代理缓存
   */
  @Override
  protected HttpProxyCacheServer getProxy(Context context, File file) {
    return null;
  }

  /**
   * 全屏返回
   */
  @Override
  protected boolean backFromFull(Context context) {
    // Passes this player's key, so only the manager that owns this player leaves full screen.
    return CustomManager.backFromWindowFull(context, getKey());
  }


  @Override
  protected void releaseVideos() {
    // Releases only the videos under this player's key, leaving players with other keys untouched.
    CustomManager.releaseAllVideos(getKey());
  }

  @Override
  protected int getFullId() {
    return R.id.custom_full_id;
  }

  @Override
  protected int getSmallId() {
    return R.id.custom_small_id;
  }

  @Override
  protected void touchDoubleUp() {
    //不需要双击暂停
  }

  public String getKey() {
    // E.g. position 2 with tag "list" gives "MultiSampleVideo2list"; players with equal position
    // and tag share one manager, so at least one of the two must differ for separate playback.
    return TAG + mPlayPosition + mPlayTag;
  }

  @Override
  public GSYVideoViewBridge getGSYVideoManager() {
    // The base class gets its playback manager here, so all its playback calls go to the one
    // chosen by getKey.
    return CustomManager.getCustomManager(getKey());
  }
}
