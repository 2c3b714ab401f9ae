/*
 * Keeps a static map from key to manager, filled on first request by getCustomManager and kept
 * until clearAllVideo empties it. The static helpers act across that map: releaseAllVideos
 * releases one key's player, clearAllVideo releases every player and forgets them, and onPauseAll
 * and onResumeAll pause players and restart only those that onPauseAll paused.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.norrovex.learning.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One video manager per player key, so that several players of a page play side by side.
 */
public class CustomManager extends GSYVideoManager {
    /**
     * LinkedHashMap keeps the order in which keys were first requested, so the pause, resume and
     * release loops visit managers in that order.
     */
    private static final Map<String, CustomManager> managers = new LinkedHashMap<>();
    private boolean paused;

    public static synchronized CustomManager getCustomManager(String key) {
        CustomManager manager = managers.get(key);
        if (manager == null) {
            manager = new CustomManager();
            managers.put(key, manager);
        }
        return manager;
    }

    /**
     * Closes the full-window player of the page, if one is showing.
     */
    public static boolean backFromWindowFull(Context context, String key) {
        Activity activity = CommonUtil.scanForActivity(context);
        View full = activity == null ? null : activity.findViewById(R.id.custom_full_id);
        // Returns true only when the key has a manager and the page's full-window view is a
        // GSYVideoPlayer; otherwise nothing changes.
        if (managers.containsKey(key) && full instanceof GSYVideoPlayer) {
            ((GSYVideoPlayer) full).onBackFullscreen();
            return true;
        }
        return false;
    }

    public static synchronized void releaseAllVideos(String key) {
        CustomManager manager = managers.get(key);
        if (manager != null) {
            manager.release();
        }
    }

    public static synchronized void clearAllVideo() {
        for (CustomManager manager : managers.values()) {
            manager.release();
        }
        managers.clear();
    }

    public static synchronized void onPauseAll() {
        for (CustomManager manager : managers.values()) {
            if (manager.getMediaPlayer() != null) {
                manager.getMediaPlayer().pause();
                manager.paused = true;
            }
        }
    }

    public static synchronized void onResumeAll() {
        for (CustomManager manager : managers.values()) {
            if (manager.paused && manager.getMediaPlayer() != null) {
                manager.getMediaPlayer().start();
            }
            // Cleared for every manager, so a second onResumeAll with no pause in between restarts
            // nothing.
            manager.paused = false;
        }
    }

    private void release() {
        // The listener is told playback is complete and then dropped, before the media player is
        // released.
        if (listener() != null) {
            listener().onCompletion();
            setListener(null);
        }
        releaseMediaPlayer();
    }
}
