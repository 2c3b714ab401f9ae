/*
 * Carries one message record: its text in content, int ids for source, target, extra item and pid,
 * and an embedded UserBean of user fields. Fields are set and read through plain accessors with no
 * checks, conversion or copying, and the user object is shared by reference with whoever set it.
 * UserBean is a static nested class, so it can be built on its own and attached later through
 * setUser. The outer userId and the embedded user's id are separate fields, and nothing here keeps
 * them equal.
 */
package com.norrovex.learning.mvp.model.entity;

public class MessageEntity {

    /**
     * Null until set; no length limit or trimming is applied, and an empty string is stored as is.
     */
    private String content;
    /**
     * Int fields read as 0 and deleted as false when never set, so an unset record cannot be told
     * apart from one whose values really are zero.
     */
    private int createTime;
    private int creator;
    private boolean deleted;
    private int extraId;
    private int id;
    private int orgId;
    private int pid;
    private int shopId;
    /**
     * sourceId/sourceType and targetId/targetType are stored independently. Setting one does not
     * touch its partner, so callers that change an id have to keep its type in step themselves;
     * any int, including a negative one, is accepted.
     */
    private int sourceId;
    private int sourceType;
    private int targetId;
    private int targetType;
    private int updateTime;
    private int updator;
    /**
     * Null until setUser is called, which can happen separately from setUserId; both userId and
     * user.getId() can be read, and they are not checked against each other.
     */
    private UserBean user;
    private int userId;

    public String getContent() {
        return content;
    }

    /**
     * createTime and updateTime are independent, and nothing orders them, so updateTime can be
     * smaller than createTime if set that way.
     */
    public int getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public int getExtraId() {
        return extraId;
    }

    public int getId() {
        return id;
    }

    public int getOrgId() {
        return orgId;
    }

