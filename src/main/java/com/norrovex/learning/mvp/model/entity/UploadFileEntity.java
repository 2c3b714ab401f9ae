/*
 * Describes one file by its type string and URL; QuestionHomePageEntity lists these under qaFile.
 */
package com.norrovex.learning.mvp.model.entity;

public class UploadFileEntity {

    private String fileType;
    private String fileUrl;

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
