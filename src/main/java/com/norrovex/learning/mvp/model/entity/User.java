/*
 * Holds one user record as a plain mutable bean: sixty-two private fields, a no-argument
 * constructor, an all-arguments constructor that sets every field in one call, and one getter and
 * one setter per field. No method validates, converts or copies anything, so each value read back
 * is exactly the last one stored. The four boolean fields each have two readers, a get-prefixed
 * one and an is-prefixed one, and both return the same field.
 */
package com.norrovex.learning.mvp.model.entity;

/**
 * The class declares no equals, hashCode or toString, so the Object defaults apply: two instances
 * with identical field values are unequal under equals and print as class name and hash.
 */
public class User {

  /**
   * The all-arguments constructor takes its parameters in the same order as these declarations, so
   * inserting or reordering a parameter there shifts the positional arguments of every existing
   * caller.
   */
  private int age;
  private String area;
  /**
   * birthday, createTime, lastLogTime, updateTime and vipEndTime are plain ints. Nothing in this
   * class converts them, so their unit and starting point are whatever the code filling the bean
   * used, and no value can exceed 2147483647.
   */
  private int birthday;
  private String city;
  private String comment;
  private int contribution;
  private String country;
  private int createTime;
  private int creator;
  /**
   * Boolean flags start false after the no-argument constructor, so an unset flag cannot be told
   * apart from one explicitly set to false.
   */
  private boolean dean;
  private boolean deleted;
  private String displayName;
  private String email;
  private int emailAuthStatus;
  private int gmId;
  private int gmStatus;
  /**
   * groupIds and roles are single Strings, not collections, and nothing in this class splits or
   * parses them.
   */
  private String groupIds;
  private int headCount;
  /**
   * id is the only long field. The other identifier-like fields, such as gmId, orgId, shopId,
   * creator and updator, are int.
   */
  private long id;
  private int idAuthStatus;
  private String imid;
  private String impwd;
  private String integrationRule;
  private String lang;
  private int lastLogTime;
  private String leader;
  private String leaderName;
  private String location;
  private String mobile;
  private int mobileAuthStatus;
  private int monthHeadCount;
  private int nextLine;
  private String nickName;
  private int orgId;
  /**
   * password, impwd and token are ordinary String fields. Their getters return the stored
   * reference unchanged.
   */
  private String password;
  private int payStatus;
  private String portrait;
  private String province;
  private String qrcode;
  private String realName;
  private int recommend;
  private String roles;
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

  /**
   * Leaves every String field null, every int 0, the long id 0 and every boolean false. Code
   * reading a partly filled instance must expect null from the String getters.
   */
  public User() {
  }

  /**
   * Assigns each argument to the field of the same name. Java cannot catch two adjacent int or
   * String arguments being swapped; for example, passing createTime where creator is expected
   * compiles and silently stores the wrong value.
   */
  public User(int age, String area, int birthday, String city, String comment, int contribution, String country, int createTime, int creator, boolean dean, boolean deleted, String displayName, String email, int emailAuthStatus, int gmId, int gmStatus, String groupIds, int headCount, long id, int idAuthStatus, String imid, String impwd, String integrationRule, String lang, int lastLogTime, String leader, String leaderName, String location, String mobile, int mobileAuthStatus, int monthHeadCount, int nextLine, String nickName, int orgId, String password, int payStatus, String portrait, String province, String qrcode, String realName, int recommend, String roles, int sex, int shopId, String shuoMing, String skill, int status, boolean student, boolean teacher, int tgStatus, String token, String unionid, int updateTime, int updator, int userLevel, String userLevelName, String userName, int userScore, int vipEndTime, int wxSubs, String wxid, String wxunionid) {
    this.age = age;
    this.area = area;
    this.birthday = birthday;
    this.city = city;
    this.comment = comment;
    this.contribution = contribution;
    this.country = country;
    this.createTime = createTime;
    this.creator = creator;
    this.dean = dean;
    this.deleted = deleted;
    this.displayName = displayName;
    this.email = email;
    this.emailAuthStatus = emailAuthStatus;
    this.gmId = gmId;
    this.gmStatus = gmStatus;
    this.groupIds = groupIds;
    this.headCount = headCount;
    this.id = id;
    this.idAuthStatus = idAuthStatus;
    this.imid = imid;
    this.impwd = impwd;
    this.integrationRule = integrationRule;
    this.lang = lang;
    this.lastLogTime = lastLogTime;
    this.leader = leader;
    this.leaderName = leaderName;
    this.location = location;
    this.mobile = mobile;
    this.mobileAuthStatus = mobileAuthStatus;
    this.monthHeadCount = monthHeadCount;
    this.nextLine = nextLine;
    this.nickName = nickName;
    this.orgId = orgId;
    this.password = password;
    this.payStatus = payStatus;
    this.portrait = portrait;
    this.province = province;
    this.qrcode = qrcode;
    this.realName = realName;
    this.recommend = recommend;
    this.roles = roles;
    this.sex = sex;
    this.shopId = shopId;
    this.shuoMing = shuoMing;
    this.skill = skill;
    this.status = status;
    this.student = student;
    this.teacher = teacher;
    this.tgStatus = tgStatus;
    this.token = token;
    this.unionid = unionid;
    this.updateTime = updateTime;
    this.updator = updator;
    this.userLevel = userLevel;
    this.userLevelName = userLevelName;
    this.userName = userName;
    this.userScore = userScore;
    this.vipEndTime = vipEndTime;
    this.wxSubs = wxSubs;
    this.wxid = wxid;
    this.wxunionid = wxunionid;
  }

