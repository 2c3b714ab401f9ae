// Stand-in for RichText 3.0 (com.zzhoujay.richtext): RichText. a(Context)=initCacheDir, field a=debugMode,
// b(String)=fromHtml, a(String, RichType)=from, a()=recycle (drops the images held in memory).
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {
    public static boolean a;
    private static File cacheDir;

    public static void a(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static File cacheDir() {
        return cacheDir;
    }

    public static c_2.RichTextConfigBuild b(String html) {
        return new c_2.RichTextConfigBuild(html);
    }

    public static c_2.RichTextConfigBuild a(String source, RichType type) {
        return b(source);
    }

    public static void a() {
        com.zzhoujay.richtext.f.c_2.clear();
    }
}
