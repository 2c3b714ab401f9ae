/*
 * Holds the data of one course entry as private fields reached through plain getters and setters,
 * plus a static nested TeacherBean that holds a person record reached through the teacher field.
 * No method computes, checks or converts anything: a setter stores its argument and the getter for
 * that field returns it, so the object reports whatever was last written. With no declared
 * constructor, instances start from the implicit no-argument constructor with 0, false and null in
 * every field, and setters fill them in any order. The course and its TeacherBean share nothing
 * beyond that one reference.
 */
package com.norrovex.learning.mvp.model.entity;

/**
 * A mutable holder whose equals and hashCode come from Object, so two instances with identical
 * field values are still unequal and hash apart, and a HashSet keeps both. Its toString also comes
 * from Object and shows no field values.
 */
public class SeriesDetailCoursesEntity {

    /**
     * Starts at 0 and stays 0 until setId runs, so an instance whose id was never set reads the
     * same as one whose id was set to 0.
     */
    private int id;
    /**
     * The TeacherBean has its own orgId field, and nothing keeps the two equal.
     */
    private int orgId;
    private int typeId;
    private int jieId;
    private int ptypeId;
    /**
     * A plain int that nothing limits to a set of values, so any int passed to setLessionType is
     * stored.
     */
    private int lessionType;
    /**
     * Null until setLessionName is called; the getter returns null rather than an empty string, so
     * display code must handle that case.
     */
    private String lessionName;
    private String cover;
    private String coverThumb;
    /**
     * live, liveFinished and liveStatus are set separately and never cross-checked, so a state
     * such as live false with liveFinished true is stored and read back as given.
     */
    private boolean live;
    private boolean liveFinished;
    private int liveStatus;
    /**
     * status, screenStatus and detailShow are plain ints with no named constants in this class, so
     * any value passed in is kept.
     */
    private int status;
    /**
     * Only stored; nothing here compares maxPerson with studyCount, buyCount or any other count.
     */
    private int maxPerson;
    private boolean silence;
    private int expectDuration;
    private int detailShow;
    private int screenStatus;
    /**
     * These are ints, so they cannot go above 2147483647 in whatever unit callers use, and no
     * setter keeps updateTime at or after createTime.
     */
    private int createTime;
    private int updateTime;
    private int creator;
    private int updator;
    private boolean deleted;
    /**
     * Null until setTeacher runs, and it holds the very object passed in, so later edits to that
     * TeacherBean show through getTeacher.
     */
    private TeacherBean teacher;
    /**
     * courseId and chapterId are stored as given; nothing checks that the chapter belongs to the
     * course.
     */
    private int courseId;
    private int chapterId;
    /**
     * Kept as an arbitrary String; no parsing or format check happens on set or get.
     */
    private String contentUrl;
    private String fileKey;
    private String introduceId;
    /**
     * The video flag is independent of videoDuration and videoSize, so a false flag with a nonzero
     * duration is stored as given.
     */
    private boolean video;
    private String encryptLive;
    private int needPpt;
    private int videoDuration;
    /**
     * As an int this holds at most 2147483647. A long above that needs an explicit (int) cast to
     * reach setVideoSize, and the cast wraps: 3000000000L becomes -1294967296.
     */
    private int videoSize;
    /**
     * These counters are plain ints with no lower bound: setUsedAmount(-1) or setBuyCount(-5) is
     * stored unchanged, and no method here increments them.
     */
    private int usedAmount;
    private int usedAmountVod;
    private int viewCount;
    private int studyCount;
    private int buyCount;
    /**
     * sale and stockStatus are independent, so sale can be true while stockStatus holds any value.
     */
    private boolean sale;
    private int stockStatus;
    private boolean search;
    private int playback;
    /**
     * Held as one String rather than a collection; this class does no splitting, so any separator
     * format is up to callers.
     */
    private String tags;
    private int recommended;
    /**
     * These are three separate prices with no rule tying them, so specialPrice may be above
     * currentPrice and nothing picks which one applies. As doubles they hold binary
     * approximations: adding 0.1 and 0.2 yields 0.30000000000000004.
     */
    private double sourcePrice;
    private double currentPrice;
    private double specialPrice;
    private String wisId;
    private int integrationCount;
    private int examId;
    private int expectTime;
    private int pid;
    private String soundUrl;
    private String lecturer;
    private String lecturerIntro;
    private String content;
    private String shortDesc;
    private String brief;
    /**
     * A String kept apart from expectDuration and videoDuration; nothing here formats either int
     * into it, so all three can disagree.
     */
    private String formatDuration;
    private int userId;
    private String extraId1;
    private String extraId2;
    /**
     * The TeacherBean carries its own shopId, and the two are not linked.
     */
    private int shopId;
    private int jf;
    private int sk1;
    private int integralDeduct;
    /**
     * Stored as given; no comparator or method in this class orders entities by sort.
     */
    private int sort;
    /**
     * viewShow, studyShow and buyShow are held apart from viewCount, studyCount and buyCount, so
     * setting one of a pair leaves the other unchanged.
     */
    private int viewShow;
    private int studyShow;
    private int buyShow;

