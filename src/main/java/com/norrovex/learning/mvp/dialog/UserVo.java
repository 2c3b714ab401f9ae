/*
 * Carries a user's account, profile, contact, location and status values as public @Exposed fields
 * on top of Vo, with getters and setters that mostly read or write the field directly. Two fields
 * nest other records: dataMap holds a UserDataVo and user holds another UserVo, so records can
 * form a chain. Among the accessors, getDisplayName delegates to UserDisplayName and clearPassword
 * resets a field. Every field is a boxed or reference type, so unset values read as null.
 */
package com.norrovex.learning.mvp.dialog;

import annotations.FieldMeta.Exposed;

public class UserVo extends com.norrovex.learning.mvp.dialog.Vo {

    /**
     * Account name, read and written through the field or its getter and setter with no trimming
     * or checks.
     */
    @Exposed
    public String userName;

    @Exposed
    public String password;

    /**
     * Kept apart from password; clearPassword leaves this value untouched.
     */
    @Exposed
    public String impwd;

    @Exposed
    public String mobile;

    @Exposed
    public Long userLevel;

    /**
     * Held separately from the numeric userLevel; nothing in this class keeps the two in step, so
     * each setter changes only its own field.
     */
    @Exposed
    public String userLevelName;

    /**
     * Stored as given; no accessor here transforms or clears it.
     */
    @Exposed
    public String token;

    @Exposed
    public Long headCount;

    /**
     * Independent of headCount; no code here derives one count from the other.
     */
    @Exposed
    public Long monthHeadCount;

    @Exposed
    public String integrationRule;

    @Exposed
    public Integer nextLine;

    /**
     * The only floating-point field; as a Double it reads null when not supplied, so unboxing it
     * without a check throws NullPointerException.
     */
    @Exposed
    public Double userScore;

    /**
     * 真实姓名
     */
    @Exposed
    public String realName;

    /**
     * 电子邮箱
     */
    @Exposed
    public String email;

    /**
     * 公司
     */
    @Exposed
    public String company;

    /**
     * 生日
     */
    @Exposed
    public Integer birthday;

    @Exposed
    public String skill;

    /**
     * 职位
     */
    @Exposed
    public String jobs;

    /**
     * leaderName and leader are two independent strings; setting one does not change the other.
     */
    @Exposed
    public String leaderName;

    /**
     * 上级
     */
    @Exposed
    public String leader;

    /**
     * 微信号
     */
    @Exposed
    public String wxid;

    /**
     * IM用户id
     */
    @Exposed
    public String imid;

    /**
     * Written by setDisplayName, but getDisplayName does not return this field directly; it passes
     * the whole record to UserDisplayName.
     */
    @Exposed
    public String displayName;

    @Exposed
    public String qrcode;

    /**
     * 头像
     */
    @Exposed
    public String portrait;

    /**
     * Integer code whose values are not defined in this class.
     */
    @Exposed
    public Integer sex;

    /**
     * 昵称
     */
    @Exposed
    public String nickName;

    /**
     * 角色
     */
    @Exposed
    public String roles;

    /**
     * 最后登录时间
     */
    @Exposed
    public Integer lastLogTime;

    /**
     * An Integer like Vo's createTime, but no formatter here converts it, so callers handle its
     * unit themselves.
     */
    @Exposed
    public Integer vipEndTime;

    @Exposed
    public Long gmId;

    /**
     * This and the other status fields are Integer codes with no named constants in this class;
     * null means the value was not supplied.
     */
    @Exposed
    public Integer gmStatus;

    @Exposed
    public Integer emailAuthStatus;

    @Exposed
    public Integer mobileAuthStatus;

    @Exposed
    public Integer payStatus;

    /**
     * 国家
     */
    @Exposed
    public String country;

    /**
     * 省份
     */
    @Exposed
    public String province;

    /**
     * 城市
     */
    @Exposed
    public String city;

    /**
     * Country, province, city, area and location are stored as separate strings and never combined
     * here.
     */
    @Exposed
    public String area;

    /**
     * 地区
     */
    @Exposed
    public String location;

    @Exposed
    public Integer idAuthStatus;

    @Exposed
    public Integer tgStatus;

    /**
     * 说明
     */
    @Exposed
    public String shuoMing;

    /**
     * 标签
     */
    @Exposed
    public String tag;

    @Exposed
    public Integer status;

    /**
     * 备注
     */
    @Exposed
    public String comment;


    /**
     * 语言
     */
    @Exposed
    public String lang;

    /**
     * 所属组id
     */
    @Exposed
    public String groupIds;

    /**
     * unionid and wxunionid are two separate fields with their own accessors; setting one leaves
     * the other as it was.
     */
    @Exposed
    public String unionid;

    /**
     * 微信昵称
     */
    @Exposed
    public String wxName;

    /**
     * Nested UserDataVo; the getter and setter pass this reference through, so changes made
     * through either side show up in the other.
     */
    @Exposed
    public  UserDataVo dataMap;

    /**
     * contribution, wxSubs and recommend are boxed Integers, so absent values are null rather than
     * 0.
     */
    @Exposed
    public Integer contribution;

    @Exposed
    public Integer wxSubs;

    @Exposed
    public String wxunionid;

