/*
 * Read-only comment tree one level deep: each top-level comment carries its author and a list of
 * replies, and each reply names both its author and the user it answers. Times and user ids are
 * longs, while comment ids are ints.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * 评论, 带着它的回复 listCommentMsg
 */
public class LeaveMessageEntity {

    private int id;
    private int sourceId;
    private long userId;
    private String content;
    private long createTime;
    private User user;
    private List<ListCommentMsgBean> listCommentMsg;

    public int getId() {
        return id;
    }

    public int getSourceId() {
        return sourceId;
    }

    public long getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public User getUser() {
        return user;
    }

    /**
     * Null when the field was never set, so callers should check before iterating the replies.
     */
    public List<ListCommentMsgBean> getListCommentMsg() {
        return listCommentMsg;
    }

    public static class ListCommentMsgBean {

        private int id;
        private long userId;
        private String content;
        private long createTime;
        private User user;
        /**
         * The user this reply is addressed to, kept apart from user, which is its author.
         */
        private User targetUser;

        public int getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public User getUser() {
            return user;
        }

        public User getTargetUser() {
            return targetUser;
        }
    }
}
