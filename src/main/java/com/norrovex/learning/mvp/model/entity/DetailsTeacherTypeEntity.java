/*
 * Tree node for a type record. Each instance carries scalar fields plus a list of children of its
 * own type, so nesting can go to any depth. It is a plain object with no parceling. Only the
 * string getter and the list getter guard against null.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class DetailsTeacherTypeEntity {

    private int createTime;
    private int creator;
    private boolean deleted;
    private int id;
    private int orgId;
    private int pid;
    private int shopId;
    private boolean show;
    private int sort;
    private boolean subscribeStatus;
    private String typeName;
    private int updateTime;
    private int updator;
    private int userId;
    /**
     * Child nodes are of the same type, and each can hold its own children in turn.
     */
    private List<DetailsTeacherTypeEntity> children;

    /**
     * On the first call with children null, this creates an empty list and stores it. Additions
     * made through the returned list are therefore kept, which means this getter writes to the
     * object.
     */
    public List<DetailsTeacherTypeEntity> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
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

    public int getSort() {
        return sort;
    }

    /**
     * Returns the empty string in place of a null name.
     */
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

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isSubscribeStatus() {
        return subscribeStatus;
    }

    public void setChildren(List<DetailsTeacherTypeEntity> children) {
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

    public void setSort(int sort) {
        this.sort = sort;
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