    /**
     * Held as a String, so it is never parsed or checked as a number here.
     */
    @Exposed
    public String number;

    /**
     * age and birthday are stored separately; neither is computed from the other in this class.
     */
    @Exposed
    public Integer age;

    @Exposed
    public Integer recommend;

    /**
     * Nested record of the same type; its depth is whatever the data supplies, and each level may
     * be null.
     */
    @Exposed
    public UserVo user;

    /**
     * Sets password to an empty string rather than null, so a null check on getPassword will not
     * detect a cleared value; impwd and token keep their values.
     */
    public void clearPassword() {
        password = "";
    }

    /**
     * Returns the boxed field as stored, so an unset value comes back as null.
     */
    public Integer getAge() {
        return age;
    }

    public String getArea() {
        return area;
    }

    public Integer getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getComment() {
        return comment;
    }

    public String getCompany() {
        return company;
    }

    public Integer getContribution() {
        return contribution;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public UserDataVo getDataMap() {
        return dataMap;
    }

    /**
     * The result comes from UserDisplayName.getDisplayName applied to this record, not from the
     * displayName field.
     */
    public String getDisplayName() {
        return UserDisplayName.getDisplayName(this);
    }

    public String getEmail() {
        return email;
    }

    public Integer getEmailAuthStatus() {
        return emailAuthStatus;
    }

    public Long getGmId() {
        return gmId;
    }

    public Integer getGmStatus() {
        return gmStatus;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public Long getHeadCount() {
        return headCount;
    }

    public Integer getIdAuthStatus() {
        return idAuthStatus;
    }

    public String getImid() {
        return imid;
    }

    /**
     * Returns impwd unchanged; clearPassword does not affect it.
     */
    public String getImpwd() {
        return impwd;
    }

    public String getIntegrationRule() {
        return integrationRule;
    }

    public String getJobs() {
        return jobs;
    }

    public String getLang() {
        return lang;
    }

    public Integer getLastLogTime() {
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

    public Integer getMobileAuthStatus() {
        return mobileAuthStatus;
    }

    public Long getMonthHeadCount() {
        return monthHeadCount;
    }

    public Integer getNextLine() {
        return nextLine;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Null until set, and an empty string after clearPassword.
     */
    public String getPassword() {
        return password;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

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

    public Integer getRecommend() {
        return recommend;
    }

    public String getRoles() {
        return roles;
    }

    public Integer getSex() {
        return sex;
    }

    public String getShuoMing() {
        return shuoMing;
    }

    public String getSkill() {
        return skill;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public Integer getTgStatus() {
        return tgStatus;
    }

    public String getToken() {
        return token;
    }

    public String getUnionid() {
        return unionid;
    }

    /**
     * May be null; walking down through getUser repeatedly needs a null check at each step.
     */
    public UserVo getUser() {
        return user;
    }

    public Long getUserLevel() {
        return userLevel;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public String getUserName() {
        return userName;
    }

    public Double getUserScore() {
        return userScore;
    }

    public Integer getVipEndTime() {
        return vipEndTime;
    }

    public String getWxName() {
        return wxName;
    }

    public Integer getWxSubs() {
        return wxSubs;
    }

    public String getWxid() {
        return wxid;
    }

    public String getWxunionid() {
        return wxunionid;
    }


    /**
     * Assigns the argument without validation, so passing null clears the value.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirthday(Integer birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContribution(Integer contribution) {
        this.contribution = contribution;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Stores the given object itself, so later changes to that object are visible through
     * getDataMap.
     */
    public void setDataMap(UserDataVo dataMap) {
        this.dataMap = dataMap;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailAuthStatus(Integer emailAuthStatus) {
        this.emailAuthStatus = emailAuthStatus;
    }

    public void setGmId(Long gmId) {
        this.gmId = gmId;
    }

    public void setGmStatus(Integer gmStatus) {
        this.gmStatus = gmStatus;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    public void setHeadCount(Long headCount) {
        this.headCount = headCount;
    }

    public void setIdAuthStatus(Integer idAuthStatus) {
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

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLastLogTime(Integer lastLogTime) {
        this.lastLogTime = lastLogTime;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setLocation(String location) {
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileAuthStatus(Integer mobileAuthStatus) {
        this.mobileAuthStatus = mobileAuthStatus;
    }

    public void setMonthHeadCount(Long monthHeadCount) {
        this.monthHeadCount = monthHeadCount;
    }

    public void setNextLine(Integer nextLine) {
        this.nextLine = nextLine;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Overwrites any earlier clearPassword result with the given value, null included.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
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

    public void setRecommend(Integer recommend) {
        this.recommend = recommend;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setShuoMing(String shuoMing) {
        this.shuoMing = shuoMing;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTgStatus(Integer tgStatus) {
        this.tgStatus = tgStatus;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * Stores the reference as given, without copying or checking it.
     */
    public void setUser(UserVo user) {
        this.user = user;
    }

    public void setUserLevel(Long userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserScore(Double userScore) {
        this.userScore = userScore;
    }

    public void setVipEndTime(Integer vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public void setWxSubs(Integer wxSubs) {
        this.wxSubs = wxSubs;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public void setWxunionid(String wxunionid) {
        this.wxunionid = wxunionid;
    }
}
