/*
 * Carries two strings, a poster URL and a share URL, with getters only.
 */
package com.norrovex.learning.mvp.model.entity;

public class ShareEntity {

    private String posterUrl;
    private String shareUrl;

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
