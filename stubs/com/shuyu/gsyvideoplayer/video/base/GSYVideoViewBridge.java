/* Stand-in for GSYVideoPlayer's GSYVideoViewBridge: the video manager a player view plays through
 * (GSYVideoManager, or one per key). */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public interface GSYVideoViewBridge {
    /** Plays url, reporting to the current listener. */
    void prepare(Context context, String url);

    IPlayerManager getMediaPlayer();

    GSYMediaPlayerListener listener();

    void setListener(GSYMediaPlayerListener listener);

    void releaseMediaPlayer();
}
