/*
 * Plain holder for one online participant entry: name, userId, clientId, portrait and a silence
 * flag, each with a getter and setter and no validation. userId is a String here, not a number.
 */
package com.norrovex.learning.mvp.model.entity;

public class UserOnlineEntity {

  private String name;
  private String userId;
  private String clientId;
  private boolean silence;
  private String portrait;

  public String getClientId() {
    return clientId;
  }

  public String getName() {
    return name;
  }

  public String getPortrait() {
    return portrait;
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Reads false until setSilence(true) is called.
   */
  public boolean isSilence() {
    return silence;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPortrait(String portrait) {
    this.portrait = portrait;
  }

  public void setSilence(boolean silence) {
    this.silence = silence;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

}
