/*
 * Holds the details of one refund request as a mutable bean, with a no-argument constructor and a
 * getter and setter for each field. Every String getter returns the empty string for null. The
 * numeric getters return the stored primitive, which is 0 when it was never set. No field is
 * derived from another, and the class does no checking of prices or status.
 */
package com.norrovex.learning.mvp.model.entity;

/**
 * 退款信息实体类
 */

public class RefundInfoEntity {
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 退款申请单号
     */
    private String refundNo;
    /**
     * 退款原因
     */
    private String refundReason;
    /**
     * 退款说明
     */
    private String refundExplain;
    /**
     * 退款价格
     */
    private double refundPrice;
    /**
     * 退款状态
     */
    private int refundStatus;
    /**
     * 退款申请日期
     */
    private long refundTime;
    private String orderName;
    private String orderOver;
    /**
     * orderPrice and refundPrice are doubles, so decimal amounts carry binary rounding; for
     * example 0.1 + 0.2 gives 0.30000000000000004. Round before display or comparison.
     */
    private double orderPrice;
    /**
     * Its getter maps null to "", so a request with no rejection message reads as empty.
     */
    private String rejectMsg;

    public RefundInfoEntity() {
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getOrderName() {
        return orderName == null ? "" : orderName;
    }

    public String getOrderOver() {
        return orderOver == null ? "" : orderOver;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getRefundExplain() {
        return refundExplain == null ? "" : refundExplain;
    }

    public String getRefundNo() {
        return refundNo == null ? "" : refundNo;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public String getRefundReason() {
        return refundReason == null ? "" : refundReason;
    }

    /**
     * Returns the bare int, and no named constants are defined here. An object whose status was
     * never set also returns 0, so 0 cannot be told apart from a missing value.
     */
    public int getRefundStatus() {
        return refundStatus;
    }

    /**
     * A long, unlike the int time fields elsewhere in this package. It is returned with no unit
     * conversion, and an unset value reads as 0.
     */
    public long getRefundTime() {
        return refundTime;
    }

    public String getRejectMsg() {
        return rejectMsg == null ? "" : rejectMsg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public void setRejectMsg(String rejectMsg) {
        this.rejectMsg = rejectMsg;
    }
}
