/*
 * Holds one recommended-teacher record as a mutable bean, with a nested CourseType and User that
 * are beans in the same style, reached through getCourseType and getUser. Data goes in only
 * through the setters and comes out only through the getters. No method computes, validates or
 * converts anything except for one rule: every String getter turns a stored null into the empty
 * string, while the int, boolean and nested-object getters return the field unchanged. CourseType
 * and User are inner, non-static classes, so each of their instances is bound to an enclosing
 * RecommendTeacherEntity. Nothing here locks, so an instance shared between threads has no
 * protection of its own.
 */
package com.norrovex.learning.mvp.model.entity;

/**
 * A new instance starts with every int at 0, every boolean false and every reference null. Because
 * the String getters map null to "", a field that was never set reads back the same as one set to
 * "", so the getters cannot tell the two apart.
 */
public class RecommendTeacherEntity {

    /**
     * The int fields hold whatever number was set, and 0 is both the default and a legal value, so
     * a 0 from getId or getUserId does not by itself show that the field was filled.
     */
    private int id;
    private int userId;
    /**
     * String fields may hold null, and only their getters substitute "". For example,
     * setRoomName(null) followed by getRoomName() yields "", while setRoomName("A") yields "A".
     */
    private String roomName;
    private String roomBackUrl;
    private String roomConfig;
    private String advertConfig;
    private String roomSignUrl;
    private String rewardConfig;
    private int orgId;
    private String roomLogo;
    /**
     * Held as a plain int, with no time unit, zone or conversion applied anywhere in this class,
     * so whoever reads getRoomVipEndTime must know how the value was produced.
     */
    private int roomVipEndTime;
    private String roomIntroduce;
    private String rate;
    /**
     * These are five parallel fields rather than an array or list, and each has its own
     * null-to-empty getter and setter. Adding a sixth means writing the field, getter and setter
     * by hand, and code that walks over them must name each one.
     */
    private String cert1;
    private String cert2;
    private String cert3;
    private String cert4;
    private String cert5;
    /**
     * Boolean fields use the is-prefixed getter form (isDeleted, isGzStatus, isSearch,
     * isUserFavDeleted) and read false until a setter stores true.
     */
    private boolean deleted;
    private int creator;
    private int createTime;
    private int updator;
    private int updateTime;
    /**
     * Counter fields are plain ints with no bounds check, so negative values are stored as given.
     * Arithmetic that callers do on the returned values wraps past 2147483647, as Java int
     * arithmetic does.
     */
    private int faveCount;
    private String comment;
    private int etlNum;
    private int status;
    private String shareUrl;
    private int headCount;
    /**
     * todayHeadCount and todayGainFromRoom are stored apart from headCount and gainFromRoom.
     * Nothing in this class derives one from the other or resets the daily values.
     */
    private int todayHeadCount;
    private int gainFromRoom;
    private int todayGainFromRoom;
    private boolean gzStatus;
    private boolean search;
    /**
     * Nested objects are held by reference, and no copy is taken on set or get. An object stored
     * with setCourseType or setUser and later changed through its own setters therefore shows
     * those changes through this entity.
     */
    private CourseType courseType;
    private int official;
    private int questionPrice;
    private int teacherType;
    private int answerCount;
    private User user;
    /**
     * The id-like ints (orgId, schoolId, ptypeId, typeId, shopId, urmBaseOrgId) are independent
     * values. This class never checks that they agree with the matching ids on user or courseType.
     */
    private int schoolId;
    private int ptypeId;
    private String content;
    private String cover;
    private int typeId;
    private int shopId;
    private boolean userFavDeleted;
    private int urmBaseOrgId;
    /**
     * roomVipEndTime and vipEndTime are separate int fields, and User has a vipEndTime of its own.
     * Setting any one of the three leaves the other two untouched.
     */
    private int vipEndTime;

