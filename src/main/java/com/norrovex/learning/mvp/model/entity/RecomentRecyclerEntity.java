/*
 * Built only through its three-argument constructor, which sets imgPage, url and type; no setters
 * exist, so the values never change afterwards.
 */
package com.norrovex.learning.mvp.model.entity;

public class RecomentRecyclerEntity {

    private String imgPage;
    private String url;
    private int type;

    public RecomentRecyclerEntity(String imgPage, String url, int type) {
        this.imgPage = imgPage;
        this.url = url;
        this.type = type;
    }

    public String getImgPage() {
        return imgPage;
    }

    public String getUrl() {
        return url;
    }
}
