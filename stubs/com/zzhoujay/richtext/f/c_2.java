// Stand-in for RichText 3.0: the image getter under its short name. d(url) returns at once a drawable that stays
// empty until the image has loaded in the background (from the disk cache set by RichText.a(Context) when the
// cache type is all, else from the network); then the text view is laid out again. Loaded images are held in
// memory until RichText.a() (recycle).
package com.zzhoujay.richtext.f;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c_2 {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Map<String, Bitmap> MEMORY = new HashMap<>();

    private final TextView textView;
    private final com.zzhoujay.richtext.c_2 config;

    public c_2(TextView textView, com.zzhoujay.richtext.c_2 config) {
        this.textView = textView;
        this.config = config;
    }

    public static synchronized void clear() {
        MEMORY.clear();
    }

    public Drawable d(final String url) {
        final Holder holder = new Holder();
        Bitmap cached;
        synchronized (c_2.class) {
            cached = MEMORY.get(url);
        }
        if (cached != null) {
            holder.set(cached);
            return holder;
        }
        LOADER.execute(() -> {
            try {
                Bitmap bitmap = load(url);
                if (bitmap == null) return;
                synchronized (c_2.class) {
                    MEMORY.put(url, bitmap);
                }
                textView.post(() -> {
                    holder.set(bitmap);
                    textView.setText(textView.getText());
                });
            } catch (Exception e) {
                if (RichText.a) Log.d("RichText", "image " + url, e);
            }
        });
        return holder;
    }

    private Bitmap load(String url) throws Exception {
        File dir = RichText.cacheDir();
        File file = dir == null || config.cacheType != CacheType.all ? null
                : new File(dir, Integer.toHexString(url.hashCode()));
        if (file != null && file.exists()) return BitmapFactory.decodeFile(file.getPath());
        try (InputStream in = new URL(url).openStream()) {
            if (file == null) return BitmapFactory.decodeStream(in);
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        }
        return BitmapFactory.decodeFile(file.getPath());
    }

    private class Holder extends Drawable {
        private Bitmap bitmap;

        void set(Bitmap bitmap) {
            this.bitmap = bitmap;
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (config.autoFix && max > 0) {
                height = height * max / width;
                width = max;
            }
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) canvas.drawBitmap(bitmap, null, getBounds(), null);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
