/*
 * Read-only holder of a single integer message id.
 */
package com.norrovex.learning.mvp.model.entity;

public class ContentEntity {

    private int msgId;

    public int getMsgId() {
        return msgId;
    }
}
