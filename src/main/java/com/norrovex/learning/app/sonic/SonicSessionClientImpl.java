package com.norrovex.learning.app.sonic;

import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;
import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * Binds a Sonic session to the screen's WebView: when the client is ready the session loads its
 * page through loadUrl here.
 */
public class SonicSessionClientImpl extends SonicSessionClient {
    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    // The screen destroys its own WebView; the client only lets go of it.
    public void destroy() {
        webView = null;
    }
}
