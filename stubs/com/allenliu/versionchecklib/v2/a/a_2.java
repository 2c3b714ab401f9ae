/* Stand-in for CheckVersionLib's DownloadBuilder. a(Context) (=executeMission) sends the version
 * request; the answer goes to the RequestVersionListener on the main thread, and the UIData it
 * returns is shown in the custom dialog. No APK is downloaded: the flags a()..e() are only kept. */
package com.allenliu.versionchecklib.v2.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.b.c_2;
import com.allenliu.versionchecklib.v2.b.e_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class a_2 {
    private final RequestVersionBuilder request;
    private final e_2 listener;
    private final boolean[] flags = new boolean[5];
    private c_2 dialogListener;

    a_2(RequestVersionBuilder request, e_2 listener) {
        this.request = request;
        this.listener = listener;
    }

    public a_2 a(boolean flag) { flags[0] = flag; return this; }
    public a_2 b(boolean flag) { flags[1] = flag; return this; }
    public a_2 c(boolean flag) { flags[2] = flag; return this; }
    public a_2 d(boolean flag) { flags[3] = flag; return this; }
    public a_2 e(boolean flag) { flags[4] = flag; return this; }

    public a_2 a(c_2 dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    public void a(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = send();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            d_2 uiData = listener.a(body);
                            // With no custom dialog listener, this stub shows nothing. The library
                            // falls back to its own built-in update dialog in that case.
                            if (uiData != null && dialogListener != null) {
                                Dialog dialog = dialogListener.a(context, uiData);
                                dialog.show();
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.b(e.toString());
                        }
                    });
                }
            }
        }, "version-check").start();
    }

    private String send() throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> p : request.params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        conn.setRequestMethod(request.method.name());
        for (Map.Entry<String, String> h : request.headers.entrySet()) {
            conn.setRequestProperty(h.getKey(), h.getValue());
        }
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        int code = conn.getResponseCode();
        // Any status other than 200 is reported as a failure. The library's OkHttp path accepts
        // every 2xx response as success.
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IllegalStateException("HTTP " + code);
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
