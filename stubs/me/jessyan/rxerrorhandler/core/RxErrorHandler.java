// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served): the app-wide error handler
// of the requests; its listener shows the error's message to the user in a Toast.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class RxErrorHandler {
    private final Context mContext;

    public RxErrorHandler(Context context) {
        this.mContext = context;
    }

    public void handleError(Throwable t) {
        final String message = t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName();
        Runnable show = () -> Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
