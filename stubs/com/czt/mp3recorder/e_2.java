/* Stand-in for the MP3 recorder library's fluent recorder (short name e_2; not served). It records
 * the microphone with Android's MediaRecorder into the given file (AAC: no native MP3 encoder here).
 * a(path), a(maxSeconds), a(callback) set it up; a() starts, b(action) stops, f() resets (stops and
 * deletes the file). While recording the callback gets a(elapsed ms, level in dB) every 100 ms. */
package com.czt.mp3recorder;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;

public class e_2 {
    /**
     * Recorder events: a()=started, a(elapsed, dB)=progress, a(action)=stopped with the stop
     * action, b()=reset, c()=maximum length reached, d()=error, e()=the file is ready.
     */
    public interface a_2 {
        void a();

        void a(double elapsedMillis, double db);

        void a(int action);

        void b();

        void c();

        void d();

        void e();
    }

    private static final String TAG = "MP3Recorder";
    private final Handler main = new Handler(Looper.getMainLooper());
    private String path;
    private int maxSeconds;
    private a_2 callback;
    private MediaRecorder recorder;
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - startedAt;
            if (maxSeconds > 0 && elapsed >= maxSeconds * 1000L) {
                if (callback != null) callback.c();
                b(0);
                return;
            }
            int amplitude = recorder.getMaxAmplitude();
            double db = amplitude > 0 ? 20 * Math.log10(amplitude) : 0;
            if (callback != null) callback.a(elapsed, db);
            main.postDelayed(this, 100);
        }
    };

    public e_2 a(String path) {
        this.path = path;
        return this;
    }

    public e_2 a(int maxSeconds) {
        this.maxSeconds = maxSeconds;
        return this;
    }

    public e_2 a(a_2 callback) {
        this.callback = callback;
        return this;
    }

    public void a() {
        if (recorder != null) {
            return;
        }
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(path);
            r.prepare();
            r.start();
        } catch (Exception e) {
            if (f.debug) Log.e(TAG, "start failed: " + path, e);
            r.release();
            if (callback != null) callback.d();
            return;
        }
        recorder = r;
        startedAt = SystemClock.elapsedRealtime();
        if (callback != null) callback.a();
        main.post(tick);
    }

    public void b(int action) {
        if (recorder == null) {
            return;
        }
        main.removeCallbacks(tick);
        MediaRecorder r = recorder;
        recorder = null;
        boolean ok = true;
        try {
            r.stop();
        } catch (RuntimeException e) {
            ok = false;
            if (f.debug) Log.e(TAG, "stop failed: " + path, e);
        }
        r.release();
        if (callback != null) {
            callback.a(action);
            if (ok) callback.e();
        }
    }

    public void f() {
        if (recorder != null) {
            main.removeCallbacks(tick);
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            recorder.release();
            recorder = null;
        }
        if (path != null) {
            new File(path).delete();
        }
        if (callback != null) callback.b();
    }
}
