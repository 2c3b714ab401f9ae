/*
 * A video player view built on StandardGSYVideoPlayer that chooses its own layouts and full-screen
 * start-button images, and adds a cover image. Fetching the player bridge, leaving full screen and
 * releasing videos all go through CustomManager, keyed by getKey(), which combines mPlayPosition
 * and mPlayTag. init looks up the cover ImageView that loadCoverImage later fills through Glide.
 * The accessors give callers the current-time, total-time and progress views.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.danikula.videocache.HttpProxyCacheServer;
import com.norrovex.learning.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;

import tv.danmaku.ijk.media.player.IjkLibLoader;

public class StudentLiveVideo extends StandardGSYVideoPlayer {
    private ImageView mImageView;
    private static final String TAG = "MultiSampleVideo";

    public StudentLiveVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StudentLiveVideo(Context context) {
        super(context);
    }

    public StudentLiveVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // The cover lookup and the listener assignment run after super.init, so they act on the
        // view the base class has already set up.
        super.init(context);
        //增加封面
        mImageView = (ImageView) findViewById(R.id.iv_mask);
        // Replaces the inherited audio focus listener with one whose every case breaks without
        // acting, so gaining or losing focus neither pauses nor resumes playback from here.
        onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        break;
                    default:
                }
            }
        };
    }

    /**
     * Empty override: a loader passed in is dropped and the base class setter is never reached.
     */
    @Override
    public void setIjkLibLoader(IjkLibLoader libLoader) {
    }

    public TextView getCurrentTime() {
        return mCurrentTimeTextView;
    }

    public TextView getTotalTimeTextView() {
        return mTotalTimeTextView;
    }

    public SeekBar getProgressBar() {
        return mProgressBar;
    }

    /**
     * In full screen only the playing state shows the pause image, while error and every other
     * state show the play image; the normal-size view keeps the base class images.
     */
    @Override
    protected void updateStartImage() {
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                    if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                        imageView.setImageResource(R.drawable.video_click_pause_selector);
                    } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                        imageView.setImageResource(R.drawable.video_click_play_selector);
                    } else {
                        imageView.setImageResource(R.drawable.video_click_play_selector);
                    }

            }
        } else {
            super.updateStartImage();
        }
    }

    @Override
    public int getLayoutId() {
        // Full screen and normal mode inflate different layouts, chosen by mIfCurrentIsFullscreen
        // when the layout is requested.
        return mIfCurrentIsFullscreen ? R.layout.student_video_pick : R.layout.student_video_normal;
    }

    @Override
    protected int getFullId() {
        return R.id.custom_full_id;
    }

    @Override
    protected int getSmallId() {
        return R.id.custom_small_id;
    }

    /**
     * The key is the fixed prefix followed by position and tag, e.g. position 3 and tag "live"
     * give "MultiSampleVideo3live"; the three CustomManager calls below all use it.
     */
    public String getKey() {
        return "MultiSampleVideo" + mPlayPosition + mPlayTag;
    }

    @Override
    protected boolean backFromFull(Context context) {
        return CustomManager.backFromWindowFull(context, getKey());
    }

    @Override
    protected void releaseVideos() {
        CustomManager.releaseAllVideos(getKey());
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        return CustomManager.getCustomManager(getKey());
    }

    /**
     * No proxy cache server is returned, whatever the context or file.
     */
    @Override
    protected HttpProxyCacheServer getProxy(Context context, File file) {
        return null;
    }

    /**
     * 封面
     *
     * @param url
     */
    public void loadCoverImage(String url) {
        // Glide loads the image asynchronously into the cover view found in init.
        Glide.with(getContext()).load(url).into(mImageView);
    }
}