    /**
     * The get-prefixed getters come in alphabetical order, followed by the is-prefixed ones, and
     * each returns its field directly. String results are immutable, so a caller cannot change the
     * entity through them.
     */
    public String getBrief() {
        return brief;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public int getBuyShow() {
        return buyShow;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverThumb() {
        return coverThumb;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public int getDetailShow() {
        return detailShow;
    }

    public String getEncryptLive() {
        return encryptLive;
    }

    public int getExamId() {
        return examId;
    }

    public int getExpectDuration() {
        return expectDuration;
    }

    public int getExpectTime() {
        return expectTime;
    }

    public String getExtraId1() {
        return extraId1;
    }

    public String getExtraId2() {
        return extraId2;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getFormatDuration() {
        return formatDuration;
    }

    public int getId() {
        return id;
    }

    public int getIntegralDeduct() {
        return integralDeduct;
    }

    public int getIntegrationCount() {
        return integrationCount;
    }

    public String getIntroduceId() {
        return introduceId;
    }

    public int getJf() {
        return jf;
    }

    public int getJieId() {
        return jieId;
    }

    public String getLecturer() {
        return lecturer;
    }

    public String getLecturerIntro() {
        return lecturerIntro;
    }

    public String getLessionName() {
        return lessionName;
    }

    public int getLessionType() {
        return lessionType;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getMaxPerson() {
        return maxPerson;
    }

    public int getNeedPpt() {
        return needPpt;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getPid() {
        return pid;
    }

    public int getPlayback() {
        return playback;
    }

    public int getPtypeId() {
        return ptypeId;
    }

    public int getRecommended() {
        return recommended;
    }

    public int getScreenStatus() {
        return screenStatus;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public int getSk1() {
        return sk1;
    }

    public int getSort() {
        return sort;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public double getSourcePrice() {
        return sourcePrice;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public int getStatus() {
        return status;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public int getStudyShow() {
        return studyShow;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Returns the stored TeacherBean itself, not a copy. Calling its setters changes what this
     * entity exposes, and the result is null when no teacher was set.
     */
    public TeacherBean getTeacher() {
        return teacher;
    }

    /**
     * Reads the teacherId field declared further down. It is kept apart from getTeacher().getId(),
     * so the two ids can differ.
     */
    public int getTeacherId() {
        return teacherId;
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

    public int getUsedAmount() {
        return usedAmount;
    }

    public int getUsedAmountVod() {
        return usedAmountVod;
    }

    public int getUserId() {
        return userId;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getViewShow() {
        return viewShow;
    }

    public String getWisId() {
        return wisId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Returns the live flag alone without looking at liveFinished or liveStatus, so callers that
     * need a combined state must read all three.
     */
    public boolean isLive() {
        return live;
    }

    public boolean isLiveFinished() {
        return liveFinished;
    }

    public boolean isSale() {
        return sale;
    }

    public boolean isSearch() {
        return search;
    }

    public boolean isSilence() {
        return silence;
    }

    public boolean isVideo() {
        return video;
    }

    /**
     * The setters follow in alphabetical order and assign without checks: null strings, negative
     * ints and any double, NaN included, are stored as passed.
     */
    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setBuyShow(int buyShow) {
        this.buyShow = buyShow;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverThumb(String coverThumb) {
        this.coverThumb = coverThumb;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    /**
     * Replaces this price outright and leaves sourcePrice and specialPrice alone, so updating the
     * whole price set takes one call per setter.
     */
    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * Flags this course entity only. Nothing here removes it from a list or marks its TeacherBean
     * deleted as well.
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDetailShow(int detailShow) {
        this.detailShow = detailShow;
    }

    public void setEncryptLive(String encryptLive) {
        this.encryptLive = encryptLive;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setExpectDuration(int expectDuration) {
        this.expectDuration = expectDuration;
    }

    public void setExpectTime(int expectTime) {
        this.expectTime = expectTime;
    }

    public void setExtraId1(String extraId1) {
        this.extraId1 = extraId1;
    }

    public void setExtraId2(String extraId2) {
        this.extraId2 = extraId2;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFormatDuration(String formatDuration) {
        this.formatDuration = formatDuration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegralDeduct(int integralDeduct) {
        this.integralDeduct = integralDeduct;
    }

    public void setIntegrationCount(int integrationCount) {
        this.integrationCount = integrationCount;
    }

    public void setIntroduceId(String introduceId) {
        this.introduceId = introduceId;
    }

    public void setJf(int jf) {
        this.jf = jf;
    }

    public void setJieId(int jieId) {
        this.jieId = jieId;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public void setLecturerIntro(String lecturerIntro) {
        this.lecturerIntro = lecturerIntro;
    }

    public void setLessionName(String lessionName) {
        this.lessionName = lessionName;
    }

    public void setLessionType(int lessionType) {
        this.lessionType = lessionType;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setLiveFinished(boolean liveFinished) {
        this.liveFinished = liveFinished;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMaxPerson(int maxPerson) {
        this.maxPerson = maxPerson;
    }

    public void setNeedPpt(int needPpt) {
        this.needPpt = needPpt;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPlayback(int playback) {
        this.playback = playback;
    }

    public void setPtypeId(int ptypeId) {
        this.ptypeId = ptypeId;
    }

    /**
     * recommended here and recommend in TeacherBean are unrelated fields.
     */
    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public void setSale(boolean sale) {
        this.sale = sale;
    }

    public void setScreenStatus(int screenStatus) {
        this.screenStatus = screenStatus;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
    }

    public void setSk1(int sk1) {
        this.sk1 = sk1;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSoundUrl(String soundUrl) {
        this.soundUrl = soundUrl;
    }

    public void setSourcePrice(double sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public void setStudyShow(int studyShow) {
        this.studyShow = studyShow;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Stores the reference as given; passing null detaches the teacher, and teacherId is not
     * touched by this call.
     */
    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    /**
     * Writes only teacherId. An attached TeacherBean keeps its own id, so set both when they must
     * agree.
     */
    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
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

    public void setUsedAmount(int usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setUsedAmountVod(int usedAmountVod) {
        this.usedAmountVod = usedAmountVod;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setViewShow(int viewShow) {
        this.viewShow = viewShow;
    }

    public void setWisId(String wisId) {
        this.wisId = wisId;
    }

    /**
     * Declared after the methods that use it; Java field scope spans the whole class body, so this
     * placement changes nothing at run time.
     */
    private int teacherId;

    /**
     * As a static nested class it is built with new SeriesDetailCoursesEntity.TeacherBean()
     * without an outer instance and holds no link back to any course entity. One TeacherBean can
     * be attached to several courses at once.
     */
    public static class TeacherBean {

        private int id;
        private String displayName;
        private String userName;
        private String mobile;
        private String password;
        private int orgId;
        private int recommend;
        private int contribution;
        private int monthHeadCount;
        private int headCount;
        private int gmStatus;
        private int gmId;
        private String qrcode;
        /**
         * leader and leaderName are independent Strings; setting one does not update the other.
         */
        private String leader;
        private String leaderName;
        private String location;
        /**
         * This boolean teacher is unrelated to the outer class's TeacherBean field of the same
         * name. Its setTeacher takes a boolean, while the outer setTeacher takes a TeacherBean.
         */
        private boolean teacher;
        private boolean student;
        private String qqid;
        private String wxid;
        private int wxSubs;
        private String imid;
        private String impwd;
        private boolean fake;
        private String realName;
        private int sex;
        private int age;
        private String comment;
        /**
         * These fields share names with the outer class's createTime, updateTime, creator, updator
         * and deleted but are stored separately, so each object keeps its own values.
         */
        private int createTime;
        private int updateTime;
        private int creator;
        private int updator;
        private boolean deleted;
        private int tgStatus;
        private String htid;
        private int userLevel;
        /**
         * unionid and wxunionid are separate Strings that no code links; setting one leaves the
         * other null if it was never set.
         */
        private String unionid;
        private String userLevelName;
        private String wxunionid;
        private int shopId;
        private String portrait;
        private String country;
        private String province;
        private String city;
        private String postionName;
        private String area;
        /**
         * The field name already starts with is, so its accessors are isIsEvalResult and
         * setIsEvalResult, and callers must use those doubled names.
         */
        private boolean isEvalResult;
        private String email;
        private int idAuthStatus;
        private int mobileAuthStatus;
        private int emailAuthStatus;
        private int birthday;
        private int userScore;
        private String token;
        private String integrationRule;
        private int status;
        private int lastLogTime;
        /**
         * groupIds and groupNames are separate Strings that no code keeps in step, so their
         * entries can differ in number or order.
         */
        private String groupIds;
        private String groupNames;
        private boolean dean;
        private int payStatus;
        /**
         * Like the other time fields here, this is an int and cannot go above 2147483647.
         */
        private int vipEndTime;
        private String roles;
        /**
         * The last field in this first block. Five more, perfectInfo through nickName, are
         * declared at the end of the class after the setters.
         */
        private int nextLine;

        /**
         * The TeacherBean getters are alphabetical and each returns its field unchanged. Ints
         * start at 0, booleans at false and strings at null.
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

        /**
         * Reads lang, one of the fields declared at the end of the class, and returns null until
         * setLang is called.
         */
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

        /**
         * nickName is separate from displayName, userName and realName. No method derives one from
         * another, so each must be set on its own.
         */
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

        /**
         * Returns 0 until setPerfectInfo runs; after that it returns whatever int was stored.
         */
        public int getPerfectInfo() {
            return perfectInfo;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getPostionName() {
            return postionName;
        }

        public String getProvince() {
            return province;
        }

        public String getQqid() {
            return qqid;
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

        public boolean isDean() {
            return dean;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public boolean isFake() {
            return fake;
        }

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
         * These setters check no ranges, so setAge(-1) stores -1 and setSex accepts any int.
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

        /**
         * Marks only this TeacherBean; the course entity's own deleted flag is separate and stays
         * unchanged.
         */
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

        public void setFake(boolean fake) {
            this.fake = fake;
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

        /**
         * Sets only this TeacherBean's id; the outer entity's teacherId does not change.
         */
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

        /**
         * Stores the shuoMing field that is declared at the end of the class.
         */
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

        /**
         * Sets this boolean flag only and has no bearing on the TeacherBean reference held by a
         * course entity.
         */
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

        public void setWxunionid(String wxunionid) {
            this.wxunionid = wxunionid;
        }

        /**
         * Declared after every accessor that uses them; because field scope covers the whole class
         * body, moving them to the top changes no behaviour.
         */
        private int perfectInfo;
        private String skill;
        private String shuoMing;
        private String lang;
        private String nickName;

    }
}
