/*
 * Holds one order's detail as plain fields, with getters and setters only. The three String
 * getters turn a null field into an empty string, so callers can display or concatenate them
 * without null checks. Numeric fields simply read 0 until set.
 */
package com.norrovex.learning.mvp.model.entity;

/**
 * order detail
 * ClassName:OrderDetailEntity
 *
 */
public class OrderDetailEntity {

    /**
     * couponPrice, orderPrice and sourcePrice are kept as separate doubles; nothing here derives
     * one from another.
     */
    private double couponPrice;
    private String orderName;
    private String orderOver;
    private double orderPrice;
    private long orderTime;
    private String payId;
    private int refundStatus;
    private double sourcePrice;

    public double getCouponPrice() {
        return couponPrice;
    }

    public String getOrderName() {
        // An unset or null-assigned name reads as "", so an empty result cannot be told apart from
        // a name that really was empty; orderOver and payId behave the same way.
        return orderName == null ? "" : orderName;
    }

    public String getOrderOver() {
        return orderOver == null ? "" : orderOver;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getPayId() {
        return payId == null ? "" : payId;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public double getSourcePrice() {
        return sourcePrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderOver(String orderOver) {
        this.orderOver = orderOver;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setSourcePrice(double sourcePrice) {
        this.sourcePrice = sourcePrice;
    }
}
