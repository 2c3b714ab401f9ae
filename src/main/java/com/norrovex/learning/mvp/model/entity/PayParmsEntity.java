/*
 * Bundles the parameters for a purchase request so they can be passed between Android components
 * as a Parcel. One constructor fills the course-purchase strings, and another fills the VIP fields
 * and the giving flag; whichever group was not supplied stays null. Every String getter turns null
 * into an empty string, and getPromotions also adds a "pi-" prefix to a set value. writeToParcel
 * and the Parcel constructor, reached through CREATOR, move fourteen values in one fixed order.
 * They store the raw fields, so the prefix is never written into the Parcel.
 */
package com.norrovex.learning.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * courseId
 * groupId：课程所在课程组ID
 * bgId：拼团ID
 * refers：
 * promotions：
 * giftUserId：
 *
 */

public class PayParmsEntity implements Parcelable {

    /**
     * courseId : 课程ID
     * LessionId : 课时ID
     * groupId : 课程组ID
     * refers : 推荐人ID
     * promotions : 推广ID
     * giftUserId : 要赠送的人的id
     * bgId ：拼团id
     * isGiving : true为赠送
     */

    private String userId;
    /**
     * The eight course-purchase fields are all Strings, ids included, and start null; only the
     * eight-argument constructor or the setters fill them.
     */
    private String lessionId;
    private String courseId;
    private String groupId;
    private String bgId;
    private String refers;
    private String promotions;
    private String giftUserId;
    /**
     * Stays false unless it is set through the VIP constructor or setGiving; the eight-argument
     * constructor never touches it.
     */
    private boolean isGiving;

    /**
     * The VIP group, including vipMoney and vipDay, is kept as text; nothing here parses it or
     * checks it as a number.
     */
    private String vipTeacherId;
    private String vipId;
    private String vipMoney;
    private String vipDay;
    private String vipName;

    public PayParmsEntity() {
    }

    /**
     * The reads must match the order writeToParcel uses: userId, lessionId, courseId, groupId,
     * bgId, refers, promotions, giftUserId, then isGiving and the VIP fields.
     */
    protected PayParmsEntity(Parcel in) {
        userId = in.readString();
        lessionId = in.readString();
        courseId = in.readString();
        groupId = in.readString();
        bgId = in.readString();
        refers = in.readString();
        promotions = in.readString();
        giftUserId = in.readString();
        // The boolean travels as one byte; any non-zero byte reads as true, which matches the 1 or
        // 0 that writeToParcel writes.
        isGiving = in.readByte() != 0;
        vipTeacherId = in.readString();
        vipId = in.readString();
        vipMoney = in.readString();
        vipDay = in.readString();
        vipName = in.readString();
    }

    /**
     * Leaves the VIP fields null and isGiving false, so their getters return "" and false.
     */
    public PayParmsEntity(String userId, String lessionId, String courseId, String groupId, String bgId, String refers, String promotions, String giftUserId) {
        this.userId = userId;
        this.lessionId = lessionId;
        this.courseId = courseId;
        this.groupId = groupId;
        this.bgId = bgId;
        this.refers = refers;
        this.promotions = promotions;
        this.giftUserId = giftUserId;
    }

    /**
     * Parameter order differs from the field order: vipName comes fifth and isGiving last. The
     * course fields stay null, so getCourseId and the other course getters return "".
     */
    public PayParmsEntity(String vipTeacherId, String vipId, String vipMoney, String vipDay, String vipName, boolean isGiving) {
        this.vipTeacherId = vipTeacherId;
        this.vipId = vipId;
        this.vipMoney = vipMoney;
        this.vipDay = vipDay;
        this.isGiving = isGiving;
        this.vipName = vipName;
    }

    public String getBgId() {
        return bgId == null ? "" : bgId;
    }

    public String getCourseId() {
        return courseId == null ? "" : courseId;
    }

    public String getGiftUserId() {
        return giftUserId == null ? "" : giftUserId;
    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public String getLessionId() {
        return lessionId == null ? "" : lessionId;
    }

    public String getPromotions() {
        // A stored value gets the "pi-" prefix, so promotions "42" reads as "pi-42", while null
        // reads as "" with no prefix.
        return promotions == null ? "" : "pi-" + promotions;
    }

    public String getRefers() {
        return refers == null ? "" : refers;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getVipDay() {
        return vipDay == null ? "" : vipDay;
    }

    public String getVipId() {
        return vipId == null ? "" : vipId;
    }

    public String getVipMoney() {
        return vipMoney == null ? "" : vipMoney;
    }

    public String getVipName() {
        return vipName == null ? "" : vipName;
    }

    public String getVipTeacherId() {
        return vipTeacherId == null ? "" : vipTeacherId;
    }

    public boolean isGiving() {
        return isGiving;
    }

    public void setBgId(String bgId) {
        this.bgId = bgId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setGiftUserId(String giftUserId) {
        this.giftUserId = giftUserId;
    }

    public void setGiving(boolean giving) {
        isGiving = giving;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLessionId(String lessionId) {
        this.lessionId = lessionId;
    }

    /**
     * Stores the value without a prefix, and getPromotions adds "pi-" on each read, so passing
     * "pi-42" here makes the getter return "pi-pi-42".
     */
    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    public void setRefers(String refers) {
        this.refers = refers;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVipDay(String vipDay) {
        this.vipDay = vipDay;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public void setVipMoney(String vipMoney) {
        this.vipMoney = vipMoney;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipTeacherId(String vipTeacherId) {
        this.vipTeacherId = vipTeacherId;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null shows as "null" and promotions appears without the "pi-"
        // prefix; the VIP fields are not included.
        return "PayParmsEntity{" +
                "userId='" + userId + '\'' +
                ", lessionId='" + lessionId + '\'' +
                ", courseId='" + courseId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", bgId='" + bgId + '\'' +
                ", refers='" + refers + '\'' +
                ", promotions='" + promotions + '\'' +
                ", giftUserId='" + giftUserId + '\'' +
                ", isGiving=" + isGiving +
                '}';
    }

    /**
     * Android uses createFromParcel to rebuild an instance through the Parcel constructor and
     * newArray to allocate arrays of them.
     */
    public static final Creator<PayParmsEntity> CREATOR = new Creator<PayParmsEntity>() {
        @Override
        public PayParmsEntity createFromParcel(Parcel in) {
            return new PayParmsEntity(in);
        }

        @Override
        public PayParmsEntity[] newArray(int size) {
            return new PayParmsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the Parcel carries no file descriptors.
        return 0;
    }

    /**
     * The write order here must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields come back as null after a round trip and their
        // getters still return "".
        dest.writeString(userId);
        dest.writeString(lessionId);
        dest.writeString(courseId);
        dest.writeString(groupId);
        dest.writeString(bgId);
        dest.writeString(refers);
        // Writes the raw field rather than getPromotions, so a round trip keeps the value
        // unprefixed and the getter adds "pi-" only once.
        dest.writeString(promotions);
        dest.writeString(giftUserId);
        // Writes 1 for true and 0 for false; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (isGiving ? 1 : 0));
        dest.writeString(vipTeacherId);
        dest.writeString(vipId);
        dest.writeString(vipMoney);
        dest.writeString(vipDay);
        dest.writeString(vipName);
    }
}
