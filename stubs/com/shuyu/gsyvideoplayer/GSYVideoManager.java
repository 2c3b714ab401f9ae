/* Stand-in for GSYVideoPlayer's GSYVideoManager: the default video manager (one media player for
 * the process) and the static helpers. Other managers (one per key) can be made with new. */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge, GSYMediaPlayerListener {
    public static final int FULLSCREEN_ID = View.generateViewId();
    public static final int SMALL_ID = View.generateViewId();
    private static GSYVideoManager videoManager;
    private IPlayerManager player;
    private GSYMediaPlayerListener listener;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Closes the full-window player of the default id, if one is showing. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        View full = activity == null ? null : activity.findViewById(FULLSCREEN_ID);
        if (full instanceof GSYVideoPlayer) {
            ((GSYVideoPlayer) full).onBackFullscreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        if (manager.listener != null) {
            manager.listener.onCompletion();
            manager.listener = null;
        }
        manager.releaseMediaPlayer();
    }

    /** Videos play straight from their URLs and nothing is cached, so there is nothing to clear. */
    public static void clearAllDefaultCache(Context context) {
    }

    @Override
    public void prepare(Context context, String url) {
        // This prepares on the calling thread, so a URL that can't be opened reaches the listener
        // as onError at once. GSYVideoPlayer's manager does this work on its own handler thread.
        releaseMediaPlayer();
        try {
            player = new IPlayerManager(context, url, this);
        } catch (Exception e) {
            player = null;
            onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public IPlayerManager getMediaPlayer() {
        return player;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPrepared() {
        if (listener != null) listener.onPrepared();
    }

    @Override
    public void onAutoCompletion() {
        if (listener != null) listener.onAutoCompletion();
    }

    @Override
    public void onCompletion() {
        if (listener != null) listener.onCompletion();
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (listener != null) listener.onBufferingUpdate(percent);
    }

    @Override
    public void onError(int what, int extra) {
        if (listener != null) listener.onError(what, extra);
    }
}
