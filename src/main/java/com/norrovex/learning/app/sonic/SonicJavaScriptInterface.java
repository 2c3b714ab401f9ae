package com.norrovex.learning.app.sonic;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "sonic" JavaScript interface of the web screens. The page asks it for the time its load
 * began, which the screen puts in the intent as "loadUrlTime".
 */
public class SonicJavaScriptInterface {
    public static final String PARAM_LOAD_URL_TIME = "loadUrlTime";
    private final Intent intent;

    public SonicJavaScriptInterface(SonicSessionClientImpl sessionClient, Intent intent, FragmentManager fragmentManager) {
        this.intent = intent;
    }

    @JavascriptInterface
    public String getPerformance() {
        JSONObject result = new JSONObject();
        try {
            result.put(PARAM_LOAD_URL_TIME, intent.getLongExtra(PARAM_LOAD_URL_TIME, -1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
