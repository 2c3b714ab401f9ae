/* Stand-in for GSYVideoPlayer's GSYMediaPlayerListener: what a video manager reports to the player
 * view that currently owns it. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** Another player took the manager over, or the videos were released. */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onError(int what, int extra);
}
