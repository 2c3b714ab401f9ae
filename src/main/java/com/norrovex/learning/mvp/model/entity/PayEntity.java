/*
 * Holds one wallet recharge record as plain fields, each with one getter and one setter. Nothing
 * is computed or validated: amounts, times, statuses and types are all stored as int and read back
 * exactly as set. Unset fields keep Java defaults (0, false, null). Only payId is a String, and
 * its getter returns null when it is unset rather than an empty string.
 */
package com.norrovex.learning.mvp.model.entity;

/**
 * pay
 *
 */

public class PayEntity {

    private int createTime;
    private int creator;
    private boolean deleted;
    private int id;
    private int orgId;
    private String payId;
    /**
     * Stored as an int, so the amount has no fractional part in this record and cannot go above
     * Integer.MAX_VALUE (2147483647).
     */
    private int rechargeAmount;
    /**
     * Status and type are bare ints with no constants or range checks here, so any int value is
     * accepted.
     */
    private int rechargeStatus;
    private int rechargeTime;
    private int rechargeType;
    private int shopId;
    private int updateTime;
    private int updator;
    private int userId;
    /**
     * walletId, userId and orgId are stored independently; nothing here ties them together.
     */
    private int walletId;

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

    public String getPayId() {
        return payId;
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public int getRechargeStatus() {
        return rechargeStatus;
    }

    public int getRechargeTime() {
        return rechargeTime;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public int getShopId() {
        return shopId;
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

    public int getWalletId() {
        return walletId;
    }

    /**
     * Read through isDeleted; it stays false until setDeleted(true) is called.
     */
    public boolean isDeleted() {
        return deleted;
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

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setRechargeAmount(int rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeStatus(int rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setRechargeTime(int rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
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

    public void setWalletId(int walletId) {
        this.walletId = walletId;
    }
}