    /**
     * A message with pid 0 cannot be told apart from one whose pid was never set.
     */
    public int getPid() {
        return pid;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getUpdator() {
        return updator;
    }

    /**
     * Returns the embedded bean itself, so setting fields on it changes this message's user.
     */
    public UserBean getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The boolean getter is isDeleted while the setter is setDeleted, following bean naming for
     * boolean properties.
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     * String is immutable, so the stored value cannot be changed by the caller after this call.
     */
    public void setContent(String content) {
        this.content = content;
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

    public void setExtraId(int extraId) {
        this.extraId = extraId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }

    /**
     * Replacing the user here does not update userId; passing null removes the embedded bean.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * A flat record of sixty-six fields, read and written through plain accessors, with booleans
     * read through is-prefixed getters. Nothing is derived from other fields; for example,
     * displayName is not built from nickName or realName.
     */
    public static class UserBean {

        /**
         * age and birthday are stored separately, and neither is derived from the other, so they
         * can disagree.
         */
        private int age;
        private String area;
        /**
         * birthday, createTime, updateTime, lastLogTime and vipEndTime are ints capped at
         * 2147483647, and a value outside that range cannot be held here.
         */
        private int birthday;
        private String city;
        private String comment;
        private int contribution;
        private String country;
        private int createTime;
        private int creator;
        /**
         * dean, student and teacher are independent flags, so any combination can be set,
         * including all true or all false.
         */
        private boolean dean;
        private boolean deleted;
        private String displayName;
        private String email;
        private int emailAuthStatus;
        private int gmId;
        private int gmStatus;
        /**
         * groupIds and groupNames are single strings rather than lists. Any separator format is
         * decided by whoever fills them, and the two are not kept aligned here.
         */
        private String groupIds;
        private String groupNames;
        private int headCount;
        private String htid;
        private int id;
        private int idAuthStatus;
        private String imid;
        private String impwd;
        private String integrationRule;
        /**
         * The field name isEvalResult produces the accessor pair isIsEvalResult and
         * setIsEvalResult; renaming the field would change these names for every caller using
         * them.
         */
        private boolean isEvalResult;
        private String lang;
        private int lastLogTime;
        private String leader;
        private String leaderName;
        private String location;
        private String mobile;
        private int mobileAuthStatus;
        /**
         * headCount and monthHeadCount are kept apart, and no rule here stops one from exceeding
         * the other.
         */
        private int monthHeadCount;
        private int nextLine;
        private String nickName;
        private int orgId;
        private String password;
        private int payStatus;
        private int perfectInfo;
        private String portrait;
        private String province;
        private String qrcode;
        private String realName;
        private int recommend;
        /**
         * roles is a single string, distinct from the dean, student and teacher flags; setting one
         * does not update the others.
         */
        private String roles;
        /**
         * sex, status, payStatus and the *AuthStatus fields are raw ints with no named constants
         * in this class, so any int is accepted.
         */
        private int sex;
        private int shopId;
        private String shuoMing;
        private String skill;
        private int status;
        private boolean student;
        private boolean teacher;
        private int tgStatus;
        private String token;
        private String unionid;
        private int updateTime;
        private int updator;
        private int userLevel;
        private String userLevelName;
        private String userName;
        private int userScore;
        private int vipEndTime;
        private int wxSubs;
        private String wxid;
        private String wxunionid;

        public int getAge() {
            return age;
        }

        public String getArea() {
            return area;
        }

        public int getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getComment() {
            return comment;
        }

        public int getContribution() {
            return contribution;
        }

        public String getCountry() {
            return country;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getEmail() {
            return email;
        }

        public int getEmailAuthStatus() {
            return emailAuthStatus;
        }

        public int getGmId() {
            return gmId;
        }

        public int getGmStatus() {
            return gmStatus;
        }

        public String getGroupIds() {
            return groupIds;
        }

        public String getGroupNames() {
            return groupNames;
        }

        public int getHeadCount() {
            return headCount;
        }

        public String getHtid() {
            return htid;
        }

        public int getId() {
            return id;
        }

        public int getIdAuthStatus() {
            return idAuthStatus;
        }

        public String getImid() {
            return imid;
        }

        public String getImpwd() {
            return impwd;
        }

        public String getIntegrationRule() {
            return integrationRule;
        }

        public String getLang() {
            return lang;
        }

        public int getLastLogTime() {
            return lastLogTime;
        }

        public String getLeader() {
            return leader;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getLocation() {
            return location;
        }

        public String getMobile() {
            return mobile;
        }

        public int getMobileAuthStatus() {
            return mobileAuthStatus;
        }

        public int getMonthHeadCount() {
            return monthHeadCount;
        }

        public int getNextLine() {
            return nextLine;
        }

        public String getNickName() {
            return nickName;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getPassword() {
            return password;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getPerfectInfo() {
            return perfectInfo;
        }

        /**
         * portrait and qrcode are stored exactly as given, with no format check.
         */
        public String getPortrait() {
            return portrait;
        }

        public String getProvince() {
            return province;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getRealName() {
            return realName;
        }

        public int getRecommend() {
            return recommend;
        }

        public String getRoles() {
            return roles;
        }

        public int getSex() {
            return sex;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShuoMing() {
            return shuoMing;
        }

        public String getSkill() {
            return skill;
        }

        public int getStatus() {
            return status;
        }

        public int getTgStatus() {
            return tgStatus;
        }

        public String getToken() {
            return token;
        }

        public String getUnionid() {
            return unionid;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public int getUpdator() {
            return updator;
        }

        /**
         * userLevel and userLevelName are set separately. The name is not looked up from the
         * level, so the two may disagree.
         */
        public int getUserLevel() {
            return userLevel;
        }

        public String getUserLevelName() {
            return userLevelName;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserScore() {
            return userScore;
        }

        /**
         * vipEndTime is a bare int. Nothing here compares it with any current time, so any expiry
         * test has to be done by the caller.
         */
        public int getVipEndTime() {
            return vipEndTime;
        }

        public int getWxSubs() {
            return wxSubs;
        }

        public String getWxid() {
            return wxid;
        }

        public String getWxunionid() {
            return wxunionid;
        }

        public boolean isDean() {
            return dean;
        }

        public boolean isDeleted() {
            return deleted;
        }

        /**
         * The name carries the field's own is-prefix plus the getter's is-prefix; the method still
         * just returns the flag.
         */
        public boolean isIsEvalResult() {
            return isEvalResult;
        }

        public boolean isStudent() {
            return student;
        }

        public boolean isTeacher() {
            return teacher;
        }

        /**
         * The setters assign the argument directly with no range check, so a negative age or score
         * is stored as given.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBirthday(int birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setContribution(int contribution) {
            this.contribution = contribution;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public void setDean(boolean dean) {
            this.dean = dean;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEmailAuthStatus(int emailAuthStatus) {
            this.emailAuthStatus = emailAuthStatus;
        }

        public void setGmId(int gmId) {
            this.gmId = gmId;
        }

        public void setGmStatus(int gmStatus) {
            this.gmStatus = gmStatus;
        }

        public void setGroupIds(String groupIds) {
            this.groupIds = groupIds;
        }

        public void setGroupNames(String groupNames) {
            this.groupNames = groupNames;
        }

        public void setHeadCount(int headCount) {
            this.headCount = headCount;
        }

        public void setHtid(String htid) {
            this.htid = htid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdAuthStatus(int idAuthStatus) {
            this.idAuthStatus = idAuthStatus;
        }

        public void setImid(String imid) {
            this.imid = imid;
        }

        public void setImpwd(String impwd) {
            this.impwd = impwd;
        }

        public void setIntegrationRule(String integrationRule) {
            this.integrationRule = integrationRule;
        }

        /**
         * Pairs with isIsEvalResult; the setter keeps the field's is-prefix in its name.
         */
        public void setIsEvalResult(boolean isEvalResult) {
            this.isEvalResult = isEvalResult;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setLastLogTime(int lastLogTime) {
            this.lastLogTime = lastLogTime;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMobileAuthStatus(int mobileAuthStatus) {
            this.mobileAuthStatus = mobileAuthStatus;
        }

        public void setMonthHeadCount(int monthHeadCount) {
            this.monthHeadCount = monthHeadCount;
        }

        public void setNextLine(int nextLine) {
            this.nextLine = nextLine;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setPerfectInfo(int perfectInfo) {
            this.perfectInfo = perfectInfo;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setRoles(String roles) {
            this.roles = roles;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShuoMing(String shuoMing) {
            this.shuoMing = shuoMing;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStudent(boolean student) {
            this.student = student;
        }

        public void setTeacher(boolean teacher) {
            this.teacher = teacher;
        }

        public void setTgStatus(int tgStatus) {
            this.tgStatus = tgStatus;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdator(int updator) {
            this.updator = updator;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public void setUserLevelName(String userLevelName) {
            this.userLevelName = userLevelName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
        }

        public void setVipEndTime(int vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public void setWxSubs(int wxSubs) {
            this.wxSubs = wxSubs;
        }

        public void setWxid(String wxid) {
            this.wxid = wxid;
        }

        /**
         * wxid, unionid and wxunionid are three separate strings, and none is filled from another.
         */
        public void setWxunionid(String wxunionid) {
            this.wxunionid = wxunionid;
        }
    }
}
