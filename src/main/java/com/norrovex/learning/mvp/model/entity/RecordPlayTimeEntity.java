/*
 * Holds one playback record as a plain mutable bean. Each field is set through its setter and read
 * back through its getter, with no validation and no link between fields, so callers may fill it
 * in any order. Only getFromChannel guards against null; dataBack, the other string, is returned
 * as stored.
 */
package com.norrovex.learning.mvp.model.entity;

/**
 * Has only the implicit no-argument constructor. A fresh instance has every int at 0, both
 * booleans false and both strings null until they are set.
 */
public class RecordPlayTimeEntity {

    private int id;
    private int userId;
    private int courseId;
    private int lessionId;
    private int teacherId;
    private int playTime;
    private int playCount;
    private String dataBack;
    private int status;
    private boolean deleted;
    private int creator;
    private int updator;
    /**
     * createTime and updateTime are plain ints, so whatever unit callers use must fit in 32 bits.
     * A larger value has to be converted before it reaches the setters, because the int parameter
     * cannot hold it.
     */
    private int createTime;
    private int updateTime;
    private int orgId;
    private int shopId;
    private int vipId;
    private String fromChannel;
    private boolean silence;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getLessionId() {
        return lessionId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public int getPlayTime() {
        return playTime;
    }

    public int getPlayCount() {
        return playCount;
    }

    /**
     * May return null when dataBack was never set or was set to null, unlike getFromChannel below.
     */
    public String getDataBack() {
        return dataBack;
    }

    public int getStatus() {
        return status;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public int getCreator() {
        return creator;
    }

    public int getUpdator() {
        return updator;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getShopId() {
        return shopId;
    }

    public int getVipId() {
        return vipId;
    }

    /**
     * Maps a null channel to the empty string, so callers can compare or concatenate without a
     * null check. An empty string set explicitly reads back the same way, so the two cases cannot
     * be told apart through this getter.
     */
    public String getFromChannel() {
        return fromChannel == null ? "" : fromChannel;
    }

    public boolean isSilence() {
        return silence;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setLessionId(int lessionId) {
        this.lessionId = lessionId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setDataBack(String dataBack) {
        this.dataBack = dataBack;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * deleted is only a stored flag. Setting it to true does not clear or hide any other field of
     * this object.
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public void setFromChannel(String fromChannel) {
        this.fromChannel = fromChannel;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
    }
}
