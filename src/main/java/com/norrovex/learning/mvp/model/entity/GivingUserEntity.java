/*
 * Mutable data holder for a user record: identity and contact text, profile details, several
 * status codes, scores and counters, role flags, and audit fields. Each field is independent, and
 * getters and setters copy values in and out with no validation, so related pairs such as
 * userLevel and userLevelName, or age and birthday, stay consistent only if callers set both.
 * Every String getter maps a null field to an empty string while setters store null as given, so
 * readers never see null but also cannot tell an unset field from one set to empty text. Ints read
 * 0 and booleans false until set.
 */
package com.norrovex.learning.mvp.model.entity;

public class GivingUserEntity {

    /**
     * contribution, headCount and monthHeadCount have no increment method here; changing one means
     * a get, add and set by the caller, and a sum past Integer.MAX_VALUE wraps to a negative
     * value, as Java int arithmetic does.
     */
    private int contribution;
    /**
     * The three auth status fields are separate ints with no allowed range enforced; their setters
     * accept any int, negatives included.
     */
    private int emailAuthStatus;
    private int mobileAuthStatus;
    private int idAuthStatus;
    private int gradeId;
    private int monthHeadCount;
    private String comment;
    private boolean deleted;
    /**
     * deleted and fake are independent booleans that both start false, so a new object reads as
     * not deleted and not fake.
     */
    private boolean fake;
    private int id;
    private int status;
    private int creator;
    private int updator;
    private int createTime;
    private int updateTime;
    private int orgId;
    private String userName;
    private String department;
    private String area;
    /**
     * Stored as an int like createTime and updateTime; no conversion happens in this class, so
     * readers must know the encoding used by whatever code fills it.
     */
    private int lastLogTime;
    private int sex;
    private int headCount;
    private int recommend;
    private int perfectInfo;
    private int payStatus;
    private String displayName;
    private String realName;
    private int userLevel;
    private int userScore;
    private String lang;
    private String location;
    private String email;
    private String mobile;
    private int shopId;
    private String nickName;
    private String province;
    private String city;
    private String country;
    private String company;
    private String impwd;
    private String idno;
    private String imid;
    private String tag;
    private String portrait;
    private int nextLine;
    /**
     * age is its own field and is not derived from birthday; setBirthday leaves age untouched, so
     * the two can disagree.
     */
    private int age;
    private int birthday;
    private String channel;
    private boolean dean;
    private int gmId;
    private int gmStatus;
    /**
     * groupIds and groupNames are two separate strings with no link kept between them; updating
     * one does not update the other.
     */
    private String groupIds;
    private String groupNames;
    private String integrationRule;
    private String jobs;
    /**
     * leader and leaderName are likewise stored apart, so changing leader leaves leaderName with
     * its old text.
     */
    private String leader;
    private String leaderName;
    private String number;
    private String password;
    private String qrcode;
    private String roles;
    private String shuoMing;
    private String skill;
    /**
     * student, teacher and dean are separate flags with no exclusivity enforced, so one object can
     * report any mix of them, all false by default.
     */
    private boolean student;
    private boolean teacher;
    private int tgStatus;
    private String token;
    private String unionid;
    private String userLevelName;
    private int vipEndTime;
    private String vipLevel;
    private String workHistory;
    private String wxName;
    private int wxSubs;
    private String wxid;
    private String wxunionid;

    public int getAge() {
        return age;
    }

    public String getArea() {
        // For example, setArea(null) followed by getArea() yields "", so getArea().length()
        // returns 0 instead of throwing a NullPointerException.
        return area == null ? "" : area;
    }

