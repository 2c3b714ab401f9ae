/*
 * Plain bean for a user's supplementary profile record, with one getter and one setter per field.
 * String getters substitute an empty string for null, so callers can use the result without a null
 * check. The int fields read 0 and deleted reads false until they are set.
 */
package com.norrovex.learning.mvp.model.entity;

public class UserInfo {

  private int createTime;
  private int creator;
  private boolean deleted;
  private String habit;
  private int height;
  private int id;
  private String idPic1;
  private String idPic2;
  private String idPic3;
  private String idcard;
  private String inviter;
  private int orgId;
  /**
   * qq, userId and the other numeric fields are plain ints, so none of them can hold a value above
   * 2147483647.
   */
  private int qq;
  private int shopId;
  private int updateTime;
  private int updator;
  private int userId;
  private int weight;

  public int getCreateTime() {
    return createTime;
  }

  public int getCreator() {
    return creator;
  }

  /**
   * Returns "" instead of null. The same null-to-empty rule applies to idPic1, idPic2, idPic3,
   * idcard and inviter.
   */
  public String getHabit() {
    return habit == null ? "" : habit;
  }

  /**
   * Int getters return the raw value with no defaulting, so 0 may mean either unset or a stored
   * zero.
   */
  public int getHeight() {
    return height;
  }

  public int getId() {
    return id;
  }

  public String getIdPic1() {
    return idPic1 == null ? "" : idPic1;
  }

  public String getIdPic2() {
    return idPic2 == null ? "" : idPic2;
  }

  public String getIdPic3() {
    return idPic3 == null ? "" : idPic3;
  }

  public String getIdcard() {
    return idcard == null ? "" : idcard;
  }

  public String getInviter() {
    return inviter == null ? "" : inviter;
  }

  public int getOrgId() {
    return orgId;
  }

  public int getQq() {
    return qq;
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

  public int getWeight() {
    return weight;
  }

  /**
   * deleted is exposed only through this is-prefixed reader; there is no getDeleted here.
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

  /**
   * setHabit(null) is accepted. getHabit then returns "", so a stored null and a stored empty
   * string look the same through the getter.
   */
  public void setHabit(String habit) {
    this.habit = habit;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIdPic1(String idPic1) {
    this.idPic1 = idPic1;
  }

  public void setIdPic2(String idPic2) {
    this.idPic2 = idPic2;
  }

  public void setIdPic3(String idPic3) {
    this.idPic3 = idPic3;
  }

  public void setIdcard(String idcard) {
    this.idcard = idcard;
  }

  public void setInviter(String inviter) {
    this.inviter = inviter;
  }

  public void setOrgId(int orgId) {
    this.orgId = orgId;
  }

  public void setQq(int qq) {
    this.qq = qq;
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

  /**
   * Like the other setters, this stores the value without any range check.
   */
  public void setWeight(int weight) {
    this.weight = weight;
  }
}
