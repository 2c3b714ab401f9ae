/* Stand-in for the "ws" fork's StreamLiveCameraView (camera preview + RTMP publisher; not served).
 * No camera or encoder runs: publishing is a state. a(url) starts publishing to an rtmp:// URL and
 * b() stops it; the results reach the listener on the main thread (0 = done, 1 = failed).
 * a(Context, option)=init, a(listener)=addStreamStateListener, a()=isStreaming, e()=swapCamera,
 * f()=toggle flashlight, g()=destroy. */
package me.lake.librestreaming.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import me.lake.librestreaming.c.a.a_2;

public class StreamLiveCameraView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private b_2 option;
    private me.lake.librestreaming.core.a.a_2 listener;
    private a_2 filter;
    private boolean streaming, muted, frontCamera, flashOn;

    public StreamLiveCameraView(Context context) {
        super(context);
    }

    public StreamLiveCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(Context context, b_2 option) {
        this.option = option;
    }

    public void a(me.lake.librestreaming.core.a.a_2 listener) {
        this.listener = listener;
    }

    public void a(String url) {
        if (streaming) {
            return;
        }
        final boolean ok = url != null && url.startsWith("rtmp://");
        if (ok) {
            streaming = true;
            if (option != null) {
                option.i = url;
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(ok ? 0 : 1);
                }
            }
        });
    }

    public void b() {
        if (!streaming) {
            return;
        }
        streaming = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.c(0);
                }
            }
        });
    }

    public boolean a() {
        return streaming;
    }

    public void e() {
        frontCamera = !frontCamera;
    }

    public void f() {
        flashOn = !flashOn;
    }

    public void g() {
        streaming = false;
        listener = null;
    }

    public void setMute(boolean muted) {
        this.muted = muted;
    }

    public void setHardVideoFilter(a_2 filter) {
        this.filter = filter;
    }
}
