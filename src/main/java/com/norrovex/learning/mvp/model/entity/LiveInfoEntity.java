/*
 * Holds a nested set of mutable data beans. LiveInfoEntity is the root, and static nested classes
 * hold the lesson, its study counters, teacher, teacher's user and course, plus a study history, a
 * stream address pair, live settings, promotions with their items and item users, and a favourite
 * record. Data goes in only through the setters and comes out through the getters. No method
 * combines two fields or checks a value. Some getters turn a null field into an empty string, an
 * empty list or a new bean, so those callers can skip null checks, while every other object getter
 * can return null. Only getUserFav stores the bean it creates; getLession and getPptFileImgs
 * return a new object on each call while their field stays null, so anything written through that
 * result is not kept.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the bean tree. The class declares no constructor and no field initialisers, so every
 * object field starts null and every primitive starts at 0, 0.0 or false until its setter runs.
 * The null-defaulting getters below are the only places that hide that unset state.
 */
public class LiveInfoEntity {

    /**
     * Read through getCacheKey, which maps null to an empty string. LessionBean keeps its own
     * cacheKey with the same handling, and the two fields are independent: setting one leaves the
     * other untouched.
     */
    private String cacheKey;
    /**
     * May stay null for the entity's whole life. getLession never shows that, because in that case
     * it returns a new empty bean, so a non-null result does not prove this field was set.
     */
    private LessionBean lession;
    /**
     * Returned unchanged by getStudyHistory, so readers must check it for null. Its courseId,
     * lessionId and teacherId are plain ints with no link to the matching ids inside lession, and
     * nothing here compares or syncs them.
     */
    private StudyHistoryBean studyHistory;
    /**
     * A double, so decimal amounts are held approximately: 0.1 + 0.2 gives 0.30000000000000004,
     * and equality tests on sums can fail. PromotionsBean declares its own groupMoney and
     * groupNumber, and no setter here copies values between the two levels.
     */
    private double groupMoney;
    /**
     * Holds one pull address and one push address. LiveBean also carries liveRtmpUrl and
     * livePushUrl strings; these are separate fields, and nothing keeps the two sets equal.
     */
    private RtmpUrlBean rtmpUrl;
    /**
     * getLive returns this field with no default. Code that calls LiveBean's null-defaulting
     * getters (getTopicStu, getLiveServerSuffixStu) must first confirm that this reference is
     * non-null.
     */
    private LiveBean live;
    /**
     * A primitive int, so an entity whose setter never ran reports 0, the same value as an
     * explicit zero. Any int is kept as given, including negatives.
     */
    private int groupNumber;
    private String coursePromotion;
    private String exerciseUrl;
    /**
     * A primitive boolean, so isSellOut cannot tell a value that was never set from an explicit
     * false.
     */
    private boolean sellOut;
    /**
     * Of the three address strings at this level, only studyUrl has a getter that maps null to
     * empty text. getUrl and getExerciseUrl return whatever was set, including null.
     */
    private String studyUrl;
    private String url;
    /**
     * getUserFav fills this field on demand. After the first get, it is non-null until
     * setUserFav(null) runs again.
     */
    private UserFavBean userFav;
    /**
     * Stored by reference. getPromotions returns the same list object, possibly null, and adding
     * to or clearing that list changes this entity's contents.
     */
    private List<PromotionsBean> promotions;

    public String getCacheKey() {
        // Returning an empty string for null lets callers use equals or isEmpty directly. The cost
        // is that an unset key and an explicitly empty one look identical.
        return cacheKey == null ? "" : cacheKey;
    }

    public LessionBean getLession() {
        // Creates a new LessionBean on each call while the field is null and never stores it.
        // Trace: with lession null, getLession().setId(5) writes to a throwaway object, and a
        // later getLession().getId() builds another one and returns 0. Call setLession before
        // writing through the result.
        return lession == null ? new LessionBean() : lession;
    }

    public StudyHistoryBean getStudyHistory() {
        // No default here. A null result means setStudyHistory was never called or was called with
        // null.
        return studyHistory;
    }

    public double getGroupMoney() {
        // Returns 0.0 when unset, which cannot be told apart from a real zero amount.
        return groupMoney;
    }

    public RtmpUrlBean getRtmpUrl() {
        // Can return null. Callers that then read getPullUrl or getPushUrl must guard this call
        // first.
        return rtmpUrl;
    }

