/*
 * Carries user-related values as public boxed fields on top of Vo's id and audit fields, so any of
 * them reads null when not supplied. The first thirteen fields carry @Exposed and the last
 * thirteen do not; UserVo holds one of these records in its dataMap field.
 */
package com.norrovex.learning.mvp.dialog;

import annotations.FieldMeta.Exposed;

public class UserDataVo extends com.norrovex.learning.mvp.dialog.Vo {

    @Exposed
    public Long userKey;
    @Exposed
    public Integer userType;
    @Exposed
    public Integer userStatus;
    @Exposed
    public Long expireTime;
    @Exposed
    public String nickname;
    @Exposed
    public Integer level;
    @Exposed
    public Integer levelPoints;
    @Exposed
    public String remark;
    @Exposed
    public String extraOne;
    @Exposed
    public String extraTwo;
    @Exposed
    public String extraThree;
    @Exposed
    public Boolean enabled;
    @Exposed
    public Boolean verified;
    public String gradeMark;
    public String gradeName;
    public String gradeStatus;
    public Long groupId;
    public String groupName;
    public Integer integrationId;
    public Integer readCount;
    public Integer studyTime;
    public Integer credits;
    public String userRole;
    public Integer watchLiveCount;
    public Boolean notFriend;
    public Boolean notTargeted;

}
