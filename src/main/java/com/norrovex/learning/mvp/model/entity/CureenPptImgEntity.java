/*
 * Plain holder that pairs a document id and a position with an image path, filled through the
 * three-argument constructor or the setters.
 */
package com.norrovex.learning.mvp.model.entity;

public class CureenPptImgEntity {
    private int docId;
    private String imgPath;
    private int position;

    public CureenPptImgEntity() { }

    public CureenPptImgEntity(int docId, String imgPath, int position) {
        this.docId = docId;
        this.imgPath = imgPath;
        this.position = position;
    }

    public int getDocId() {
        return docId;
    }

    /**
     * Returns null when no path was set; this getter does not substitute an empty string.
     */
    public String getImgPath() {
        return imgPath;
    }

    public int getPosition() {
        return position;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
