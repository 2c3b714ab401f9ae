package com.norrovex.learning.app.utils;

import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * This is a single shared instance, so the listener is shared by all callers and the last
 * setActionListener wins.
 */
public class ShareUtils {
    private PlatformActionListener listener;
    //单例模式
    private static ShareUtils sInstance = null;

    public static ShareUtils getInstance() {
        if (sInstance == null) {
            synchronized (ShareUtils.class) {
                if (sInstance == null) {
                    sInstance = new ShareUtils();
                }
            }
        }
        return sInstance;
    }


    /**
     * 分享文字
     *
     * @param platformName 要分享到哪个平台
     * @param content      内容
     */
    public ShareUtils shareText(String platformName, String content, String title, String imageurl) {
        Platform platform = ShareSDK.getPlatform(platformName);
        Platform.ShareParams message = new Platform.ShareParams();
        message.setText(content);
        message.setTitle(title);
        message.setImageUrl(imageurl);
        message.setShareType(2);
        share(platform, message);
        return this;
    }


    /**
     * 分享链接
     *
     * @param platformName 要分享到哪个平台
     * @param content      内容
     */
    public ShareUtils shareWebPage(String platformName, String content, String title, String imageurl, String url) {
        Platform platform = ShareSDK.getPlatform(platformName);
        Platform.ShareParams message = new Platform.ShareParams();
        message.setText(content);
        message.setTitle(title);
        message.setImageUrl(imageurl);
        message.setUrl(url);
        message.setShareType(4);
        share(platform, message);
        return this;
    }

    /**
     * Callers set their listener right after shareText/shareWebPage return, so the share starts on
     * the main thread's next turn and its result goes to the listener set by then.
     */
    private void share(Platform platform, Platform.ShareParams message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            platform.setPlatformActionListener(listener);
            platform.share(message);
        });
    }

    /**
     * The listener that receives the result of the share just started.
     */
    public void setActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }


}
