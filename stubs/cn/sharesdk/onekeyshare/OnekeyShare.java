/* Stand-in for ShareSDK's OnekeyShare (share to a platform picked by the user). No platform has an
 * account signed in, so show() answers the callback with onError. */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private String title, text, url, imageUrl;
    private PlatformActionListener callback;

    public void setTitle(String title) { this.title = title; }
    public void setText(String text) { this.text = text; }
    public void setUrl(String url) { this.url = url; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    public void show(Context context) {
        if (callback != null) {
            callback.onError(null, Platform.ACTION_SHARE, new IllegalStateException("no account is signed in"));
        }
    }
}
