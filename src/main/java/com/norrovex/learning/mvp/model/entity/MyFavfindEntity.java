/*
 * Holds one favourited record as plain mutable state, with a nested CourseTypeBean for its course
 * category. Every field has one getter and one setter, and nothing is computed or checked: each
 * getter returns exactly what the matching setter last stored, and unset fields keep Java defaults
 * (0, false, null). The nested bean is reached only through courseType, so a caller must set or
 * fill it before reading its fields through getCourseType().
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * My favfind
 *
 */

public class MyFavfindEntity {

    /**
     * Null until setCourseType is called, and getCourseType then returns null, so code that reads
     * typeName or children through it needs a null check first.
     */
    private CourseTypeBean courseType;
    /**
     * Time stamps here are plain int, so an unset value reads as 0 and cannot be told apart from a
     * stored 0; the same holds for the id and counter fields below.
     */
    private int createTime;
    private int creator;
    /**
     * Read through isDeleted rather than a get-prefixed method, following the usual naming for
     * boolean properties.
     */
    private boolean deleted;
    private int favId;
    private int favType;
    private int id;
    private int orgId;
    /**
     * String fields start null and their getters pass null straight through; nothing here swaps
     * null for an empty string.
     */
    private String roomIntroduce;
    private String roomName;
    private String roomSignUrl;
    private int shopId;
    private int sourceId;
    /**
     * Kept as a String while sourceId beside it is an int; the two are stored independently and
     * nothing here checks that they agree.
     */
    private String sourceType;
    private int updateTime;
    private int updator;
    private int userId;

    public CourseTypeBean getCourseType() {
        return courseType;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public int getFavId() {
        return favId;
    }

    public int getFavType() {
        return favType;
    }

    public int getId() {
        return id;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getRoomIntroduce() {
        return roomIntroduce;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomSignUrl() {
        return roomSignUrl;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getUpdator() {
        return updator;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Stores the reference as given, so later changes to the same CourseTypeBean instance show up
     * through getCourseType.
     */
    public void setCourseType(CourseTypeBean courseType) {
        this.courseType = courseType;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFavId(int favId) {
        this.favId = favId;
    }

    public void setFavType(int favType) {
        this.favType = favType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setRoomIntroduce(String roomIntroduce) {
        this.roomIntroduce = roomIntroduce;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomSignUrl(String roomSignUrl) {
        this.roomSignUrl = roomSignUrl;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Nested category record with the same get/set pattern; being static, it can be created
     * without an outer MyFavfindEntity and holds no link back to one.
     */
    public static class CourseTypeBean {

        private int createTime;
        private int creator;
        private boolean deleted;
        private int id;
        private int orgId;
        private int pid;
        private int shopId;
        /**
         * show and subscribeStatus are separate flags, each false until set and each read through
         * an is-prefixed getter.
         */
        private boolean show;
        private boolean subscribeStatus;
        private String typeName;
        private int updateTime;
        private int updator;
        private int userId;
        /**
         * Declared with a wildcard element type, so code reading it gets Object elements and must
         * cast them; it stays null until setChildren runs.
         */
        private List<?> children;

        /**
         * Returns the stored list itself, not a copy, so edits made through the result change this
         * bean.
         */
        public List<?> getChildren() {
            return children;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        public int getId() {
            return id;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getPid() {
            return pid;
        }

        public int getShopId() {
            return shopId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public int getUpdator() {
            return updator;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public boolean isShow() {
            return show;
        }

        public boolean isSubscribeStatus() {
            return subscribeStatus;
        }

        /**
         * Keeps the caller's list reference; passing null makes children null again.
         */
        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setSubscribeStatus(boolean subscribeStatus) {
            this.subscribeStatus = subscribeStatus;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdator(int updator) {
            this.updator = updator;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
