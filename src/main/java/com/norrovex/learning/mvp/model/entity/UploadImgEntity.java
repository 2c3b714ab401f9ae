/*
 * Holds fileUrl and images; despite its plural name, images is a single String, not a list.
 */
package com.norrovex.learning.mvp.model.entity;

public class UploadImgEntity {

    private String fileUrl;
    private String images;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getImages() {
        return images;
    }
}
