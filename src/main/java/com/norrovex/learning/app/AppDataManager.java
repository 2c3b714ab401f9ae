/*
 * Keeps one MediaPlayer and the listener of its current sound behind a single lock, so play,
 * start, pause and release never interleave; playing is volatile so it can be read outside the
 * lock. Each play builds a fresh player and prepares it asynchronously.
 */
package com.norrovex.learning.app;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.norrovex.learning.app.utils.LogUtils;

/**
 * The app's one audio player for voice messages and the voice introduction. Playing a new sound
 * stops the one before, whose listener hears onStops; the listener of the sound playing hears
 * onStarts when it begins and onComplete when it ends.
 */
public class AppDataManager {

    public interface PlayListener {
        void onStarts();

        void onStops();

        void onComplete();
    }

    private static final AppDataManager instance = new AppDataManager();
    public volatile boolean playing;
    private MediaPlayer player;
    private PlayListener listener;

    public static AppDataManager getInstance() {
        return instance;
    }

    /**
     * release runs before the new listener is stored, so only the old listener hears onStops. If
     * setDataSource or prepareAsync throws, the catch releases with the new listener already
     * stored, so it hears onStops without ever hearing onStarts.
     */
    public synchronized void play(String url, final PlayListener playListener) {
        release();
        listener = playListener;
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                playing = true;
                playListener.onStarts();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // These callbacks call the playListener captured here, not the field, so
                // onComplete still arrives after pause has already dropped the listener.
                playing = false;
                playListener.onComplete();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                LogUtils.error("play error " + what + " " + extra);
                release();
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.error("play " + url + ": " + e.getMessage());
            release();
        }
    }

    /**
     * Goes on with a paused sound.
     */
    public synchronized void start() {
        if (player != null && !player.isPlaying()) {
            player.start();
            playing = true;
        }
    }

    public synchronized void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        stopped();
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        stopped();
    }

    private void stopped() {
        playing = false;
        if (listener != null) {
            // The field is cleared before onStops runs, so a listener that calls play or release
            // from onStops is not told to stop a second time.
            PlayListener stopped = listener;
            listener = null;
            stopped.onStops();
        }
    }
}
