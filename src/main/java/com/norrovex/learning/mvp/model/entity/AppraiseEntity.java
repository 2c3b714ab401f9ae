/*
 * Read-only evaluation record holding a user, a long creation time and evaluation text, exposed
 * through getters only.
 */
package com.norrovex.learning.mvp.model.entity;

public class AppraiseEntity {

    private User user;
    private long createTime;
    private String evalContent;

    public User getUser() {
        return user;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEvalContent() {
        return evalContent;
    }
}
