/*
 * A comment record with an int id, a target user id, text, a creation time as a long and its
 * author as a User. It also holds a list of nested DataListBean entries, each with its own text
 * and User.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * 点播评价, 带着它的回复 dataList
 */
public class PointPlayCommentsEntity {

    private int id;
    private long targetUserId;
    private String evalContent;
    private long createTime;
    private User user;
    /**
     * dataList has no default value, so getDataList returns null rather than an empty list when
     * nothing assigned it; check before iterating.
     */
    private List<DataListBean> dataList;

    public int getId() {
        return id;
    }

    public long getTargetUserId() {
        return targetUserId;
    }

    public String getEvalContent() {
        return evalContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public User getUser() {
        return user;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String evalContent;
        /**
         * Named userMap, but its type is User, not a map.
         */
        private User userMap;

        public String getEvalContent() {
            return evalContent;
        }

        public User getUserMap() {
            return userMap;
        }
    }
}
