/* Stand-in for the MP3 recorder library's setup (short name f): a(context, debug) = init. */
package com.czt.mp3recorder;

import android.content.Context;

public class f {
    static Context context;
    static boolean debug;

    public static void a(Context appContext, boolean isDebug) {
        context = appContext;
        debug = isDebug;
    }
}
