/*
 * Keeps the signed-in user as one process-wide cached instance, plus a cached login token backed
 * by a local database row and a preference entry. getEntity loads the row lazily on first use.
 * updateEntity creates or refills the instance from JSON, saves the token when one is present and
 * writes the row. clearEntity drops both caches and blanks the stored token. Instance methods turn
 * fields inherited from UserVo and its dataMap into display labels and flags, falling back to
 * empty, zero or false when dataMap is null.
 */
package com.norrovex.learning.mvp.model.entity;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.app.utils.PreferenceUtils;
import com.norrovex.learning.mvp.dialog.UserVo;

import app.util.JsonBeanMapper;
import database.DbModel;

public class UserEntity extends UserVo {

  private String firstPinYing;

  public String getFirstPinYing() {
    return firstPinYing;
  }

  public void setFirstPinYing(String firstPinYing) {
    this.firstPinYing = firstPinYing;
  }
  private static final String TOKEN = "token";

  /**
   * Shared by all the static methods. A null value means the user has not been loaded yet or was
   * cleared.
   */
  private static volatile UserEntity entity;
  private static volatile String loginToken;

  public static void clearEntity() {
    if (entity != null) {
      DbModel.openDb();
      entity.getSqliteMapping().isPersisted();
      DbModel.closeDb();
    }
    entity = null;
    loginToken = null;
    PreferenceUtils.putString(BaseApplication.appContext, TOKEN, "");
  }

  /**
   * Creates the instance and fills it from the database on first call only. openDb and closeDb
   * bracket the load so the database is closed again afterwards.
   */
  public static UserEntity getEntity() {
    if (entity == null) {
      entity = new UserEntity();
      DbModel.openDb();
      entity.getSqliteMapping().load();
      DbModel.closeDb();
    }
    return entity;
  }

  /**
   * When the cached token is null or empty, this reads the preference entry on every call. After
   * clearEntity, each call therefore rereads the blank value written there.
   */
  public static String getLoginToken() {
    if(TextUtils.isEmpty(loginToken)){
      loginToken = PreferenceUtils.getString(BaseApplication.appContext, TOKEN);
    }
    return loginToken;
  }

  /**
   * Returns 2 when nothing is cached. It reads the field directly and never triggers the lazy load
   * in getEntity.
   */
  public static long getLoginUserId() {
    return entity == null ? 2 : entity.getId();
  }

  public static void setEntity(UserEntity entity) {
    UserEntity.entity = entity;
  }

  /**
   * Synchronized on the class, so two updateEntity calls cannot interleave their parse and
   * database write. Any exception is printed and reported as false. A JSON payload with an empty
   * token leaves the previously cached token in place.
   */
  public static synchronized boolean updateEntity(String json) {
    boolean result;
    try {
      if (entity == null) {
        entity = JsonBeanMapper.fromJson(json, UserEntity.class);
      } else {
        entity.fill(json);
      }
      if (!TextUtils.isEmpty(entity.getToken())){
        loginToken = entity.getToken();
        PreferenceUtils.putString(BaseApplication.appContext, TOKEN, loginToken);
      }
      // closeDb runs in the finally block, so a throwing insertOrUpdate still closes the database
      // before the outer catch returns false.
      DbModel.openDb();
      try {
        result = entity.getSqliteMapping().insertOrUpdate();
      } finally {
        DbModel.closeDb();
      }
    } catch (Exception e) {
      ThrowableExtension.printStackTrace(e);
      result = false;
    }
    return result;
  }

  public String getFriendText() {
    return isFriend() ? "删除好友" : "加为好友";
  }

  public String getGradeMark() {
    return dataMap == null ? "" : dataMap.gradeMark;
  }

  public String getGradeName() {
    return dataMap == null ? "" : dataMap.gradeName;
  }

  public String getGradeStatus() {
    return dataMap == null ? "" : dataMap.gradeStatus;
  }

  public Long getGroupId() {
    return dataMap == null ? 0L : dataMap.groupId;
  }

  public String getGroupName() {
    return dataMap == null ? "" : dataMap.groupName;
  }

  public Integer getIntegrationId() {
    return dataMap == null ? 0 : dataMap.integrationId;
  }

  public String getPayStatusText() {
    return isPay() ? "续费" : "升级";
  }

  /**
   * For example, a readCount of 5 gives "5篇", and a null dataMap gives "0篇". The other formatted
   * getters follow the same pattern with their own suffix.
   */
  public String getReadCount() {
    return String.format("%s篇", dataMap == null ? 0 : dataMap.readCount);
  }

  public String getStudyTime() {
    return String.format("%s分", dataMap == null ? 0 : dataMap.studyTime);
  }

  public String getTargetText() {
    return isTargeted() ? "已关注" : "+关注";
  }

  public String getTotalAmount() {
    return String.format("%s学分", dataMap == null ? 0 : dataMap.credits);
  }

  public String getUserRole() {
    return dataMap == null ? "" : dataMap.userRole;
  }

  public String getWatchLiveCount() {
    return String.format("%s节", dataMap == null ? 0 : dataMap.watchLiveCount);
  }

  public boolean hasMobile() {
    return !TextUtils.isEmpty(mobile);
  }

  /**
   * Only an explicit false in notFriend yields true; a null notFriend counts as not a friend.
   * getFriendText picks its label from this result.
   */
  public boolean isFriend() {
    return dataMap != null && dataMap.notFriend != null && !dataMap.notFriend;
  }

  /**
   * For example, a payStatus of null or 0 counts as unpaid, so getPayStatusText returns "升级". Any
   * other value, such as 1, makes it return "续费".
   */
  public boolean isPay() {
    return payStatus != null && payStatus != 0;
  }

  public boolean isTargeted() {
    return dataMap != null && dataMap.notTargeted != null && !dataMap.notTargeted;
  }

  /**
   * This is a substring match on the roles string, so any role name containing sys_tutor also
   * matches.
   */
  public boolean isTutor() {
    return roles != null && roles.contains("sys_tutor");
  }
}
