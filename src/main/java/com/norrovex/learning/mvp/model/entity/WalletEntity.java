/*
 * Carries one wallet's figures as a plain mutable bean. Each field has a getter and a setter that
 * store and return it unchanged, with no validation or computation, except that the pay password
 * getter turns null into an empty string. Balance, canwtAmount and consumeAmount are double, while
 * every other amount, the times and the ids are int.
 */
package com.norrovex.learning.mvp.model.entity;

public class WalletEntity {

    /**
     * These three amounts keep fractions, and their setters accept any double, including negative
     * values, NaN or infinity, with no rounding.
     */
    private double balance;
    private double canwtAmount;
    private double consumeAmount;
    /**
     * createTime and updateTime are int, so they hold whatever unit the code that fills them uses,
     * and they are 0 when never set.
     */
    private int createTime;
    private int creator;
    /**
     * freezeAmount and giveAmount are int, unlike balance above, so a caller has to convert a
     * fractional value before it can be stored.
     */
    private int freezeAmount;
    private int giveAmount;
    private int id;
    /**
     * Unset booleans and ints default to false and 0, so a missing value cannot be told apart from
     * an explicit zero.
     */
    private boolean deleted;
    private int orgBalance;
    private int orgCanwt;
    private int orgConsume;
    private int orgFreeze;
    private int orgGive;
    private int orgId;
    private String payPassword;
    private int shopId;
    private int status;
    private int updateTime;
    private int updator;
    private int userId;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getCanwtAmount() {
        return canwtAmount;
    }

    public void setCanwtAmount(double canwtAmount) {
        this.canwtAmount = canwtAmount;
    }

    public double getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(double consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public int getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(int freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public int getGiveAmount() {
        return giveAmount;
    }

    public void setGiveAmount(int giveAmount) {
        this.giveAmount = giveAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getOrgBalance() {
        return orgBalance;
    }

    public void setOrgBalance(int orgBalance) {
        this.orgBalance = orgBalance;
    }

    public int getOrgCanwt() {
        return orgCanwt;
    }

    public void setOrgCanwt(int orgCanwt) {
        this.orgCanwt = orgCanwt;
    }

    public int getOrgConsume() {
        return orgConsume;
    }

    public void setOrgConsume(int orgConsume) {
        this.orgConsume = orgConsume;
    }

    public int getOrgFreeze() {
        return orgFreeze;
    }

    public void setOrgFreeze(int orgFreeze) {
        this.orgFreeze = orgFreeze;
    }

    public int getOrgGive() {
        return orgGive;
    }

    public void setOrgGive(int orgGive) {
        this.orgGive = orgGive;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getPayPassword() {
        // A null field becomes an empty string here, so callers can call String methods on the
        // result without a null check. The setter still stores null as given.
        return payPassword == null ? "" : payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdator() {
        return updator;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