    public int getBirthday() {
        return birthday;
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public int getContribution() {
        return contribution;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public String getDepartment() {
        return department == null ? "" : department;
    }

    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public String getEmail() {
        return email == null ? "" : email;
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

    public int getGradeId() {
        return gradeId;
    }

    public String getGroupIds() {
        return groupIds == null ? "" : groupIds;
    }

    public String getGroupNames() {
        return groupNames == null ? "" : groupNames;
    }

    public int getHeadCount() {
        return headCount;
    }

    public int getId() {
        // Returns 0 for an object whose id was never set, since 0 is the int default.
        return id;
    }

    public int getIdAuthStatus() {
        return idAuthStatus;
    }

    public String getIdno() {
        return idno == null ? "" : idno;
    }

    public String getImid() {
        return imid == null ? "" : imid;
    }

    public String getImpwd() {
        return impwd == null ? "" : impwd;
    }

    public String getIntegrationRule() {
        return integrationRule == null ? "" : integrationRule;
    }

    public String getJobs() {
        return jobs == null ? "" : jobs;
    }

    public String getLang() {
        return lang == null ? "" : lang;
    }

    public int getLastLogTime() {
        return lastLogTime;
    }

    public String getLeader() {
        return leader == null ? "" : leader;
    }

    public String getLeaderName() {
        return leaderName == null ? "" : leaderName;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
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
        return nickName == null ? "" : nickName;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getPassword() {
        // Follows the same rule as the other String getters: "" when unset, so an empty result
        // does not show whether a value was ever assigned.
        return password == null ? "" : password;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getPerfectInfo() {
        return perfectInfo;
    }

    public String getPortrait() {
        return portrait == null ? "" : portrait;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getQrcode() {
        return qrcode == null ? "" : qrcode;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getRoles() {
        return roles == null ? "" : roles;
    }

    public int getSex() {
        return sex;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShuoMing() {
        return shuoMing == null ? "" : shuoMing;
    }

    public String getSkill() {
        return skill == null ? "" : skill;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public int getTgStatus() {
        return tgStatus;
    }

    public String getToken() {
        // Also maps null to ""; a caller checking for a missing token must test isEmpty(), not
        // compare with null.
        return token == null ? "" : token;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getUpdator() {
        return updator;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserLevelName() {
        return userLevelName == null ? "" : userLevelName;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public int getUserScore() {
        return userScore;
    }

    public int getVipEndTime() {
        return vipEndTime;
    }

    public String getVipLevel() {
        return vipLevel == null ? "" : vipLevel;
    }

    public String getWorkHistory() {
        return workHistory == null ? "" : workHistory;
    }

    public String getWxName() {
        return wxName == null ? "" : wxName;
    }

    public int getWxSubs() {
        return wxSubs;
    }

    public String getWxid() {
        return wxid == null ? "" : wxid;
    }

    public String getWxunionid() {
        return wxunionid == null ? "" : wxunionid;
    }

    public boolean isDean() {
        return dean;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isFake() {
        return fake;
    }

    public boolean isStudent() {
        return student;
    }

    public boolean isTeacher() {
        return teacher;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setArea(String area) {
        // Stores the argument as given, null included; only the getter hides the null.
        this.area = area;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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

    public void setDepartment(String department) {
        this.department = department;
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

    public void setFake(boolean fake) {
        this.fake = fake;
    }

    public void setGmId(int gmId) {
        this.gmId = gmId;
    }

    public void setGmStatus(int gmStatus) {
        this.gmStatus = gmStatus;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIdAuthStatus(int idAuthStatus) {
        this.idAuthStatus = idAuthStatus;
    }

    public void setIdno(String idno) {
        this.idno = idno;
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

    public void setNumber(String number) {
        this.number = number;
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeacher(boolean teacher) {
        // Sets only this flag; student and dean keep whatever values they already had.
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
        // Changes only the number; userLevelName keeps its old text unless setUserLevelName is
        // called as well.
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
        // Stores any int with no check against createTime, updateTime or any other field.
        this.vipEndTime = vipEndTime;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setWorkHistory(String workHistory) {
        this.workHistory = workHistory;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public void setWxSubs(int wxSubs) {
        this.wxSubs = wxSubs;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public void setWxunionid(String wxunionid) {
        // Stores the argument unchanged; unionid is a separate field that this setter does not
        // touch.
        this.wxunionid = wxunionid;
    }
}
