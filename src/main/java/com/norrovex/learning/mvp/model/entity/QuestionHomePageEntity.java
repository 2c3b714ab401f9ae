/*
 * Groups a text called context, its User and a list of UploadFileEntity items under qaFile, each
 * giving a file type and URL.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

public class QuestionHomePageEntity {

    private String context;
    private User user;
    private List<UploadFileEntity> qaFile;

    public String getContext() {
        return context;
    }

    public User getUser() {
        return user;
    }

    public List<UploadFileEntity> getQaFile() {
        return qaFile;
    }
}
