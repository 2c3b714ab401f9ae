/*
 * Holds one search tag record as a mutable bean with a getter and a setter per field and no other
 * logic. getTagName returns the field as stored, so a missing name comes back as null.
 */
package com.norrovex.learning.mvp.model.entity;

public class SearchTagEntity {

    private int id;
    private int orgId;
    private int shopId;
    /**
     * This field keeps its underscore, and so do its accessors getUser_id and setUser_id. Renaming
     * either one changes the property name that reflection sees.
     */
    private int user_id;
    private String tagName;
    /**
     * There is no increment method. Changing the count means calling setViewCount with the new
     * total.
     */
    private int viewCount;
    private int creator;
    private int updator;
    private int createTime;
    private int updateTime;
    private boolean deleted;

    public int getId() {
        return id;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getShopId() {
        return shopId;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Can return null, so callers that display or compare the tag name must check for null first.
     */
    public String getTagName() {
        return tagName;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getCreator() {
        return creator;
    }

    public int getUpdator() {
        return updator;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