    /**
     * Every String getter here follows this pattern: a ternary returns "" for null and the stored
     * reference otherwise, so a non-null value comes back as the very object that was set.
     */
    public String getAdvertConfig() {
        return advertConfig == null ? "" : advertConfig;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public String getCert1() {
        return cert1 == null ? "" : cert1;
    }

    public String getCert2() {
        return cert2 == null ? "" : cert2;
    }

    public String getCert3() {
        return cert3 == null ? "" : cert3;
    }

    public String getCert4() {
        return cert4 == null ? "" : cert4;
    }

    public String getCert5() {
        return cert5 == null ? "" : cert5;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * Returns the stored CourseType or null, without creating a default object. Check for null
     * before reading typeName or the ids, or the chained call throws NullPointerException.
     */
    public CourseType getCourseType() {
        return courseType;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public int getEtlNum() {
        return etlNum;
    }

    public int getFaveCount() {
        return faveCount;
    }

    public int getGainFromRoom() {
        return gainFromRoom;
    }

    public int getHeadCount() {
        return headCount;
    }

    public int getId() {
        return id;
    }

    public int getOfficial() {
        return official;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getPtypeId() {
        return ptypeId;
    }

    public int getQuestionPrice() {
        return questionPrice;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public String getRewardConfig() {
        return rewardConfig == null ? "" : rewardConfig;
    }

    public String getRoomBackUrl() {
        return roomBackUrl == null ? "" : roomBackUrl;
    }

    public String getRoomConfig() {
        return roomConfig == null ? "" : roomConfig;
    }

    public String getRoomIntroduce() {
        return roomIntroduce == null ? "" : roomIntroduce;
    }

    public String getRoomLogo() {
        return roomLogo == null ? "" : roomLogo;
    }

    public String getRoomName() {
        return roomName == null ? "" : roomName;
    }

    public String getRoomSignUrl() {
        return roomSignUrl == null ? "" : roomSignUrl;
    }

    public int getRoomVipEndTime() {
        return roomVipEndTime;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public int getShopId() {
        return shopId;
    }

    public int getStatus() {
        return status;
    }

    public int getTeacherType() {
        return teacherType;
    }

    public int getTodayGainFromRoom() {
        return todayGainFromRoom;
    }

    public int getTodayHeadCount() {
        return todayHeadCount;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getUpdator() {
        return updator;
    }

    public int getUrmBaseOrgId() {
        return urmBaseOrgId;
    }

    /**
     * Returns the stored User, which may be null. On an entity whose user was never set,
     * getUser().getId() throws NullPointerException.
     */
    public User getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public int getVipEndTime() {
        return vipEndTime;
    }

    /**
     * Reads the flag as stored; nothing in this class filters out or hides an entity whose deleted
     * flag is true.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public boolean isGzStatus() {
        return gzStatus;
    }

    public boolean isSearch() {
        return search;
    }

    public boolean isUserFavDeleted() {
        return userFavDeleted;
    }

    /**
     * Setters store their argument unchanged, with no trimming, null check or validation. The
     * null-to-"" mapping is applied only later, when the getter reads the field.
     */
    public void setAdvertConfig(String advertConfig) {
        this.advertConfig = advertConfig;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setCert1(String cert1) {
        this.cert1 = cert1;
    }

    public void setCert2(String cert2) {
        this.cert2 = cert2;
    }

    public void setCert3(String cert3) {
        this.cert3 = cert3;
    }

    public void setCert4(String cert4) {
        this.cert4 = cert4;
    }

    public void setCert5(String cert5) {
        this.cert5 = cert5;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The argument must be an instance of the inner CourseType class, built from some
     * RecommendTeacherEntity. It need not be built from the entity it is stored in, because its
     * outer reference is fixed when it is constructed, not when it is set here.
     */
    public void setCourseType(CourseType courseType) {
        this.courseType = courseType;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setEtlNum(int etlNum) {
        this.etlNum = etlNum;
    }

    public void setFaveCount(int faveCount) {
        this.faveCount = faveCount;
    }

    public void setGainFromRoom(int gainFromRoom) {
        this.gainFromRoom = gainFromRoom;
    }

    public void setGzStatus(boolean gzStatus) {
        this.gzStatus = gzStatus;
    }

    public void setHeadCount(int headCount) {
        this.headCount = headCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPtypeId(int ptypeId) {
        this.ptypeId = ptypeId;
    }

    public void setQuestionPrice(int questionPrice) {
        this.questionPrice = questionPrice;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRewardConfig(String rewardConfig) {
        this.rewardConfig = rewardConfig;
    }

    public void setRoomBackUrl(String roomBackUrl) {
        this.roomBackUrl = roomBackUrl;
    }

    public void setRoomConfig(String roomConfig) {
        this.roomConfig = roomConfig;
    }

    public void setRoomIntroduce(String roomIntroduce) {
        this.roomIntroduce = roomIntroduce;
    }

    public void setRoomLogo(String roomLogo) {
        this.roomLogo = roomLogo;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomSignUrl(String roomSignUrl) {
        this.roomSignUrl = roomSignUrl;
    }

    public void setRoomVipEndTime(int roomVipEndTime) {
        this.roomVipEndTime = roomVipEndTime;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherType(int teacherType) {
        this.teacherType = teacherType;
    }

    public void setTodayGainFromRoom(int todayGainFromRoom) {
        this.todayGainFromRoom = todayGainFromRoom;
    }

    public void setTodayHeadCount(int todayHeadCount) {
        this.todayHeadCount = todayHeadCount;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }

    public void setUrmBaseOrgId(int urmBaseOrgId) {
        this.urmBaseOrgId = urmBaseOrgId;
    }

    /**
     * Follows the same rule as setCourseType: a User built through another entity can be stored
     * here, and its hidden outer reference keeps pointing at that other entity.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void setUserFavDeleted(boolean userFavDeleted) {
        this.userFavDeleted = userFavDeleted;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVipEndTime(int vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    /**
     * An inner, non-static class, so Java code can create one only through an enclosing instance,
     * as in entity.new CourseType(). A static context with no entity at hand cannot construct it
     * directly.
     */
    public class CourseType {

        private int id;
        private String typeName;
        /**
         * pid is an int that defaults to 0. Nothing here links it to another CourseType or checks
         * that it matches an existing id.
         */
        private int pid;
        private int orgId;
        private int shopId;
        /**
         * sort is stored and returned as given. CourseType defines no ordering or comparison, so
         * any sorting by this value is left to callers.
         */
        private int sort;
        private boolean show;
        private int creator;
        private int updator;
        private int createTime;
        private int updateTime;
        private boolean deleted;
        private int userId;
        /**
         * The boolean flags in CourseType default to false and are read through isShow, isDeleted
         * and isSubscribeStatus.
         */
        private boolean subscribeStatus;

        public int getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        public int getId() {
            return id;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getPid() {
            return pid;
        }

        public int getShopId() {
            return shopId;
        }

        public int getSort() {
            return sort;
        }

        /**
         * typeName is the only String field in CourseType, and, as in the outer class, its getter
         * returns "" when the field is null.
         */
        public String getTypeName() {
            return typeName == null ? "" : typeName;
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

        public boolean isDeleted() {
            return deleted;
        }

        public boolean isShow() {
            return show;
        }

        public boolean isSubscribeStatus() {
            return subscribeStatus;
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

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSubscribeStatus(boolean subscribeStatus) {
            this.subscribeStatus = subscribeStatus;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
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
    }

    /**
     * Also an inner class, created as entity.new User(). It carries far more fields than
     * CourseType but keeps the same rules: String getters map null to "", other getters return
     * fields as stored, and setters assign without checks.
     */
    public class User {

        /**
         * User has its own id, apart from the outer userId field. setUserId on the entity does not
         * change user.id, and setId on the User does not change the entity's userId.
         */
        private int id;
        private int urmSysUserId;
        private int idAuthStatus;
        private String displayName;
        private String userName;
        private String nickName;
        private int orgId;
        private int shopId;
        private String token;
        private boolean deleted;
        private int creator;
        private int createTime;
        private int updator;
        private int updateTime;
        private String userCode;
        private String realName;
        /**
         * sex is an int with no mapping to named values here; 0 is both its default and a value
         * callers may set.
         */
        private int sex;
        private String mobile;
        private String telephone;
        private String email;
        private int mobileAuthStatus;
        private int emailAuthStatus;
        private String location;
        private String identityCard;
        private String skill;
        private String portrait;
        private String wxid;
        private String wxunionid;
        private String province;
        private String city;
        private String country;
        private int status;
        private String impwd;
        private String imid;
        private String htid;
        private String lang;
        private String integrationRule;
        /**
         * roles, groupIds and groupNames are single Strings. No splitting or parsing happens in
         * this class, so a caller that stores several items in one must split them itself.
         */
        private String roles;
        private String shuoMing;
        private boolean teacher;
        private boolean student;
        /**
         * The field name isEvalResult is also the getter's name. Java keeps fields and methods in
         * separate namespaces, so both can exist; the matching setter is setEvalResult.
         */
        private boolean isEvalResult;
        private boolean dean;
        private String qrcode;
        private boolean fake;
        private int age;
        private String comment;
        private int etlNum;
        private int tgStatus;
        private int userScore;
        private int userLevel;
        private String userLevelName;
        private int gmStatus;
        private int gmId;
        private int headCount;
        private int perfectInfo;
        private String groupIds;
        private String groupNames;
        private int vipEndTime;
        private int monthHeadCount;
        private String leader;
        private String leaderName;
        private int lastLogTime;
        private int gradeId;
        private String qqid;
        private String unionid;
        private int recommend;
        private int wxSubs;
        /**
         * positionName and postionName are two independent fields, each with its own getter and
         * setter. Setting one leaves the other as it was, so readers must use the same one that
         * writers used.
         */
        private String positionName;
        /**
         * birthday is a plain int with no date parsing or formatting here, and age is stored
         * separately rather than computed from it.
         */
        private int birthday;
        private String postionName;
        private String employeeStatus;
        private String area;
        private int contribution;
        private int nextLine;
        private String password;
        private int payStatus;

        public int getAge() {
            return age;
        }

        public String getArea() {
            return area == null ? "" : area;
        }

        public int getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public String getComment() {
            return comment == null ? "" : comment;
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

        public String getDisplayName() {
            return displayName == null ? "" : displayName;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public int getEmailAuthStatus() {
            return emailAuthStatus;
        }

        public String getEmployeeStatus() {
            return employeeStatus == null ? "" : employeeStatus;
        }

        public int getEtlNum() {
            return etlNum;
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

        public String getHtid() {
            return htid == null ? "" : htid;
        }

        public int getId() {
            return id;
        }

        public int getIdAuthStatus() {
            return idAuthStatus;
        }

        public String getIdentityCard() {
            return identityCard == null ? "" : identityCard;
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

        public int getOrgId() {
            return orgId;
        }

        public String getPassword() {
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

        public String getPositionName() {
            return positionName == null ? "" : positionName;
        }

        public String getPostionName() {
            return postionName == null ? "" : postionName;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public String getQqid() {
            return qqid == null ? "" : qqid;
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

        public String getTelephone() {
            return telephone == null ? "" : telephone;
        }

        public int getTgStatus() {
            return tgStatus;
        }

        public String getToken() {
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

        public int getUrmSysUserId() {
            return urmSysUserId;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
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

        /**
         * Returns the isEvalResult field; the setter that writes it is setEvalResult, not
         * setIsEvalResult.
         */
        public boolean isEvalResult() {
            return isEvalResult;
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

        public void setEmployeeStatus(String employeeStatus) {
            this.employeeStatus = employeeStatus;
        }

        public void setEtlNum(int etlNum) {
            this.etlNum = etlNum;
        }

        /**
         * Because the parameter name differs from the field, this plain assignment without this.
         * reaches the field. If the parameter were renamed to isEvalResult, the line would assign
         * the parameter to itself and leave the field at false.
         */
        public void setEvalResult(boolean evalResult) {
            isEvalResult = evalResult;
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

        public void setHtid(String htid) {
            this.htid = htid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdAuthStatus(int idAuthStatus) {
            this.idAuthStatus = idAuthStatus;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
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

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        /**
         * Writes only postionName; positionName keeps its earlier value, and getPositionName still
         * returns that value.
         */
        public void setPostionName(String postionName) {
            this.postionName = postionName;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setQqid(String qqid) {
            this.qqid = qqid;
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

        public void setTelephone(String telephone) {
            this.telephone = telephone;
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

        public void setUrmSysUserId(int urmSysUserId) {
            this.urmSysUserId = urmSysUserId;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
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

        /**
         * Sets the user's own vipEndTime; the enclosing entity's vipEndTime and roomVipEndTime are
         * separate fields and stay unchanged.
         */
        public void setVipEndTime(int vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public void setWxSubs(int wxSubs) {
            this.wxSubs = wxSubs;
        }

        public void setWxid(String wxid) {
            this.wxid = wxid;
        }

        public void setWxunionid(String wxunionid) {
            this.wxunionid = wxunionid;
        }
    }


}