    public LiveBean getLive() {
        // Unlike getLession, there is no fallback bean, so a chain such as getLive().getThApp()
        // throws NullPointerException when live was never set.
        return live;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public String getCoursePromotion() {
        // Returned as stored. Unlike getCacheKey and getStudyUrl, null passes straight through.
        return coursePromotion;
    }

    public String getExerciseUrl() {
        return exerciseUrl;
    }

    public boolean isSellOut() {
        return sellOut;
    }

    public String getStudyUrl() {
        // Null becomes an empty string, so callers can test isEmpty() without a null check. getUrl
        // and getExerciseUrl give no such guarantee.
        return studyUrl == null ? "" : studyUrl;
    }

    public String getUrl() {
        return url;
    }

    /** Lazily creates and keeps an empty favourite record when none was set. */
    public UserFavBean getUserFav() {
        // The assignment inside the conditional is what keeps the bean: getUserFav().setFavId(7)
        // followed by getUserFav().getFavId() yields 7. getLession and getPptFileImgs are
        // different: they create a new object per call and keep nothing.
        return userFav == null ? (userFav = new UserFavBean()) : userFav;
    }

    public List<PromotionsBean> getPromotions() {
        // Returns the stored reference, which may be null. There is no empty-list fallback like
        // the one in LessionBean.getPptFileImgs, so loops over the result need a null guard.
        return promotions;
    }

    /**
     * This setter and those that follow assign the argument as given, with no null check or
     * validation. Passing null clears a field, after which the null-defaulting getters return
     * their empty values again.
     */
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * This setter is the only way to make later getLession calls return a kept object. Passing
     * null brings back the getter's throwaway-bean behaviour.
     */
    public void setLession(LessionBean lession) {
        this.lession = lession;
    }

    public void setStudyHistory(StudyHistoryBean studyHistory) {
        this.studyHistory = studyHistory;
    }

    /**
     * Accepts any double, including negative values and NaN. No range rule is enforced, and
     * PromotionsBean.groupMoney is not updated.
     */
    public void setGroupMoney(double groupMoney) {
        this.groupMoney = groupMoney;
    }

    public void setRtmpUrl(RtmpUrlBean rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    /**
     * Accepts any int, including zero or negatives. No relation to groupMoney or to any
     * promotion's groupNumber is checked.
     */
    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setCoursePromotion(String coursePromotion) {
        this.coursePromotion = coursePromotion;
    }

    public void setExerciseUrl(String exerciseUrl) {
        this.exerciseUrl = exerciseUrl;
    }

    public void setSellOut(boolean sellOut) {
        this.sellOut = sellOut;
    }

    /**
     * Null is allowed; getStudyUrl will then report an empty string rather than null.
     */
    public void setStudyUrl(String studyUrl) {
        this.studyUrl = studyUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Accepts null. The next getUserFav then builds and keeps a fresh empty bean, so that getter
     * never returns null.
     */
    public void setUserFav(UserFavBean userFav) {
        this.userFav = userFav;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later changes the caller makes to
     * that list show through getPromotions.
     */
    public void setPromotions(List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

    /**
     * The largest nested bean: scalar lesson values plus three nested objects (studyStat,
     * teacherVo, course). Its accessors are spread through the class, not kept in field order.
     * Every String getter and the pptFileImgs getter replace null with an empty value, while the
     * three object getters return null as is.
     */
    public static class LessionBean {

        /**
         * The counters inside StudyStatBean, such as studyCount and buyCount, are separate from
         * this bean's own studyCount and buyCount fields. Setting one does not change the other.
         */
        private StudyStatBean studyStat;
        private int screenStatus;
        /**
         * Returned without a default by getTeacherVo. A chain down to the teacher's user needs two
         * null checks: the teacher and then its user.
         */
        private TeacherVoBean teacherVo;
        private int shopId;
        private int pid;
        /**
         * Every time-named field in this bean is an int except expectTime, which is a long. An int
         * holds at most 2,147,483,647, so copying expectTime into one of the int fields needs a
         * narrowing cast, and that cast drops the high bits of larger values.
         */
        private int createTime;
        /**
         * wisId, extraId1, extraId2 and introduceId are identifiers held as strings. Their getters
         * turn null into an empty string, so an unset identifier reads as empty text rather than
         * null.
         */
        private String wisId;
        private String brief;
        private String cover;
        private String encryptLive;
        private String fileKey;
        private int jieId;
        private int status;
        /**
         * StudyStatBean and CourseBean each declare their own integrationCount. All three are
         * independent ints with no syncing between them.
         */
        private int integrationCount;
        private int updator;
        private String lecturerIntro;
        private int courseId;
        private int teacherId;
        private int userId;
        private int orgId;
        private int id;
        /**
         * ptypeId, typeId and lessionType are three separate ints, and nothing in this class
         * derives one from another. A caller that needs a lesson category must choose which field
         * to read.
         */
        private int ptypeId;
        private String lessionName;
        private int lessionType;
        /**
         * StudyHistoryBean also has a silence flag. The two booleans are separate, and neither
         * setter touches the other.
         */
        private boolean silence;
        /**
         * currentPrice, specialPrice and sourcePrice are three independent doubles. No method here
         * picks between them or checks their order, so a caller choosing a price to show must
         * apply its own rule.
         */
        private double currentPrice;
        private double specialPrice;
        private String contentUrl;
        private int creator;
        /**
         * live, liveStatus and liveFinished are three separate fields with separate setters.
         * Nothing keeps them consistent: live can be false while liveStatus is nonzero.
         */
        private boolean live;
        private boolean search;
        private int typeId;
        /**
         * coverThumb and cover are separate strings, and both getters map null to empty text. An
         * empty coverThumb does not fall back to cover; the caller must do that itself.
         */
        private String coverThumb;
        private double sourcePrice;
        private int jf;
        private boolean deleted;
        private int updateTime;
        private int chapterId;
        /**
         * Independent of the root entity's cacheKey, although both use the same null-to-empty
         * getter rule.
         */
        private String cacheKey;
        private int maxPerson;
        private String lecturer;
        /**
         * Declared as an int here but as a String in CourseBean, so lesson and course durations
         * cannot be assigned to each other without parsing or formatting. formatDuration and
         * videoDuration are further separate fields.
         */
        private int expectDuration;
        /**
         * CourseBean carries its own stockStatus along with stockNum. This lesson-level value is
         * not derived from either.
         */
        private int stockStatus;
        private String extraId1;
        private String extraId2;
        /**
         * playback is an int while video is a boolean. They are stored independently, and no
         * getter combines them.
         */
        private int playback;
        private String tags;
        /**
         * viewCount, studyCount and buyCount each have a matching ...Show int (viewShow,
         * studyShow, buyShow). These are separate fields, and no getter substitutes one for the
         * other.
         */
        private int viewCount;
        private String content;
        private int studyCount;
        private int buyCount;
        private String shortDesc;
        private boolean sale;
        private int examId;
        private int integralDeduct;
        private int sort;
        private boolean liveFinished;
        /**
         * May be null; getCourse has no fallback. CourseBean repeats many lesson-level names
         * (prices, counts, lecturer), but their values are stored separately.
         */
        private CourseBean course;
        private int liveStatus;
        /**
         * The only long among the time-named fields in this bean. Values above 2,147,483,647 fit
         * here but would not fit the int fields around it.
         */
        private long expectTime;
        /**
         * usedAmount and usedAmountVod are two independent ints, and no total of the two is kept.
         */
        private int usedAmount;
        private int recommended;
        private String introduceId;
        private int viewShow;
        private int buyShow;
        /**
         * formatDuration is held as text, separately from the numeric videoDuration and
         * expectDuration. Nothing recomputes the text when either number changes.
         */
        private String formatDuration;
        private int usedAmountVod;
        /**
         * An int, so any size beyond 2,147,483,647 cannot be stored. Values larger than that
         * overflow before they reach the setter.
         */
        private int videoSize;
        private boolean video;
        private int sk1;
        private int studyShow;
        private int videoDuration;
        /**
         * Declared as ArrayList rather than List, so setPptFileImgs accepts only ArrayList
         * instances or subclasses of it.
         */
        private ArrayList<String> pptFileImgs;
        private int detailShow;
        /**
         * needPpt is an int and pptFileImgs is a separate list. Nothing here checks that the list
         * is non-empty when needPpt is nonzero.
         */
        private int needPpt;

        public StudyStatBean getStudyStat() {
            // Returns null when unset, unlike the String getters of this class, which never do.
            return studyStat;
        }

        public int getScreenStatus() {
            return screenStatus;
        }

        public TeacherVoBean getTeacherVo() {
            // No fallback object. getTeacherVo().getUser() throws NullPointerException when the
            // teacher was never set.
            return teacherVo;
        }

        public int getShopId() {
            return shopId;
        }

        public int getPid() {
            return pid;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getWisId() {
            // Maps null to an empty string, as every String getter in LessionBean does.
            return wisId==null?"":wisId;
        }

        public String getBrief() {
            return brief==null?"":brief;
        }

        public String getCover() {
            // An empty result may mean either an unset cover or one explicitly set to an empty
            // string; the getter makes them look the same.
            return cover == null ? "" : cover;
        }

        public String getEncryptLive() {
            return encryptLive == null ? "" : encryptLive;
        }

        public String getFileKey() {
            return fileKey == null ? "" : fileKey;
        }

        public int getJieId() {
            return jieId;
        }

        public int getStatus() {
            return status;
        }

        public int getIntegrationCount() {
            return integrationCount;
        }

        public int getUpdator() {
            return updator;
        }


        public String getLecturerIntro() {
            // Defaults to empty text. CourseBean.getLecturerIntro, for the same name, can return
            // null.
            return lecturerIntro == null ? "" : lecturerIntro;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public int getUserId() {
            return userId;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setStudyStat(StudyStatBean studyStat) {
            this.studyStat = studyStat;
        }

        public void setScreenStatus(int screenStatus) {
            this.screenStatus = screenStatus;
        }

        public void setTeacherVo(TeacherVoBean teacherVo) {
            this.teacherVo = teacherVo;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setWisId(String wisId) {
            // Storing null is allowed, and getWisId then reports an empty string.
            this.wisId = wisId;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setEncryptLive(String encryptLive) {
            this.encryptLive = encryptLive;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public void setJieId(int jieId) {
            this.jieId = jieId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIntegrationCount(int integrationCount) {
            this.integrationCount = integrationCount;
        }

        public void setUpdator(int updator) {
            this.updator = updator;
        }

        public void setLecturerIntro(String lecturerIntro) {
            this.lecturerIntro = lecturerIntro;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }


        /**
         * A teacher record reached through LessionBean.getTeacherVo. None of its getters default
         * anything, so every String and the nested user can come back null even where the
         * lesson-level getters of the same name never do.
         */
        public static class TeacherVoBean {

            /**
             * Five separately named certificate strings rather than a list. Code that wants all of
             * them must read each getter and skip nulls one by one.
             */
            private String cert1;
            private String cert2;
            private String cert3;
            private String cert4;
            private String cert5;
            private String comment;
            private String content;
            /**
             * Independent of LessionBean.cover. This getter returns null when unset, while the
             * lesson's getCover returns empty text.
             */
            private String cover;
            private int createTime;
            private int creator;
            private boolean deleted;
            private int favCount;
            /**
             * gainFromRoom and todayGainFromRoom are separate ints, as are headCount and
             * todayHeadCount. Nothing here adds the daily value into the total or resets it.
             */
            private int gainFromRoom;
            private boolean gzStatus;
            private int headCount;
            private int id;
            private int orgId;
            private int ptypeId;
            /**
             * Held as a String, while PromotionItemBean.rate is an int. Converting between them
             * needs parsing, and Integer.parseInt throws NumberFormatException on null or
             * non-numeric text.
             */
            private String rate;
            /**
             * rewardConfig and roomConfig are raw strings. This class never parses them, so any
             * structure inside them is for the caller to interpret.
             */
            private String rewardConfig;
            private String roomConfig;
            private String roomIntroduce;
            /**
             * roomName, roomIntroduce and roomSignUrl also appear in UserFavBean. The two sets are
             * stored separately and can differ.
             */
            private String roomName;
            private String roomSignUrl;
            private int schoolId;
            private boolean search;
            private int shopId;
            private int status;
            private int todayGainFromRoom;
            private int todayHeadCount;
            private int typeId;
            private int updateTime;
            private int updator;
            /**
             * A UserBean, not the UserBeanX used by promotion items. The two classes have no
             * common type, so one cannot be assigned to the other's field.
             */
            private UserBean user;
            /**
             * Separate from UserFavBean.deleted on the root entity. Setting either flag leaves the
             * other unchanged.
             */
            private boolean userFavDeleted;
            private int userId;
            /**
             * UserBean has its own vipEndTime. Both are ints, and neither setter updates the
             * other.
             */
            private int vipEndTime;

            public String getCert1() {
                // Like every getter in TeacherVoBean, returns the field unchanged, so null is
                // possible.
                return cert1;
            }

            public String getCert2() {
                return cert2;
            }

            public String getCert3() {
                return cert3;
            }

            public String getCert4() {
                return cert4;
            }

            public String getCert5() {
                return cert5;
            }

            public String getComment() {
                return comment;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public int getCreateTime() {
                return createTime;
            }

            public int getCreator() {
                return creator;
            }

            public int getFavCount() {
                return favCount;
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

            public int getOrgId() {
                return orgId;
            }

            public int getPtypeId() {
                return ptypeId;
            }

            public String getRate() {
                return rate;
            }

            public String getRewardConfig() {
                return rewardConfig;
            }

            public String getRoomConfig() {
                return roomConfig;
            }

            public String getRoomIntroduce() {
                return roomIntroduce;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getRoomSignUrl() {
                return roomSignUrl;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public int getShopId() {
                return shopId;
            }

            public int getStatus() {
                return status;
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

            public UserBean getUser() {
                // May be null, so chains such as getUser().getNickName() need a guard.
                return user;
            }

            public int getUserId() {
                return userId;
            }

            public int getVipEndTime() {
                return vipEndTime;
            }

            /**
             * The boolean accessors are grouped after the others and use the is prefix. Each
             * returns false when never set.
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
             * Setters in this class store the value as given. Null Strings stay null and are
             * returned as null.
             */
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

            public void setFavCount(int favCount) {
                this.favCount = favCount;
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

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setPtypeId(int ptypeId) {
                this.ptypeId = ptypeId;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setRewardConfig(String rewardConfig) {
                this.rewardConfig = rewardConfig;
            }

            public void setRoomConfig(String roomConfig) {
                this.roomConfig = roomConfig;
            }

            public void setRoomIntroduce(String roomIntroduce) {
                this.roomIntroduce = roomIntroduce;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public void setRoomSignUrl(String roomSignUrl) {
                this.roomSignUrl = roomSignUrl;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public void setSearch(boolean search) {
                this.search = search;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public void setUser(UserBean user) {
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
             * A user record attached to a teacher. PromotionItemBean.UserBeanX declares fields
             * with the same 66 names, but the classes are unrelated, so moving data between them
             * means copying field by field. All getters here return fields unchanged.
             */
            public static class UserBean {

                private int age;
                private String area;
                /**
                 * An int, as are createTime, updateTime and lastLogTime here. Each holds at most
                 * 2,147,483,647.
                 */
                private int birthday;
                private String city;
                private String comment;
                private int contribution;
                private String country;
                private int createTime;
                private int creator;
                private boolean dean;
                private boolean deleted;
                private String displayName;
                private String email;
                private int emailAuthStatus;
                private int gmId;
                private int gmStatus;
                /**
                 * groupIds and groupNames are two separate strings. Nothing here splits them or
                 * checks that they line up entry for entry.
                 */
                private String groupIds;
                private String groupNames;
                /**
                 * headCount and monthHeadCount are independent. Nothing adds one into the other or
                 * resets the monthly value.
                 */
                private int headCount;
                private String htid;
                private int id;
                private int idAuthStatus;
                private String imid;
                private String impwd;
                private String integrationRule;
                /**
                 * The field name already begins with "is", so its accessors are isIsEvalResult and
                 * setIsEvalResult. Code that searches for the property by accessor name must use
                 * those exact names.
                 */
                private boolean isEvalResult;
                private String lang;
                private int lastLogTime;
                /**
                 * leader and leaderName are both free strings, and nothing checks that they refer
                 * to the same entry.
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
                /**
                 * student and teacher are separate booleans. Both can be true or both false, and
                 * no rule here prevents either case.
                 */
                private boolean student;
                private boolean teacher;
                private int tgStatus;
                private String token;
                private String unionid;
                private int updateTime;
                private int updator;
                /**
                 * userLevel and userLevelName are stored side by side. Changing the number does
                 * not update the name.
                 */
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

                public boolean isDean() {
                    return dean;
                }

                public boolean isDeleted() {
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
                 * The doubled prefix comes from the field name isEvalResult. The getter still
                 * returns that same field.
                 */
                public boolean isIsEvalResult() {
                    return isEvalResult;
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

                public boolean isStudent() {
                    return student;
                }

                public boolean isTeacher() {
                    return teacher;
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
                 * Pairs with isIsEvalResult. Both read and write the single isEvalResult field.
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

                public void setWxunionid(String wxunionid) {
                    this.wxunionid = wxunionid;
                }
            }
        }

        /**
         * Counters for a lesson, reached through LessionBean.getStudyStat, which can return null.
         * Every value here is a primitive, so an unset counter reads as 0.
         */
        public static class StudyStatBean {

            private int createTime;
            private int creator;
            private boolean deleted;
            /**
             * An int, while LessionBean has extraId1 and extraId2 as strings. Comparing them needs
             * an explicit conversion.
             */
            private int extraId;
            private int freeCount;
            private int id;
            private int integrationCount;
            private int orgId;
            private int shopId;
            /**
             * sourceId and sourceType are ints here, while UserFavBean.sourceType is a String. The
             * same name carries different types across these beans.
             */
            private int sourceId;
            private int sourceType;
            private int studyCount;
            private int buyCount;
            /**
             * The only double among the counters. Adding it to an int counter gives a double, so 3
             * + 2.5 yields 5.5, not an int.
             */
            private double totalCount;
            private int updateTime;
            private int updator;

            public int getCreateTime() {
                return createTime;
            }

            public int getCreator() {
                return creator;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public int getExtraId() {
                return extraId;
            }

            public int getFreeCount() {
                return freeCount;
            }

            public int getId() {
                return id;
            }

            public int getIntegrationCount() {
                return integrationCount;
            }

            public int getOrgId() {
                return orgId;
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

            public int getStudyCount() {
                return studyCount;
            }

            public double getTotalCount() {
                // Returns 0.0 when never set, the same as a real zero total.
                return totalCount;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public int getUpdator() {
                return updator;
            }

            public int getBuyCount() {
                // Declared after the other accessors but reads the same buyCount field. It is
                // independent of LessionBean.buyCount.
                return buyCount;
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

            public void setFreeCount(int freeCount) {
                this.freeCount = freeCount;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntegrationCount(int integrationCount) {
                this.integrationCount = integrationCount;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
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

            public void setStudyCount(int studyCount) {
                this.studyCount = studyCount;
            }

            public void setTotalCount(double totalCount) {
                this.totalCount = totalCount;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdator(int updator) {
                this.updator = updator;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }
        }

        /**
         * Not related to getTypeId or getPtypeId; each reads its own field.
         */
        public int getLessionType() {
            return lessionType;
        }

        public void setLessionType(int lessionType) {
            this.lessionType = lessionType;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getLecturer() {
            // Defaults to empty text, while CourseBean.getLecturer can return null for the same
            // name.
            return lecturer == null ? "" : lecturer;
        }

        /**
         * Reads the boolean video field. getPlayback and getVideoDuration read other fields and
         * are not consulted.
         */
        public boolean isVideo() {
            return video;
        }

        public String getCoverThumb() {
            // Never returns null. An empty result does not mean the cover field is empty too.
            return coverThumb == null ? "" : coverThumb;
        }

        public boolean isSilence() {
            return silence;
        }

        public void setSilence(boolean silence) {
            this.silence = silence;
        }

        public void setPlayback(int playback) {
            this.playback = playback;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }

        public void setCoverThumb(String coverThumb) {
            this.coverThumb = coverThumb;
        }

        public String getLessionName() {
            // Null becomes empty text, so a lesson without a name displays as an empty string
            // rather than failing.
            return lessionName == null ? "" : lessionName;
        }

        public void setLessionName(String lessionName) {
            this.lessionName = lessionName;
        }

        public int getPlayback() {
            return playback;
        }

        public void setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
        }

        public String getCacheKey() {
            // Separate from the root entity's getCacheKey; both map null to an empty string.
            return cacheKey == null ? "" : cacheKey;
        }

        public ArrayList<String> getPptFileImgs() {
            // Returns a new empty ArrayList on each call while the field is null and does not
            // store it. Trace: with the field null, getPptFileImgs().add("a") followed by
            // getPptFileImgs().size() gives 0. Set a list first with setPptFileImgs before adding
            // through the getter.
            return pptFileImgs == null ? new ArrayList<>() : pptFileImgs;
        }

        public void setPptFileImgs(ArrayList<String> pptFileImgs) {
            // Stores the caller's list itself. Later changes to that list show up through
            // getPptFileImgs, and passing null brings back the throwaway-list default.
            this.pptFileImgs = pptFileImgs;
        }

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public int getNeedPpt() {
            // Any int is returned as set. The class does not limit it to particular values.
            return needPpt;
        }

        public void setNeedPpt(int needPpt) {
            this.needPpt = needPpt;
        }

        public String getExtraId1() {
            // extraId1 and extraId2 follow the same null-to-empty rule, so an unset id reads as
            // empty text.
            return extraId1 == null ? "" : extraId1;
        }

        public String getExtraId2() {
            return extraId2 == null ? "" : extraId2;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public String getContentUrl() {
            // Never null; callers that build an address from it still need to handle the empty
            // case.
            return contentUrl == null ? "" : contentUrl;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isLive() {
            // Read independently of getLiveStatus and isLiveFinished. A caller deciding whether a
            // lesson is live must choose which field to trust.
            return live;
        }

        public int getLiveStatus() {
            // Returns 0 when never set, which may be hard to tell from a real status of 0.
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public boolean isSearch() {
            return search;
        }

        public void setSearch(boolean search) {
            this.search = search;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public double getCurrentPrice() {
            // One of three independent prices. No method here falls back from specialPrice to
            // currentPrice or sourcePrice.
            return currentPrice;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public double getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(double specialPrice) {
            this.specialPrice = specialPrice;
        }

        public double getSourcePrice() {
            return sourcePrice;
        }

        public void setSourcePrice(double sourcePrice) {
            this.sourcePrice = sourcePrice;
        }

        public boolean isSale() {
            return sale;
        }

        public void setSale(boolean sale) {
            this.sale = sale;
        }

        public CourseBean getCourse() {
            // May be null. Unlike getLession on the root, no empty bean is supplied.
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        /**
         * A course record reached through LessionBean.getCourse. Its getters return fields
         * unchanged, so Strings such as courseName or cover may be null even though the
         * LessionBean getters of similar names never are.
         */
        public static class CourseBean {
            /**
             * An explicit empty no-argument constructor. It leaves every field at its default,
             * exactly like the implicit one the other nested beans get.
             */
            public CourseBean() {
            }

            /**
             * Placed before the field declarations, but it writes the same isQuota field that
             * getIsQuota reads further down.
             */
            public void setIsQuota(int isQuota) {
                this.isQuota = isQuota;
            }

            private String brief;
            private int buyCount;
            private int buyShow;
            private String classLocation;
            private String content;
            private String cover;
            /**
             * cover2 through cover5 are separate strings next to cover, not a list. Each must be
             * read on its own and may be null.
             */
            private String cover2;
            private String cover3;
            private String cover4;
            private String cover5;
            /**
             * courseName and title are two independent strings, and nothing picks one when the
             * other is null.
             */
            private String courseName;
            private int courseType;
            private String coverThumb;
            private int createTime;
            private int creator;
            private double currentPrice;
            private boolean deleted;
            /**
             * eTime and sTime are strings, while endTime and startTime are ints. The four are set
             * separately, and no method converts between the text and numeric forms.
             */
            private String eTime;
            private int endTime;
            /**
             * A String here but an int in LessionBean.expectDuration, so the two cannot be copied
             * across without conversion.
             */
            private String expectDuration;
            private int expectedNumber;
            private int favCount;
            /**
             * A boolean separate from the three price fields. A free course can still carry
             * nonzero prices, and nothing here zeroes them.
             */
            private boolean free;
            private int id;
            private int integralDeduct;
            private int integrationCount;
            private String introduceId;
            /**
             * isAgent, isBanjiCourse and isQuota have flag-like names but are ints, not booleans.
             * Any int is accepted and returned as given.
             */
            private int isAgent;
            private int isBanjiCourse;
            private int isQuota;
            private int jf;
            private String lecturer;
            private String lecturerIntro;
            /**
             * lessionNum and releasedLessionCount are independent ints. Nothing checks that the
             * released count stays at or below lessionNum.
             */
            private int lessionNum;
            private boolean live;
            private int orgId;
            private int pid;
            private int ptypeId;
            private int recommended;
            private int releasedLessionCount;
            private String sTime;
            private boolean search;
            private int shopId;
            private String shortDesc;
            private double sourcePrice;
            private double specialPrice;
            private int startTime;
            private int status;
            /**
             * stockNum and stockStatus are stored separately. A zero stockNum does not change
             * stockStatus.
             */
            private int stockNum;
            private int stockStatus;
            private int studyCount;
            private int studyShow;
            private String tags;
            private int teacherId;
            private String title;
            private int typeId;
            /**
             * A free-text string returned as set, possibly null.
             */
            private String upFor;
            private int updateTime;
            private int updator;
            private int userId;
            private int viewCount;
            private int viewShow;

            public String getBrief() {
                return brief;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public int getBuyShow() {
                return buyShow;
            }

            public String getClassLocation() {
                return classLocation;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public String getCover2() {
                return cover2;
            }

            public String getCover3() {
                return cover3;
            }

            public String getCover4() {
                return cover4;
            }

            public String getCover5() {
                return cover5;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getCourseType() {
                return courseType;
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

            public boolean isDeleted() {
                return deleted;
            }

            /**
             * The single-letter prefix of eTime is capitalised in the accessor name, giving
             * getETime and setETime. getSTime follows the same pattern for sTime.
             */
            public String getETime() {
                return eTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public String getExpectDuration() {
                return expectDuration;
            }

            public int getExpectedNumber() {
                return expectedNumber;
            }

            public int getFavCount() {
                return favCount;
            }

            public boolean isFree() {
                return free;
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

            public int getIsAgent() {
                return isAgent;
            }

            public int getIsBanjiCourse() {
                return isBanjiCourse;
            }

            public int getIsQuota() {
                // Returns the int flag as stored. Callers must choose which values count as set.
                return isQuota;
            }

            public int getJf() {
                return jf;
            }

            public String getLecturer() {
                return lecturer;
            }

            public String getLecturerIntro() {
                return lecturerIntro;
            }

            public int getLessionNum() {
                return lessionNum;
            }

            public boolean isLive() {
                return live;
            }

            public int getOrgId() {
                return orgId;
            }

            public int getPid() {
                return pid;
            }

            public int getPtypeId() {
                return ptypeId;
            }

            public int getRecommended() {
                return recommended;
            }

            public int getReleasedLessionCount() {
                return releasedLessionCount;
            }

            public String getSTime() {
                return sTime;
            }

            public boolean isSearch() {
                return search;
            }

            public int getShopId() {
                return shopId;
            }

            public String getShortDesc() {
                return shortDesc;
            }

            public double getSourcePrice() {
                return sourcePrice;
            }

            public double getSpecialPrice() {
                return specialPrice;
            }

            public int getStartTime() {
                return startTime;
            }

            public int getStatus() {
                return status;
            }

            public int getStockNum() {
                return stockNum;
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

            public int getTeacherId() {
                return teacherId;
            }

            public String getTitle() {
                return title;
            }

            public int getTypeId() {
                return typeId;
            }

            public String getUpFor() {
                return upFor;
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

            public int getViewCount() {
                return viewCount;
            }

            public int getViewShow() {
                return viewShow;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public void setBuyShow(int buyShow) {
                this.buyShow = buyShow;
            }

            public void setClassLocation(String classLocation) {
                this.classLocation = classLocation;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCover2(String cover2) {
                this.cover2 = cover2;
            }

            public void setCover3(String cover3) {
                this.cover3 = cover3;
            }

            public void setCover4(String cover4) {
                this.cover4 = cover4;
            }

            public void setCover5(String cover5) {
                this.cover5 = cover5;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCourseType(int courseType) {
                this.courseType = courseType;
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

            public void setCurrentPrice(double currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            /**
             * Stores the text as given. endTime is not updated from it.
             */
            public void setETime(String eTime) {
                this.eTime = eTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setExpectDuration(String expectDuration) {
                this.expectDuration = expectDuration;
            }

            public void setExpectedNumber(int expectedNumber) {
                this.expectedNumber = expectedNumber;
            }

            public void setFavCount(int favCount) {
                this.favCount = favCount;
            }

            public void setFree(boolean free) {
                this.free = free;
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

            public void setIsAgent(int isAgent) {
                this.isAgent = isAgent;
            }

            public void setIsBanjiCourse(int isBanjiCourse) {
                this.isBanjiCourse = isBanjiCourse;
            }

            public void setJf(int jf) {
                this.jf = jf;
            }

            public void setLecturer(String lecturer) {
                this.lecturer = lecturer;
            }

            public void setLecturerIntro(String lecturerIntro) {
                this.lecturerIntro = lecturerIntro;
            }

            public void setLessionNum(int lessionNum) {
                this.lessionNum = lessionNum;
            }

            public void setLive(boolean live) {
                this.live = live;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setPtypeId(int ptypeId) {
                this.ptypeId = ptypeId;
            }

            public void setRecommended(int recommended) {
                this.recommended = recommended;
            }

            public void setReleasedLessionCount(int releasedLessionCount) {
                this.releasedLessionCount = releasedLessionCount;
            }

            public void setSTime(String sTime) {
                this.sTime = sTime;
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

            public void setSourcePrice(double sourcePrice) {
                this.sourcePrice = sourcePrice;
            }

            public void setSpecialPrice(double specialPrice) {
                this.specialPrice = specialPrice;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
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

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public void setUpFor(String upFor) {
                this.upFor = upFor;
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

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public void setViewShow(int viewShow) {
                this.viewShow = viewShow;
            }
        }

        public int getIntegralDeduct() {
            return integralDeduct;
        }

        public String getFormatDuration() {
            // Never null. The text is not recalculated from videoDuration or expectDuration.
            return formatDuration == null ? "" : formatDuration;
        }

        public void setFormatDuration(String formatDuration) {
            this.formatDuration = formatDuration;
        }

        public void setIntegralDeduct(int integralDeduct) {
            this.integralDeduct = integralDeduct;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStockStatus() {
            // The lesson-level value. CourseBean.getStockStatus reads a separate field.
            return stockStatus;
        }

        public void setStockStatus(int stockStatus) {
            this.stockStatus = stockStatus;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public int getStudyCount() {
            return studyCount;
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getJf() {
            return jf;
        }

        public void setJf(int jf) {
            this.jf = jf;
        }

        public int getBuyShow() {
            return buyShow;
        }

        public void setBuyShow(int buyShow) {
            this.buyShow = buyShow;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDetailShow() {
            return detailShow;
        }

        public void setDetailShow(int detailShow) {
            this.detailShow = detailShow;
        }

        public int getExpectDuration() {
            // Returns the int form. CourseBean.getExpectDuration returns a String for the same
            // name.
            return expectDuration;
        }

        public void setExpectDuration(int expectDuration) {
            this.expectDuration = expectDuration;
        }

        public long getExpectTime() {
            // Returns a long. Assigning it to an int variable needs a cast, which truncates values
            // above 2,147,483,647.
            return expectTime;
        }

        public void setExpectTime(long expectTime) {
            this.expectTime = expectTime;
        }

        public void setExtraId1(String extraId1) {
            this.extraId1 = extraId1;
        }

        public void setExtraId2(String extraId2) {
            this.extraId2 = extraId2;
        }

        public String getIntroduceId() {
            // Null becomes an empty string, matching the other identifier-like strings in this
            // bean.
            return introduceId == null ? "" : introduceId;
        }

        public void setIntroduceId(String introduceId) {
            this.introduceId = introduceId;
        }

        public void setLecturer(String lecturer) {
            this.lecturer = lecturer;
        }

        public boolean isLiveFinished() {
            // Independent of isLive and getLiveStatus. All three can disagree because each has its
            // own setter.
            return liveFinished;
        }

        public void setLiveFinished(boolean liveFinished) {
            this.liveFinished = liveFinished;
        }

        public int getMaxPerson() {
            return maxPerson;
        }

        public void setMaxPerson(int maxPerson) {
            this.maxPerson = maxPerson;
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

        public String getShortDesc() {
            // Never null. CourseBean.getShortDesc can return null for the same name.
            return shortDesc == null ? "" : shortDesc;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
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

        public int getStudyShow() {
            return studyShow;
        }

        public void setStudyShow(int studyShow) {
            this.studyShow = studyShow;
        }

        public String getTags() {
            // Returns the tags as one string. No splitting happens here, and an unset value reads
            // as empty text.
            return tags == null ? "" : tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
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

        public int getVideoDuration() {
            // An int, separate from the String formatDuration. Updating this does not change the
            // displayed text.
            return videoDuration;
        }

        public void setVideoDuration(int videoDuration) {
            this.videoDuration = videoDuration;
        }

        public int getVideoSize() {
            // An int, capped at 2,147,483,647 by the type.
            return videoSize;
        }

        public void setVideoSize(int videoSize) {
            this.videoSize = videoSize;
        }

        public int getViewCount() {
            // The raw count. getViewShow returns a separate int, and this getter never falls back
            // to it.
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
    }

    /**
     * A study history record held by the root entity. getStudyHistory returns it without a
     * default, and all its fields are primitives except dataBack.
     */
    public static class StudyHistoryBean {

        private int courseId;
        private int createTime;
        private int creator;
        /**
         * The only String in this bean, returned as set, possibly null. Nothing here parses it.
         */
        private String dataBack;
        private boolean deleted;
        private int id;
        private int lessionId;
        private int orgId;
        /**
         * An int that starts at 0 and changes only through setPlayCount; nothing here increments
         * it.
         */
        private int playCount;
        private int shopId;
        /**
         * Separate from LessionBean.silence; setting one leaves the other as it was.
         */
        private boolean silence;
        private int teacherId;
        private int updateTime;
        private int updator;
        private int userId;
        /**
         * An int id returned as set, 0 when never given.
         */
        private int vipId;

        public int getCourseId() {
            return courseId;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        public String getDataBack() {
            // No null default, unlike the lesson's String getters.
            return dataBack;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public int getId() {
            return id;
        }

        public int getLessionId() {
            return lessionId;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getPlayCount() {
            return playCount;
        }

        public int getShopId() {
            return shopId;
        }

        public boolean isSilence() {
            return silence;
        }

        public int getTeacherId() {
            return teacherId;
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

        public int getVipId() {
            return vipId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public void setDataBack(String dataBack) {
            this.dataBack = dataBack;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLessionId(int lessionId) {
            this.lessionId = lessionId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setSilence(boolean silence) {
            this.silence = silence;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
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

        public void setVipId(int vipId) {
            this.vipId = vipId;
        }
    }

    /**
     * A two-string holder for a pull address and a push address. Both getters return null until
     * set.
     */
    public static class RtmpUrlBean {

        private String pullUrl;
        private String pushUrl;

        public String getPullUrl() {
            // Returns null when unset. Callers must check before opening a stream with it.
            return pullUrl;
        }

        public String getPushUrl() {
            return pushUrl;
        }

        public void setPullUrl(String pullUrl) {
            this.pullUrl = pullUrl;
        }

        public void setPushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
        }
    }

    /**
     * Live settings held as strings. Only getLiveServerSuffixStu and getTopicStu replace null with
     * empty text; every other getter here can return null.
     */
    public static class LiveBean {

        /**
         * A port kept as a String. Turning it into a number needs Integer.parseInt, which throws
         * NumberFormatException for null or non-digit text.
         */
        private String dmsPort;
        private String dmsServerUrl;
        /**
         * hlsSuffix and liveHlsUrl are separate strings. Nothing joins the suffix onto the address
         * here.
         */
        private String hlsSuffix;
        private String inviteUrl;
        private String liveHlsUrl;
        private String livePushUrl;
        private String liveRtmpUrl;
        /**
         * liveServerSuffix and liveServerSuffixStu are separate, and only the second has a
         * null-to-empty getter.
         */
        private String liveServerSuffix;
        private String liveServerSuffixStu;
        private String liveServerUrl;
        private String thApp;
        /**
         * One of only two LiveBean fields whose getter never returns null.
         */
        private String topicStu;

        public String getDmsPort() {
            return dmsPort;
        }

        public String getDmsServerUrl() {
            return dmsServerUrl;
        }

        public String getHlsSuffix() {
            return hlsSuffix;
        }

        public String getInviteUrl() {
            return inviteUrl;
        }

        public String getLiveHlsUrl() {
            return liveHlsUrl;
        }

        public String getLivePushUrl() {
            return livePushUrl;
        }

        public String getLiveRtmpUrl() {
            return liveRtmpUrl;
        }

        public String getLiveServerSuffix() {
            return liveServerSuffix;
        }

        public String getLiveServerSuffixStu() {
            // Null becomes an empty string. getLiveServerSuffix, for the sibling field, does not
            // do this.
            return liveServerSuffixStu == null ? "" : liveServerSuffixStu;
        }

        public String getLiveServerUrl() {
            return liveServerUrl;
        }

        public String getThApp() {
            return thApp;
        }

        public String getTopicStu() {
            // Returns empty text for null, so a caller can concatenate it without a null check.
            return topicStu == null ? "" : topicStu;
        }

        public void setDmsPort(String dmsPort) {
            this.dmsPort = dmsPort;
        }

        public void setDmsServerUrl(String dmsServerUrl) {
            this.dmsServerUrl = dmsServerUrl;
        }

        public void setHlsSuffix(String hlsSuffix) {
            this.hlsSuffix = hlsSuffix;
        }

        public void setInviteUrl(String inviteUrl) {
            this.inviteUrl = inviteUrl;
        }

        public void setLiveHlsUrl(String liveHlsUrl) {
            this.liveHlsUrl = liveHlsUrl;
        }

        public void setLivePushUrl(String livePushUrl) {
            this.livePushUrl = livePushUrl;
        }

        public void setLiveRtmpUrl(String liveRtmpUrl) {
            this.liveRtmpUrl = liveRtmpUrl;
        }

        public void setLiveServerSuffix(String liveServerSuffix) {
            this.liveServerSuffix = liveServerSuffix;
        }

        public void setLiveServerSuffixStu(String liveServerSuffixStu) {
            this.liveServerSuffixStu = liveServerSuffixStu;
        }

        public void setLiveServerUrl(String liveServerUrl) {
            this.liveServerUrl = liveServerUrl;
        }

        public void setThApp(String thApp) {
            this.thApp = thApp;
        }

        public void setTopicStu(String topicStu) {
            this.topicStu = topicStu;
        }
    }

    /**
     * One promotion and its items. The list promotionItem is stored by reference and returned
     * possibly null, and groupNumber and groupMoney here are independent of the root entity's
     * fields of the same names.
     */
    public static class PromotionsBean {

        private int id;
        /**
         * type and typeName are stored as two free strings. Changing one does not update the
         * other.
         */
        private String type;
        private String typeName;
        private String promotionName;
        private int status;
        /**
         * isShow is an int, while show (below) is a boolean. Both exist side by side: getIsShow
         * reads the int and isShow() reads the boolean.
         */
        private int isShow;
        private int groupNumber;
        private double groupMoney;
        /**
         * A flag-like value held as a String, not a boolean. Comparisons must be done as text, and
         * the value may be null.
         */
        private String isGroupBuy;
        private boolean show;
        /**
         * Held by reference. getPromotionItem returns the same list, possibly null, and changes
         * through it affect this promotion.
         */
        private List<PromotionItemBean> promotionItem;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public int getStatus() {
            return status;
        }

        public int getIsShow() {
            // Reads the int isShow field, not the boolean read by isShow().
            return isShow;
        }

        public int getGroupNumber() {
            return groupNumber;
        }

        public double getGroupMoney() {
            return groupMoney;
        }

        public String getIsGroupBuy() {
            return isGroupBuy;
        }

        public boolean isShow() {
            // Despite the name, this reads the boolean field show. The int isShow field is reached
            // only through getIsShow.
            return show;
        }

        public List<PromotionItemBean> getPromotionItem() {
            // May return null. Iterating the items needs a null check first.
            return promotionItem;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public void setGroupNumber(int groupNumber) {
            this.groupNumber = groupNumber;
        }

        public void setGroupMoney(double groupMoney) {
            this.groupMoney = groupMoney;
        }

        public void setIsGroupBuy(String isGroupBuy) {
            this.isGroupBuy = isGroupBuy;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setPromotionItem(List<PromotionItemBean> promotionItem) {
            // Keeps the caller's list instance. Later changes the caller makes to it show through
            // getPromotionItem.
            this.promotionItem = promotionItem;
        }

        /**
         * One entry under a promotion, with its own user. All values are stored independently;
         * none is computed from another.
         */
        public static class PromotionItemBean {

            private int id;
            private int shopId;
            private int orgId;
            /**
             * promotionId is a plain int, and nothing here checks that it matches the id of the
             * PromotionsBean holding this item.
             */
            private int promotionId;
            /**
             * promotionName and promotionType repeat values a PromotionsBean also has
             * (promotionName, type). The copies are stored separately and can differ.
             */
            private String promotionName;
            private String promotionType;
            /**
             * promotionStartTime and promotionEndTime are separate from startTime and endTime, and
             * all four are ints. Nothing orders them or checks that end follows start.
             */
            private int promotionStartTime;
            private int promotionEndTime;
            /**
             * Stored as given. It is not recomputed from the start and end times when those
             * change.
             */
            private int remainingTime;
            private int status;
            /**
             * An int here but a String in TeacherVoBean.rate. The two are not interchangeable
             * without conversion.
             */
            private int rate;
            private int sourceType;
            private int sourceId;
            private int sourceUserId;
            private int lastDay;
            /**
             * A flag-like name held as an int. Nothing here derives it from the end times or from
             * remainingTime.
             */
            private int isOutOfTime;
            /**
             * amount, expectAmount and balance are ints, while money is a double. Mixing them in
             * arithmetic yields a double, so 3 + 0.5 gives 3.5.
             */
            private int amount;
            private int expectAmount;
            private double money;
            private int startTime;
            private int endTime;
            private String actionDesc;
            /**
             * giveType, giveId and giveDesc are three independent fields. Nothing ties the
             * description to the id.
             */
            private int giveType;
            private int giveId;
            private String giveDesc;
            /**
             * couponType and cardType are separate ints, and neither is checked against the other.
             */
            private int couponType;
            private int userId;
            private int orderId;
            private int cardType;
            private String cardNum;
            private String cardPwd;
            private String roomName;
            private String shareUrl;
            private int balance;
            private String sourceName;
            /**
             * A UserBeanX, not the UserBean used by TeacherVoBean. The types are unrelated, so one
             * cannot be assigned where the other is expected.
             */
            private UserBeanX user;
            private int creator;
            private int updator;
            private int createTime;
            private int updateTime;
            private boolean deleted;
            /**
             * A boolean that starts false and changes only through setJoin.
             */
            private boolean join;

            public int getId() {
                return id;
            }

            public int getShopId() {
                return shopId;
            }

            public int getOrgId() {
                return orgId;
            }

            public int getPromotionId() {
                return promotionId;
            }

            public String getPromotionName() {
                return promotionName;
            }

            public String getPromotionType() {
                return promotionType;
            }

            public int getPromotionStartTime() {
                return promotionStartTime;
            }

            public int getPromotionEndTime() {
                return promotionEndTime;
            }

            public int getRemainingTime() {
                return remainingTime;
            }

            public int getStatus() {
                return status;
            }

            public int getRate() {
                return rate;
            }

            public int getSourceType() {
                return sourceType;
            }

            public int getSourceId() {
                return sourceId;
            }

            public int getSourceUserId() {
                return sourceUserId;
            }

            public int getLastDay() {
                return lastDay;
            }

            public int getIsOutOfTime() {
                return isOutOfTime;
            }

            public int getAmount() {
                return amount;
            }

            public int getExpectAmount() {
                return expectAmount;
            }

            public double getMoney() {
                return money;
            }

            public int getStartTime() {
                return startTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public String getActionDesc() {
                return actionDesc;
            }

            public int getGiveType() {
                return giveType;
            }

            public int getGiveId() {
                return giveId;
            }

            public String getGiveDesc() {
                return giveDesc;
            }

            public int getCouponType() {
                return couponType;
            }

            public int getUserId() {
                return userId;
            }

            public int getOrderId() {
                return orderId;
            }

            public int getCardType() {
                return cardType;
            }

            public String getCardNum() {
                return cardNum;
            }

            public String getCardPwd() {
                return cardPwd;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public int getBalance() {
                return balance;
            }

            public String getSourceName() {
                return sourceName;
            }

            public UserBeanX getUser() {
                // May be null; getUser().getNickName() needs a guard.
                return user;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setPromotionId(int promotionId) {
                this.promotionId = promotionId;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }

            public void setPromotionStartTime(int promotionStartTime) {
                this.promotionStartTime = promotionStartTime;
            }

            public void setPromotionEndTime(int promotionEndTime) {
                this.promotionEndTime = promotionEndTime;
            }

            public void setRemainingTime(int remainingTime) {
                this.remainingTime = remainingTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public void setSourceId(int sourceId) {
                this.sourceId = sourceId;
            }

            public void setSourceUserId(int sourceUserId) {
                this.sourceUserId = sourceUserId;
            }

            public void setLastDay(int lastDay) {
                this.lastDay = lastDay;
            }

            public void setIsOutOfTime(int isOutOfTime) {
                this.isOutOfTime = isOutOfTime;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setExpectAmount(int expectAmount) {
                this.expectAmount = expectAmount;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setActionDesc(String actionDesc) {
                this.actionDesc = actionDesc;
            }

            public void setGiveType(int giveType) {
                this.giveType = giveType;
            }

            public void setGiveId(int giveId) {
                this.giveId = giveId;
            }

            public void setGiveDesc(String giveDesc) {
                this.giveDesc = giveDesc;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public void setCardPwd(String cardPwd) {
                this.cardPwd = cardPwd;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setBalance(int balance) {
                this.balance = balance;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public void setUser(UserBeanX user) {
                this.user = user;
            }

            /**
             * These creator, updator, time and flag accessors sit after the setters but follow the
             * same plain get and set pattern.
             */
            public int getCreator() {
                return creator;
            }

            public void setCreator(int creator) {
                this.creator = creator;
            }

            public int getUpdator() {
                return updator;
            }

            public void setUpdator(int updator) {
                this.updator = updator;
            }

            public int getCreateTime() {
                return createTime;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public boolean isJoin() {
                return join;
            }

            public void setJoin(boolean join) {
                this.join = join;
            }

            /**
             * A user record for a promotion item. Its field names match TeacherVoBean.UserBean one
             * for one, but it is a separate class with no shared supertype, and all its getters
             * return fields unchanged, including null Strings.
             */
            public static class UserBeanX {

                private int id;
                private int createTime;
                private int creator;
                private boolean deleted;
                private int headCount;
                private String htid;
                private String lang;
                private int orgId;
                private String password;
                private int recommend;
                private int shopId;
                private int status;
                private int updateTime;
                private int updator;
                private int userLevel;
                private String userLevelName;
                private int userScore;
                private int wxSubs;
                private String wxid;
                private String wxunionid;
                private String shuoMing;
                private String nickName;
                private String qrcode;
                private int age;
                private String comment;
                private String displayName;
                private String area;
                private String realName;
                private int sex;
                private String integrationRule;
                private String email;
                private String mobile;
                private int mobileAuthStatus;
                private int emailAuthStatus;
                private String imid;
                private int idAuthStatus;
                private String token;
                private String country;
                private String province;
                private String city;
                private int lastLogTime;
                private int perfectInfo;
                private String portrait;
                private String unionid;
                private String leader;
                private String leaderName;
                private int birthday;
                private int payStatus;
                private String location;
                private String roles;
                private int gmStatus;
                private int gmId;
                private int tgStatus;
                private String impwd;
                private int nextLine;
                private int contribution;
                private boolean dean;
                private String groupIds;
                private String groupNames;
                /**
                 * As in UserBean, the field's "is" prefix gives the accessors isIsEvalResult and
                 * setIsEvalResult.
                 */
                private boolean isEvalResult;
                private int monthHeadCount;
                private String skill;
                private boolean student;
                private boolean teacher;
                private String userName;
                private int vipEndTime;

                public int getId() {
                    return id;
                }

                public int getCreateTime() {
                    return createTime;
                }

                public int getCreator() {
                    return creator;
                }

                public boolean isDeleted() {
                    return deleted;
                }

                public int getHeadCount() {
                    return headCount;
                }

                public String getHtid() {
                    return htid;
                }

                public String getLang() {
                    return lang;
                }

                public int getOrgId() {
                    return orgId;
                }

                public String getPassword() {
                    return password;
                }

                public int getRecommend() {
                    return recommend;
                }

                public int getShopId() {
                    return shopId;
                }

                public int getStatus() {
                    return status;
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

                public int getUserScore() {
                    return userScore;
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

                public String getShuoMing() {
                    return shuoMing;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getQrcode() {
                    return qrcode;
                }

                public int getAge() {
                    return age;
                }

                public String getComment() {
                    return comment;
                }

                public String getDisplayName() {
                    return displayName;
                }

                public String getArea() {
                    return area;
                }

                public String getRealName() {
                    return realName;
                }

                public int getSex() {
                    return sex;
                }

                public String getIntegrationRule() {
                    return integrationRule;
                }

                public String getEmail() {
                    return email;
                }

                public String getMobile() {
                    return mobile;
                }

                public int getMobileAuthStatus() {
                    return mobileAuthStatus;
                }

                public int getEmailAuthStatus() {
                    return emailAuthStatus;
                }

                public String getImid() {
                    return imid;
                }

                public int getIdAuthStatus() {
                    return idAuthStatus;
                }

                public String getToken() {
                    return token;
                }

                public String getCountry() {
                    return country;
                }

                public String getProvince() {
                    return province;
                }

                public String getCity() {
                    return city;
                }

                public int getLastLogTime() {
                    return lastLogTime;
                }

                public int getPerfectInfo() {
                    return perfectInfo;
                }

                public String getPortrait() {
                    return portrait;
                }

                public String getUnionid() {
                    return unionid;
                }

                public String getLeader() {
                    return leader;
                }

                public String getLeaderName() {
                    return leaderName;
                }

                public int getBirthday() {
                    return birthday;
                }

                public int getPayStatus() {
                    return payStatus;
                }

                public String getLocation() {
                    return location;
                }

                public String getRoles() {
                    return roles;
                }

                public int getGmStatus() {
                    return gmStatus;
                }

                public int getGmId() {
                    return gmId;
                }

                public int getTgStatus() {
                    return tgStatus;
                }

                public String getImpwd() {
                    return impwd;
                }

                public int getNextLine() {
                    return nextLine;
                }

                public int getContribution() {
                    return contribution;
                }

                public boolean isDean() {
                    return dean;
                }

                public String getGroupIds() {
                    return groupIds;
                }

                public String getGroupNames() {
                    return groupNames;
                }

                public boolean isIsEvalResult() {
                    // Reads the isEvalResult field; the doubled prefix comes from the field's
                    // name.
                    return isEvalResult;
                }

                public int getMonthHeadCount() {
                    return monthHeadCount;
                }

                public String getSkill() {
                    return skill;
                }

                public boolean isStudent() {
                    return student;
                }

                public boolean isTeacher() {
                    return teacher;
                }

                public String getUserName() {
                    return userName;
                }

                public int getVipEndTime() {
                    return vipEndTime;
                }

                public void setId(int id) {
                    this.id = id;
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

                public void setHeadCount(int headCount) {
                    this.headCount = headCount;
                }

                public void setHtid(String htid) {
                    this.htid = htid;
                }

                public void setLang(String lang) {
                    this.lang = lang;
                }

                public void setOrgId(int orgId) {
                    this.orgId = orgId;
                }

                public void setPassword(String password) {
                    this.password = password;
                }

                public void setRecommend(int recommend) {
                    this.recommend = recommend;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public void setStatus(int status) {
                    this.status = status;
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

                public void setUserScore(int userScore) {
                    this.userScore = userScore;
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

                public void setShuoMing(String shuoMing) {
                    this.shuoMing = shuoMing;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setQrcode(String qrcode) {
                    this.qrcode = qrcode;
                }

                public void setAge(int age) {
                    this.age = age;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public void setDisplayName(String displayName) {
                    this.displayName = displayName;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }

                public void setIntegrationRule(String integrationRule) {
                    this.integrationRule = integrationRule;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setMobileAuthStatus(int mobileAuthStatus) {
                    this.mobileAuthStatus = mobileAuthStatus;
                }

                public void setEmailAuthStatus(int emailAuthStatus) {
                    this.emailAuthStatus = emailAuthStatus;
                }

                public void setImid(String imid) {
                    this.imid = imid;
                }

                public void setIdAuthStatus(int idAuthStatus) {
                    this.idAuthStatus = idAuthStatus;
                }

                public void setToken(String token) {
                    this.token = token;
                }

                public void setCountry(String country) {
                    this.country = country;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setLastLogTime(int lastLogTime) {
                    this.lastLogTime = lastLogTime;
                }

                public void setPerfectInfo(int perfectInfo) {
                    this.perfectInfo = perfectInfo;
                }

                public void setPortrait(String portrait) {
                    this.portrait = portrait;
                }

                public void setUnionid(String unionid) {
                    this.unionid = unionid;
                }

                public void setLeader(String leader) {
                    this.leader = leader;
                }

                public void setLeaderName(String leaderName) {
                    this.leaderName = leaderName;
                }

                public void setBirthday(int birthday) {
                    this.birthday = birthday;
                }

                public void setPayStatus(int payStatus) {
                    this.payStatus = payStatus;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public void setRoles(String roles) {
                    this.roles = roles;
                }

                public void setGmStatus(int gmStatus) {
                    this.gmStatus = gmStatus;
                }

                public void setGmId(int gmId) {
                    this.gmId = gmId;
                }

                public void setTgStatus(int tgStatus) {
                    this.tgStatus = tgStatus;
                }

                public void setImpwd(String impwd) {
                    this.impwd = impwd;
                }

                public void setNextLine(int nextLine) {
                    this.nextLine = nextLine;
                }

                public void setContribution(int contribution) {
                    this.contribution = contribution;
                }

                public void setDean(boolean dean) {
                    this.dean = dean;
                }

                public void setGroupIds(String groupIds) {
                    this.groupIds = groupIds;
                }

                public void setGroupNames(String groupNames) {
                    this.groupNames = groupNames;
                }

                public void setIsEvalResult(boolean isEvalResult) {
                    this.isEvalResult = isEvalResult;
                }

                public void setMonthHeadCount(int monthHeadCount) {
                    this.monthHeadCount = monthHeadCount;
                }

                public void setSkill(String skill) {
                    this.skill = skill;
                }

                public void setStudent(boolean student) {
                    this.student = student;
                }

                public void setTeacher(boolean teacher) {
                    this.teacher = teacher;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setVipEndTime(int vipEndTime) {
                    this.vipEndTime = vipEndTime;
                }
            }
        }
    }

    /**
     * A favourite record. The root entity creates one on demand through getUserFav, so a bean in
     * that field may have only zeros, false and nulls if nothing was set.
     */
    public static class UserFavBean {

        private int createTime;
        private int creator;
        private boolean deleted;
        /**
         * favId, id and sourceId are three separate ints. A fresh bean made by getUserFav has all
         * three at 0.
         */
        private int favId;
        /**
         * An int type code returned as set. Nothing here limits its values.
         */
        private int favType;
        private int id;
        private int orgId;
        /**
         * roomIntroduce, roomName and roomSignUrl mirror TeacherVoBean fields of the same names,
         * but these are separate copies and may be null here.
         */
        private String roomIntroduce;
        private String roomName;
        private String roomSignUrl;
        private int shopId;
        private int sourceId;
        /**
         * A String here, while StudyStatBean and PromotionItemBean hold sourceType as an int.
         * Comparing across them needs a conversion.
         */
        private String sourceType;
        private int updateTime;
        private int updator;
        private int userId;

        public int getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        public boolean isDeleted() {
            // Returns false both for a bean created empty by getUserFav and for one explicitly
            // marked as not deleted.
            return deleted;
        }

        public int getFavId() {
            return favId;
        }

        public int getFavType() {
            return favType;
        }

        public int getId() {
            return id;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getRoomIntroduce() {
            return roomIntroduce;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomSignUrl() {
            return roomSignUrl;
        }

        public int getShopId() {
            return shopId;
        }

        public int getSourceId() {
            return sourceId;
        }

        public String getSourceType() {
            // Returns null on a bean made empty by getUserFav. Callers comparing it must guard
            // against null.
            return sourceType;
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

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setFavId(int favId) {
            this.favId = favId;
        }

        public void setFavType(int favType) {
            this.favType = favType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setRoomIntroduce(String roomIntroduce) {
            this.roomIntroduce = roomIntroduce;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomSignUrl(String roomSignUrl) {
            this.roomSignUrl = roomSignUrl;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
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
}
