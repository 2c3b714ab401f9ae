// Stand-in for PictureSelector 2.x (com.luck.picture.lib): entity.LocalMedia, one picked file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final long duration;
    private final String mimeType;
    private String compressPath;
    private String cutPath;

    public LocalMedia(String path, long duration, String mimeType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /** No crop step is offered, so there is never a cut path. */
    public String getCutPath() {
        return cutPath;
    }
}