  /**
   * Getters return the field as stored, with no defaulting. String getters can return null and int
   * getters return 0 when nothing was set.
   */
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

  /**
   * getDean and isDean read the same field, so they always agree. The same holds for getDeleted
   * and isDeleted, getStudent and isStudent, and getTeacher and isTeacher.
   */
  public boolean getDean() {
    return dean;
  }

  public boolean getDeleted() {
    return deleted;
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

  public int getHeadCount() {
    return headCount;
  }

  /**
   * Returns the long id. Narrowing it to int elsewhere would lose the high bits of values above
   * 2147483647.
   */
  public long getId() {
    return id;
  }

  public int getIdAuthStatus() {
    return idAuthStatus;
  }

  public String getImid() {
    return imid;
  }

  /**
   * Returns the stored impwd exactly as set, with no transformation.
   */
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

  /**
   * Returns the same reference that setPassword stored.
   */
  public String getPassword() {
    return password;
  }

  public int getPayStatus() {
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

  /**
   * Returns shuoMing unchanged. It may be null if it was never set.
   */
  public String getShuoMing() {
    return shuoMing;
  }

  public String getSkill() {
    return skill;
  }

  public int getStatus() {
    return status;
  }

  public boolean getStudent() {
    return student;
  }

  public boolean getTeacher() {
    return teacher;
  }

  public int getTgStatus() {
    return tgStatus;
  }

  /**
   * Returns the token exactly as last set, or null after the no-argument constructor.
   */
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

  /**
   * The is-prefixed readers duplicate the matching get-prefixed ones. If the storage of one of
   * these four flags changes, both readers must be updated together.
   */
  public boolean isDean() {
    return dean;
  }

  public boolean isDeleted() {
    return deleted;
  }

  public boolean isStudent() {
    return student;
  }

  public boolean isTeacher() {
    return teacher;
  }

  /**
   * Setters store the argument as given, with no range or null checks. Calls such as setAge(-1) or
   * setEmail(null) are accepted and simply overwrite the previous value.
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

  /**
   * Boolean setters replace the flag outright, and the matching get- and is-readers both reflect
   * the change at once.
   */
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

  public void setHeadCount(int headCount) {
    this.headCount = headCount;
  }

  /**
   * setId takes a long, matching the field type, unlike the int setters used for the other
   * identifier-like fields.
   */
  public void setId(long id) {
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

  /**
   * Stores the value exactly as passed, without hashing or masking.
   */
  public void setPassword(String password) {
    this.password = password;
  }

  public void setPayStatus(int payStatus) {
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

  /**
   * Replaces the token. Passing null clears it, after which getToken returns null.
   */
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
   * Like every other setter, this replaces the previous value outright, so a null argument clears
   * the field.
   */
  public void setWxunionid(String wxunionid) {
    this.wxunionid = wxunionid;
  }
}
