/*
 * Extends the standard GSY player with a cover image loaded by Glide, a layout that differs
 * between full-screen and normal mode, and its own play and pause icons in full screen. The
 * getters expose the base class's progress bar and time labels so a caller can read or restyle
 * them.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norrovex.learning.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SmartPickVideo extends StandardGSYVideoPlayer {

    private ImageView mImageView;

    public SmartPickVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SmartPickVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartPickVideo(Context context) {
        super(context);
    }

    /**
     * 增加封面
     */

    @Override
    protected void init(Context context) {
        super.init(context);
        // The lookup must follow super.init, which inflates the layout from getLayoutId; before
        // that, iv_mask is not in the view tree.
        mImageView = (ImageView) findViewById(R.id.iv_mask);
    }

    /**
     * 加载封面
     */
    public void loadCoverImage(String url, boolean isHalf) {
        // Glide ties the request to this view's context and shows the image at url in the mask
        // view.
        Glide.with(getContext()).load(url).into(mImageView);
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
        // Full-screen instances use the pick layout; all others use the normal one.
        return mIfCurrentIsFullscreen ? R.layout.sample_video_pick
                : R.layout.sample_video_normal;
    }

    /**
     * 更改开始图标
     */
    @Override
    protected void updateStartImage() {
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                // Only the playing state shows the pause icon; error and every other state show
                // the play icon.
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        } else {
            super.updateStartImage();
        }
    }

}
