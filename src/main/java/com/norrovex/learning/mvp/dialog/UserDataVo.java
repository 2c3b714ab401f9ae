package com.norrovex.learning.mvp.dialog;

import annotations.FieldMeta.Exposed;

/**
 * User data held in UserVo.dataMap. Every field is boxed, so any of them can be null.
 */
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
    @Exposed
    public String gradeMark;
    @Exposed
    public String gradeName;
    @Exposed
    public String gradeStatus;
    @Exposed
    public Long groupId;
    @Exposed
    public String groupName;
    @Exposed
    public Integer integrationId;
    @Exposed
    public Integer readCount;
    @Exposed
    public Integer studyTime;
    @Exposed
    public Integer credits;
    @Exposed
    public String userRole;
    @Exposed
    public Integer watchLiveCount;
    @Exposed
    public Boolean notFriend;
    @Exposed
    public Boolean notTargeted;

}
