/*
 * Data holder for a type record with ids, ordering, visibility and time fields. The string getters
 * replace null with an empty string, while the numeric and boolean fields fall back to Java
 * defaults of 0 and false.
 */
package com.norrovex.learning.mvp.model.entity;

public class AnswerQuestionEntity {

    /**
     * createTime : 0
     * creator : 0
     * deleted : false
     * iconUrl : string
     * id : 0
     * orgId : 0
     * pid : 0
     * shopId : 0
     * show : false
     * sort : 0
     * typeName : string
     * updateTime : 0
     * updator : 0
     * userId : 0
     */

    private boolean deleted;
    /**
     * createTime and updateTime are int, so they can hold values only up to 2147483647.
     */
    private int createTime;
    private int creator;
    private String iconUrl;
    private int id;
    private int orgId;
    private int pid;
    private int shopId;
    private boolean show;
    private int sort;
    private String typeName;
    private int updateTime;
    private int updator;
    private int userId;

    public int getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    /**
     * An empty string is returned in place of null so the value can be used without a null check.
     */
    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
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

    public int getSort() {
        return sort;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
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

    /**
     * deleted and show use is-prefixed getters, and both read false when never set.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public boolean isShow() {
        return show;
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

    /**
     * The setter keeps null as given; only getIconUrl maps it to an empty string.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * As with iconUrl, a null stored here comes back from getTypeName as an empty string.
     */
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
