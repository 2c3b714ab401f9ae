/*
 * Keeps the state of a refund dialog in a Parcelable so it can travel in a Parcel: two strings,
 * two flags and the id of the checked radio button. writeToParcel and the Parcel constructor must
 * use the same field order: two strings, then one byte per boolean, then an int. The string
 * getters map null to the empty string, but toString prints the raw fields and so shows null
 * instead.
 */
package com.norrovex.learning.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IdRes;

public class RefundDialogDataEntity implements Parcelable {
    /**退款说明*/
    private String refundInstructions;
    /**退款编号*/
    private String refundNumber;
    /**是否阅读过*/
    private boolean read;
    /**是否是 其他 的单选按钮被选中*/
    private boolean isOther;
    /**RadioGroup的 单选按钮的 id*/
    @IdRes
    private int radioButtonId;

    public RefundDialogDataEntity() {
    }

    protected RefundDialogDataEntity(Parcel in) {
        refundInstructions = in.readString();
        refundNumber = in.readString();
        // Each boolean is stored as one byte, and any nonzero byte reads back as true. This
        // matches the 1 or 0 that writeToParcel writes.
        read = in.readByte() != 0;
        isOther = in.readByte() != 0;
        radioButtonId = in.readInt();
    }

    public static final Creator<RefundDialogDataEntity> CREATOR = new Creator<RefundDialogDataEntity>() {
        @Override
        public RefundDialogDataEntity createFromParcel(Parcel in) {
            return new RefundDialogDataEntity(in);
        }

        @Override
        public RefundDialogDataEntity[] newArray(int size) {
            return new RefundDialogDataEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRefundInstructions() {
        return refundInstructions == null ? "" : refundInstructions;
    }

    public String getRefundNumber() {
        return refundNumber == null ? "" : refundNumber;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isOther() {
        return isOther;
    }

    public void setRefundInstructions(String refundInstructions) {
        this.refundInstructions = refundInstructions;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * The field is named isOther while its accessors are isOther() and setOther(). Reflection on
     * the field and on the accessors therefore sees different names.
     */
    public void setOther(boolean other) {
        isOther = other;
    }

    public @IdRes int getRadioButtonId() {
        return radioButtonId;
    }

    public void setRadioButtonId(@IdRes int radioButtonId) {
        this.radioButtonId = radioButtonId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refundInstructions);
        dest.writeString(refundNumber);
        // Writes 1 for true and 0 for false. The position of these two bytes must match the reads
        // in the Parcel constructor.
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeByte((byte) (isOther ? 1 : 0));
        dest.writeInt(radioButtonId);
    }

    @Override
    public String toString() {
        // Uses the raw fields, so unset strings print as null here even though their getters
        // return "".
        return "RefundDialogDataEntity{" +
                "refundInstructions='" + refundInstructions + '\'' +
                ", refundNumber='" + refundNumber + '\'' +
                ", read=" + read +
                ", isOther=" + isOther +
                ", radioButtonId=" + radioButtonId +
                '}';
    }
}
