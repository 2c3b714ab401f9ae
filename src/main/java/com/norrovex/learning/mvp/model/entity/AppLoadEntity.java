/*
 * Read-only holder for a number string and a content string, exposed through getters with no
 * setters.
 */
package com.norrovex.learning.mvp.model.entity;

public class AppLoadEntity {

    private String number;
    private String content;

    public String getNumber() {
        return number;
    }

    public String getContent() {
        return content;
    }
}
