/*
 * Mutable data holder for one record with ids, a bus number and type, a payment amount,
 * description and status, and audit fields. Each field is read and written only through its own
 * getter and setter, with no validation or cross-field checks. String getters here turn a null
 * field into an empty string, while int and boolean fields read 0 and false until set.
 */
package com.norrovex.learning.mvp.model.entity;

public class ExceptionalEntity {

    /**
     * Plain boolean with no logic behind its setter; an object that was never marked stays false,
     * so a freshly built instance reads as not deleted.
     */
    private boolean deleted;
    private int id;
    private int creator;
    private int updator;
    private int createTime;
    private int updateTime;
    private int userId;
    private int orderId;
    private String busNo;
    private int busType;
    private String busIds;
    private int targetUserId;
    private int orgId;
    private int shopId;
    /**
     * Kept as a whole int with no scale or unit applied anywhere in this class, so any conversion
     * for display is left to the caller.
     */
    private int payAmount;
    private String payDesc;
    private int payStatus;

    public String getBusIds() {
        // Returns "" rather than null, so callers can call String methods directly; the cost is
        // that a stored null and a stored empty string look the same here.
        return busIds == null ? "" : busIds;
    }

    public String getBusNo() {
        return busNo == null ? "" : busNo;
    }

    public int getBusType() {
        return busType;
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

    public int getOrderId() {
        return orderId;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public String getPayDesc() {
        return payDesc == null ? "" : payDesc;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getShopId() {
        return shopId;
    }

    public int getTargetUserId() {
        return targetUserId;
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

    public void setBusIds(String busIds) {
        // Stores the argument as given, null included; the null is only hidden later when
        // getBusIds is read.
        this.busIds = busIds;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public void setBusType(int busType) {
        this.busType = busType;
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

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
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
