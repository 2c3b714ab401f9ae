/*
 * Holds a list of lesson records as plain mutable data with no logic. Each LessionBean carries a
 * lesson's ids, prices, counters, flags and texts, and can hold one nested TeacherBean for the
 * person linked to it. Every getter returns the field as stored, and every setter overwrites it
 * with no check, copy or side effect. Nothing here ties one field to another, so values that look
 * related, such as teacherId and teacher.getId(), can disagree. Both nested types are static, so
 * each can be built on its own without an enclosing instance.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * The only state is the lession list. A new instance returns null from getLession until setLession
 * runs, so readers must handle null as well as an empty list.
 */
public class QualityCourseEntity {

    /**
     * The field and its getter/setter pair spell the property as lession. Renaming any one of them
     * changes the name that field-based or bean-based mapping sees, and input keyed by the old
     * name would no longer fill it.
     */
    private List<LessionBean> lession;

    /**
     * Hands back the stored list object itself, not a copy. Adding to or removing from the
     * returned list changes this entity's content directly.
     */
    public List<LessionBean> getLession() {
        return lession;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here.
     * Passing null returns the entity to its unset state.
     */
    public void setLession(List<LessionBean> lession) {
        this.lession = lession;
    }

    /**
     * Because the class is static, new QualityCourseEntity.LessionBean() works without an outer
     * object. Until a setter runs, ints and the long are 0, doubles are 0.0, booleans are false
     * and references are null. A stored 0 or false therefore looks the same as a value that was
     * never set.
     */
    public static class LessionBean {
        private String brief;
        /**
         * buyCount and buyShow are stored independently. Setting one never changes the other, and
         * any relation between them is left to whoever fills the object.
         */
        private int buyCount;
        private int buyShow;
        /**
         * chapterId, courseId, examId and the other int ids are stored as given, with no lookup or
         * range check. Zero is both their default and a storable value.
         */
        private int chapterId;
        /**
         * content and contentUrl are independent Strings. Either may be null while the other is
         * set, and nothing here derives one from the other.
         */
        private String content;
        private String contentUrl;
        private int courseId;
        /**
         * cover and coverThumb are separate Strings. getCoverThumb does not fall back to cover, so
         * a missing thumbnail comes back as null even when cover is set.
         */
        private String cover;
        private String coverThumb;
        /**
         * createTime and updateTime are 32-bit ints, so they hold at most 2147483647. A wider
         * value must be narrowed by the caller before it can be passed to these setters.
         */
        private int createTime;
        private int creator;
        /**
         * currentPrice, sourcePrice and specialPrice are three unrelated doubles, and no code here
         * picks or compares among them. Binary doubles keep many decimal amounts only
         * approximately: for example, 0.1 + 0.2 gives 0.30000000000000004. Round these values
         * before showing or comparing them.
         */
        private double currentPrice;
        /**
         * Boolean fields such as deleted use is-prefixed getters, following the JavaBeans rule for
         * boolean properties. The bean property is still named deleted.
         */
        private boolean deleted;
        private int detailShow;
        private String encryptLive;
        private int examId;
        /**
         * expectDuration is a long while expectTime and videoDuration are ints. Only
         * expectDuration can hold values past 2147483647, and copying it into one of the int
         * fields would narrow it.
         */
        private long expectDuration;
        private int expectTime;
        /**
         * extraId1, extraId2, introduceId, fileKey and wisId are Strings, unlike the int ids. They
         * can be null, which the int ids cannot.
         */
        private String extraId1;
        private String extraId2;
        private String fileKey;
        /**
         * formatDuration is stored text and is not computed from videoDuration or expectDuration.
         * Changing either number leaves this String as it was.
         */
        private String formatDuration;
        private int id;
        private int integralDeduct;
        private int integrationCount;
        private String introduceId;
        private int jf;
        private int jieId;
        /**
         * lecturer is a plain String kept apart from the teacher object. Setting a TeacherBean
         * does not fill it, and setting it does not touch the teacher.
         */
        private String lecturer;
        private String lecturerIntro;
        private String lessionName;
        private int lessionType;
        /**
         * live, liveFinished and liveStatus are three separate fields. No setter keeps them
         * consistent, so one cannot be inferred from another.
         */
        private boolean live;
        private boolean liveFinished;
        private int liveStatus;
        private int maxPerson;
        private int needPpt;
        private int orgId;
        private int pid;
        private int playback;
        private int ptypeId;
        private int recommended;
        private boolean sale;
        private int screenStatus;
        private boolean search;
        private int shopId;
        private String shortDesc;
        private boolean silence;
        private int sk1;
        private int sort;
        private String soundUrl;
        private double sourcePrice;
        private double specialPrice;
        private int status;
        private int stockStatus;
        private int studyCount;
        private int studyShow;
        private String tags;
        /**
         * Holds the nested teacher record by reference, and is null until setTeacher runs.
         * teacherId is a separate int and is not taken from teacher.getId(), so the two can
         * differ.
         */
        private TeacherBean teacher;
        private int teacherId;
        private int typeId;
        private int updateTime;
        private int updator;
        /**
         * usedAmount and usedAmountVod are separate counters. Neither is a total of the other, and
         * each defaults to 0.
         */
        private int usedAmount;
        private int usedAmountVod;
        private int userId;
        private boolean video;
        private int videoDuration;
        private int videoSize;
        /**
         * viewCount and viewShow, like studyCount and studyShow, are stored side by side with no
         * rule linking them.
         */
        private int viewCount;
        private int viewShow;
        private String wisId;

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getBuyShow() {
            return buyShow;
        }

        public void setBuyShow(int buyShow) {
            this.buyShow = buyShow;
        }

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCoverThumb() {
            return coverThumb;
        }

        public void setCoverThumb(String coverThumb) {
            this.coverThumb = coverThumb;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        /**
         * A fresh instance returns false here, the same as a lesson explicitly set to not deleted.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public int getDetailShow() {
            return detailShow;
        }

        public void setDetailShow(int detailShow) {
            this.detailShow = detailShow;
        }

        public String getEncryptLive() {
            return encryptLive;
        }

        public void setEncryptLive(String encryptLive) {
            this.encryptLive = encryptLive;
        }

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        /**
         * Returns the full long value, unlike the int time getters around it.
         */
        public long getExpectDuration() {
            return expectDuration;
        }

        public void setExpectDuration(long expectDuration) {
            this.expectDuration = expectDuration;
        }

        public int getExpectTime() {
            return expectTime;
        }

        public void setExpectTime(int expectTime) {
            this.expectTime = expectTime;
        }

        public String getExtraId1() {
            return extraId1;
        }

        public void setExtraId1(String extraId1) {
            this.extraId1 = extraId1;
        }

        public String getExtraId2() {
            return extraId2;
        }

        public void setExtraId2(String extraId2) {
            this.extraId2 = extraId2;
        }

        public String getFileKey() {
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public String getFormatDuration() {
            return formatDuration;
        }

        public void setFormatDuration(String formatDuration) {
            this.formatDuration = formatDuration;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIntegralDeduct() {
            return integralDeduct;
        }

        public void setIntegralDeduct(int integralDeduct) {
            this.integralDeduct = integralDeduct;
        }

        public int getIntegrationCount() {
            return integrationCount;
        }

        public void setIntegrationCount(int integrationCount) {
            this.integrationCount = integrationCount;
        }

        public String getIntroduceId() {
            return introduceId;
        }

        public void setIntroduceId(String introduceId) {
            this.introduceId = introduceId;
        }

        public int getJf() {
            return jf;
        }

        public void setJf(int jf) {
            this.jf = jf;
        }

        public int getJieId() {
            return jieId;
        }

        public void setJieId(int jieId) {
            this.jieId = jieId;
        }

        public String getLecturer() {
            return lecturer;
        }

        public void setLecturer(String lecturer) {
            this.lecturer = lecturer;
        }

        public String getLecturerIntro() {
            return lecturerIntro;
        }

        public void setLecturerIntro(String lecturerIntro) {
            this.lecturerIntro = lecturerIntro;
        }

        /**
         * Returns the stored name as is, and null if it was never set. There is no fallback to
         * brief or shortDesc.
         */
        public String getLessionName() {
            return lessionName;
        }

        public void setLessionName(String lessionName) {
            this.lessionName = lessionName;
        }

        public int getLessionType() {
            return lessionType;
        }

        public void setLessionType(int lessionType) {
            this.lessionType = lessionType;
        }

        public boolean isLive() {
            return live;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public boolean isLiveFinished() {
            return liveFinished;
        }

        public void setLiveFinished(boolean liveFinished) {
            this.liveFinished = liveFinished;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public int getMaxPerson() {
            return maxPerson;
        }

        public void setMaxPerson(int maxPerson) {
            this.maxPerson = maxPerson;
        }

        public int getNeedPpt() {
            return needPpt;
        }

        public void setNeedPpt(int needPpt) {
            this.needPpt = needPpt;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getPlayback() {
            return playback;
        }

        public void setPlayback(int playback) {
            this.playback = playback;
        }

        public int getPtypeId() {
            return ptypeId;
        }

        public void setPtypeId(int ptypeId) {
            this.ptypeId = ptypeId;
        }

        public int getRecommended() {
            return recommended;
        }

        public void setRecommended(int recommended) {
            this.recommended = recommended;
        }

        public boolean isSale() {
            return sale;
        }

        public void setSale(boolean sale) {
            this.sale = sale;
        }

        public int getScreenStatus() {
            return screenStatus;
        }

        public void setScreenStatus(int screenStatus) {
            this.screenStatus = screenStatus;
        }

        public boolean isSearch() {
            return search;
        }

        public void setSearch(boolean search) {
            this.search = search;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public boolean isSilence() {
            return silence;
        }

        public void setSilence(boolean silence) {
            this.silence = silence;
        }

        public int getSk1() {
            return sk1;
        }

        public void setSk1(int sk1) {
            this.sk1 = sk1;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSoundUrl() {
            return soundUrl;
        }

        public void setSoundUrl(String soundUrl) {
            this.soundUrl = soundUrl;
        }

        public double getSourcePrice() {
            return sourcePrice;
        }

        public void setSourcePrice(double sourcePrice) {
            this.sourcePrice = sourcePrice;
        }

        public double getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(double specialPrice) {
            this.specialPrice = specialPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStockStatus() {
            return stockStatus;
        }

        public void setStockStatus(int stockStatus) {
            this.stockStatus = stockStatus;
        }

        public int getStudyCount() {
            return studyCount;
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        public int getStudyShow() {
            return studyShow;
        }

        public void setStudyShow(int studyShow) {
            this.studyShow = studyShow;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        /**
         * Returns the stored TeacherBean itself. Changes made through the returned object alter
         * this lesson's teacher data.
         */
        public TeacherBean getTeacher() {
            return teacher;
        }

        /**
         * Replaces the reference without copying it. Passing null clears the teacher but leaves
         * teacherId unchanged.
         */
        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getUpdator() {
            return updator;
        }

        public void setUpdator(int updator) {
            this.updator = updator;
        }

        public int getUsedAmount() {
            return usedAmount;
        }

        public void setUsedAmount(int usedAmount) {
            this.usedAmount = usedAmount;
        }

        public int getUsedAmountVod() {
            return usedAmountVod;
        }

        public void setUsedAmountVod(int usedAmountVod) {
            this.usedAmountVod = usedAmountVod;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public boolean isVideo() {
            return video;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }

        public int getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(int videoDuration) {
            this.videoDuration = videoDuration;
        }

        public int getVideoSize() {
            return videoSize;
        }

        public void setVideoSize(int videoSize) {
            this.videoSize = videoSize;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getViewShow() {
            return viewShow;
        }

        public void setViewShow(int viewShow) {
            this.viewShow = viewShow;
        }

        public String getWisId() {
            return wisId;
        }

        public void setWisId(String wisId) {
            this.wisId = wisId;
        }

        /**
         * TeacherBean is static inside LessionBean, so it can be created without either outer
         * class. Fields like id, orgId, shopId, status, deleted and createTime share names with
         * LessionBean's fields but are separate storage, so setting one class's status never
         * touches the other's.
         */
        public static class TeacherBean {
            /**
             * age and birthday are stored separately as ints. age is not computed from birthday,
             * so the two can drift apart.
             */
            private int age;
            private String area;
            private int birthday;
            private String city;
            private String comment;
            private int contribution;
            private String country;
            private int createTime;
            private int creator;
            private boolean dean;
            private boolean deleted;
            /**
             * displayName, nickName, realName and userName are four independent Strings. No getter
             * falls back from one to another, so each may be null on its own.
             */
            private String displayName;
            private String email;
            private int emailAuthStatus;
            private boolean fake;
            private int gmId;
            private int gmStatus;
            /**
             * groupIds and groupNames are single Strings with no parsing here. Any split into
             * parts, and any pairing of ids with names, happens elsewhere.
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
             * The field keeps its is prefix, so its accessors are isIsEvalResult and
             * setIsEvalResult. Under JavaBeans introspection the getter isIsEvalResult names the
             * property isEvalResult. Renaming the getter to isEvalResult() would turn the property
             * into evalResult and break bean-based mapping of the old name.
             */
            private boolean isEvalResult;
            private String lang;
            private int lastLogTime;
            /**
             * leader and leaderName are separate Strings. Setting one does not fill in the other.
             */
            private String leader;
            private String leaderName;
            private String location;
            private String mobile;
            private int mobileAuthStatus;
            private int monthHeadCount;
            private int nextLine;
            private String nickName;
            private int orgId;
            private String password;
            private int payStatus;
            private int perfectInfo;
            private String portrait;
            private String postionName;
            private String province;
            private String qqid;
            private String qrcode;
            private String realName;
            /**
             * recommend is an int unrelated to LessionBean's recommended field, despite the
             * similar name.
             */
            private int recommend;
            private String roles;
            private int sex;
            private int shopId;
            private String shuoMing;
            private String skill;
            private int status;
            private boolean student;
            /**
             * This boolean teacher is unrelated to LessionBean's teacher field, which holds a
             * TeacherBean. Here setTeacher(boolean) only flips this flag, and the student flag is
             * kept apart from it.
             */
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
            /**
             * vipEndTime, lastLogTime and updateTime are ints like LessionBean's time fields, with
             * the same upper limit of 2147483647.
             */
            private int vipEndTime;
            private int wxSubs;
            private String wxid;
            private String wxunionid;

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public int getBirthday() {
                return birthday;
            }

            public void setBirthday(int birthday) {
                this.birthday = birthday;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public int getContribution() {
                return contribution;
            }

            public void setContribution(int contribution) {
                this.contribution = contribution;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public int getCreateTime() {
                return createTime;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public int getCreator() {
                return creator;
            }

            public void setCreator(int creator) {
                this.creator = creator;
            }

            public boolean isDean() {
                return dean;
            }

            public void setDean(boolean dean) {
                this.dean = dean;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public int getEmailAuthStatus() {
                return emailAuthStatus;
            }

            public void setEmailAuthStatus(int emailAuthStatus) {
                this.emailAuthStatus = emailAuthStatus;
            }

            public boolean isFake() {
                return fake;
            }

            public void setFake(boolean fake) {
                this.fake = fake;
            }

            public int getGmId() {
                return gmId;
            }

            public void setGmId(int gmId) {
                this.gmId = gmId;
            }

            public int getGmStatus() {
                return gmStatus;
            }

            public void setGmStatus(int gmStatus) {
                this.gmStatus = gmStatus;
            }

            public String getGroupIds() {
                return groupIds;
            }

            public void setGroupIds(String groupIds) {
                this.groupIds = groupIds;
            }

            public String getGroupNames() {
                return groupNames;
            }

            public void setGroupNames(String groupNames) {
                this.groupNames = groupNames;
            }

            public int getHeadCount() {
                return headCount;
            }

            public void setHeadCount(int headCount) {
                this.headCount = headCount;
            }

            public String getHtid() {
                return htid;
            }

            public void setHtid(String htid) {
                this.htid = htid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIdAuthStatus() {
                return idAuthStatus;
            }

            public void setIdAuthStatus(int idAuthStatus) {
                this.idAuthStatus = idAuthStatus;
            }

            public String getImid() {
                return imid;
            }

            public void setImid(String imid) {
                this.imid = imid;
            }

            public String getImpwd() {
                return impwd;
            }

            public void setImpwd(String impwd) {
                this.impwd = impwd;
            }

            public String getIntegrationRule() {
                return integrationRule;
            }

            public void setIntegrationRule(String integrationRule) {
                this.integrationRule = integrationRule;
            }

            /**
             * Returns the flag stored by setIsEvalResult, which is false when it was never set.
             */
            public boolean isIsEvalResult() {
                return isEvalResult;
            }

            public void setIsEvalResult(boolean isEvalResult) {
                this.isEvalResult = isEvalResult;
            }

            public String getLang() {
                return lang;
            }

            public void setLang(String lang) {
                this.lang = lang;
            }

            public int getLastLogTime() {
                return lastLogTime;
            }

            public void setLastLogTime(int lastLogTime) {
                this.lastLogTime = lastLogTime;
            }

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
            }

            public String getLeaderName() {
                return leaderName;
            }

            public void setLeaderName(String leaderName) {
                this.leaderName = leaderName;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getMobileAuthStatus() {
                return mobileAuthStatus;
            }

            public void setMobileAuthStatus(int mobileAuthStatus) {
                this.mobileAuthStatus = mobileAuthStatus;
            }

            public int getMonthHeadCount() {
                return monthHeadCount;
            }

            public void setMonthHeadCount(int monthHeadCount) {
                this.monthHeadCount = monthHeadCount;
            }

            public int getNextLine() {
                return nextLine;
            }

            public void setNextLine(int nextLine) {
                this.nextLine = nextLine;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public int getPerfectInfo() {
                return perfectInfo;
            }

            public void setPerfectInfo(int perfectInfo) {
                this.perfectInfo = perfectInfo;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public String getPostionName() {
                return postionName;
            }

            public void setPostionName(String postionName) {
                this.postionName = postionName;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getQqid() {
                return qqid;
            }

            public void setQqid(String qqid) {
                this.qqid = qqid;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public String getRoles() {
                return roles;
            }

            public void setRoles(String roles) {
                this.roles = roles;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getShuoMing() {
                return shuoMing;
            }

            public void setShuoMing(String shuoMing) {
                this.shuoMing = shuoMing;
            }

            public String getSkill() {
                return skill;
            }

            public void setSkill(String skill) {
                this.skill = skill;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public boolean isStudent() {
                return student;
            }

            public void setStudent(boolean student) {
                this.student = student;
            }

            /**
             * Reads the boolean flag of this teacher record, not any LessionBean's teacher object.
             */
            public boolean isTeacher() {
                return teacher;
            }

            /**
             * Overloads by parameter type with LessionBean.setTeacher(TeacherBean). Calling it
             * with true or false only changes this flag.
             */
            public void setTeacher(boolean teacher) {
                this.teacher = teacher;
            }

            public int getTgStatus() {
                return tgStatus;
            }

            public void setTgStatus(int tgStatus) {
                this.tgStatus = tgStatus;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public int getUpdator() {
                return updator;
            }

            public void setUpdator(int updator) {
                this.updator = updator;
            }

            public int getUserLevel() {
                return userLevel;
            }

            public void setUserLevel(int userLevel) {
                this.userLevel = userLevel;
            }

            public String getUserLevelName() {
                return userLevelName;
            }

            public void setUserLevelName(String userLevelName) {
                this.userLevelName = userLevelName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getUserScore() {
                return userScore;
            }

            public void setUserScore(int userScore) {
                this.userScore = userScore;
            }

            public int getVipEndTime() {
                return vipEndTime;
            }

            public void setVipEndTime(int vipEndTime) {
                this.vipEndTime = vipEndTime;
            }

            public int getWxSubs() {
                return wxSubs;
            }

            public void setWxSubs(int wxSubs) {
                this.wxSubs = wxSubs;
            }

            public String getWxid() {
                return wxid;
            }

            public void setWxid(String wxid) {
                this.wxid = wxid;
            }

            public String getWxunionid() {
                return wxunionid;
            }

            public void setWxunionid(String wxunionid) {
                this.wxunionid = wxunionid;
            }
        }
    }
}
