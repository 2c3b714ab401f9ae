/*
 * Carries one order's summary fields and lets Android pass it between components as a Parcel.
 * writeToParcel writes eight values in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. The two lists must change together, or
 * later values land in the wrong fields. The no-argument constructor plus setters is the other way
 * to build an instance.
 */
package com.norrovex.learning.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * My order
 *
 */

public class MyOrderEntity implements Parcelable {

    private long orderTime;
    private String orderOver;
    private int refundStatus;
    private double orderPrice;
    private int id;
    private String payId;
    private double sourcePrice;
    private String orderName;

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of them; a
     * Parcelable class has to expose this as a public static field named CREATOR.
     */
    public static final Creator<MyOrderEntity> CREATOR = new Creator<MyOrderEntity>() {
        @Override
        public MyOrderEntity createFromParcel(Parcel in) {
            return new MyOrderEntity(in);
        }

        @Override
        public MyOrderEntity[] newArray(int size) {
            return new MyOrderEntity[size];
        }
    };

    public MyOrderEntity() {
    }

    /**
     * Each read consumes the next value, so the long, String, int and double reads must follow
     * writeToParcel exactly; swapping two lines here shifts every later field.
     */
    protected MyOrderEntity(Parcel in) {
        this.orderTime = in.readLong();
        this.orderOver = in.readString();
        this.refundStatus = in.readInt();
        this.orderPrice = in.readDouble();
        this.id = in.readInt();
        this.payId = in.readString();
        this.sourcePrice = in.readDouble();
        this.orderName = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderOver() {
        return orderOver;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getPayId() {
        return payId;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public double getSourcePrice() {
        return sourcePrice;
    }

    public void setId(int id) {
        this.id = id;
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

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orderTime);
        // Parcel.writeString accepts null and readString then returns null, so null String fields
        // survive a round trip.
        dest.writeString(this.orderOver);
        dest.writeInt(this.refundStatus);
        dest.writeDouble(this.orderPrice);
        dest.writeInt(this.id);
        dest.writeString(this.payId);
        dest.writeDouble(this.sourcePrice);
        dest.writeString(this.orderName);
    }
}
