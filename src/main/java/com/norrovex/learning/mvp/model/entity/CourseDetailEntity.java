/*
 * Holds one course-detail record as a tree of plain mutable beans. The root object keeps a course
 * part, a lesson part, a study-history part, a favourite part and a list of promotions, plus a few
 * loose values, and each part is its own static nested class with private fields and public
 * getters and setters. Methods only read or write their own fields. The exceptions are getters
 * that return a substitute when the field is null: many String getters give an empty string, three
 * root getters create and keep an empty child bean, and the promotion-item list getter returns a
 * new empty list. Getters of LissionBean and its nested types return fields unchanged, so callers
 * must check for null there. The promotion item wraps a plain String into an Android
 * SpannableString so that styled text can be attached to it later.
 */
package com.norrovex.learning.mvp.model.entity;

import android.text.SpannableString;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 课程详情
 */
public class CourseDetailEntity {

    /**
     * Read through getCourse, which fills this field on first access while it is still null. After
     * any getCourse call the field is non-null until setCourse(null) clears it again.
     */
    private CourseBean course;
    /**
     * getCoursePromotion returns an empty string in place of a null here, but the field itself
     * stays null until a setter call gives it a value.
     */
    private String coursePromotion;
    /**
     * A double that defaults to 0.0. PromotionsBean has a field with the same name and type, and
     * nothing in this file keeps the two values in step.
     */
    private double groupMoney;
    /**
     * An int that defaults to 0. It has the same name as a field in PromotionsBean, and the two
     * are stored and read separately.
     */
    private int groupNumber;
    /**
     * Read through getLession, which creates and stores an empty LissionBean when this is null.
     * Unlike an empty CourseBean, that blank lesson's String getters still return null.
     */
    private LissionBean lession;
    /**
     * Kept apart from lession.getId() and from the lessionId inside studyHistoryBean. No code here
     * compares or copies between them, so each one has to be set on its own.
     */
    private int lessionId;
    /**
     * Not created on demand. getStudyHistory returns this field as it is, so it stays null until
     * setStudyHistory is called with an object.
     */
    private studyHistoryBean studyHistory;
    /**
     * getUrl returns an empty string in place of null. The stored value is not changed by that
     * read.
     */
    private String url;
    /**
     * Read through getUserFav, which creates and keeps an empty UserFavBean when this is null.
     * Every read after that returns that same object.
     */
    private UserFavBean userFav;
    /**
     * Returned unchanged by getPromotions, so a null list and an empty list stay different to
     * callers. The setter keeps the caller's list reference, so later changes made through that
     * reference also show up through the getter.
     */
    private List<PromotionsBean> promotions;
    /**
     * Unlike url, this field has a getter with no null substitution, so a record that never had it
     * set gives null.
     */
    private String exerciseUrl;

    /**
     * Never returns null. If the field is null, a blank CourseBean is created and stored first, so
     * repeated calls give the same object and edits made through it persist. For example, on a
     * fresh entity getCourse().setTitle("A") followed by getCourse().getTitle() gives "A", while
     * getCourse().getTitle() alone gives "" because the blank bean's title is null.
     */
    public CourseBean getCourse() {
        // Null arises both for a newly built entity and after setCourse(null). In either case a
        // new blank CourseBean, with zero numbers and false flags, is put in place.
        if (course == null) {
            course = new CourseBean();
        }
        return course;
    }

    /**
     * Maps null to "", so callers can call isEmpty() or length() on the result without checking
     * for null. An empty string that was actually stored reads the same way.
     */
    public String getCoursePromotion() {
        return coursePromotion == null ? "" : coursePromotion;
    }

    /**
     * Returns 0.0 when the value was never set, and callers cannot tell that apart from a stored
     * zero.
     */
    public double getGroupMoney() {
        return groupMoney;
    }

    /**
     * Returns 0 when the value was never set. Nothing here checks it against
     * PromotionsBean.getGroupNumber().
     */
    public int getGroupNumber() {
        return groupNumber;
    }

    /**
     * Same creating pattern as getCourse. The first call on a null field stores a blank
     * LissionBean and later calls return it. Its nested parts are not created, so
     * getLession().getTeacherVo() and getLession().getStudyStat() are still null on a fresh
     * entity.
     */
    public LissionBean getLession() {
        // Both a fresh entity and one where setLession(null) was called reach this branch.
        if (lession == null) {
            lession = new LissionBean();
        }
        return lession;
    }

    /**
     * Returns 0 when unset. This is the root's own copy and is not read from the lesson bean.
     */
    public int getLessionId() {
        return lessionId;
    }

    /**
     * No null substitution. On a fresh entity, getStudyHistory().getPlayCount() throws
     * NullPointerException, so callers must check the result before using it.
     */
    public studyHistoryBean getStudyHistory() {
        return studyHistory;
    }

    /**
     * Maps null to "", so a missing url and an empty url read the same to callers.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    /**
     * Creates and keeps a blank UserFavBean on first call when the field is null, so this never
     * returns null. The blank bean reports 0 for every id and false for deleted.
     */
    public UserFavBean getUserFav() {
        if (userFav == null) {
            userFav = new UserFavBean();
        }
        return userFav;
    }

    /**
     * Returns the stored reference, which may be null. Each PromotionsBean inside it does guard
     * its own item list.
     */
    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    /**
     * Stores the reference as given, with no copy and no null check. Passing null makes
     * getPromotions return null again.
     */
    public void setPromotions(List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

    /**
     * Returns null when the value was never set, unlike getUrl next to it.
     */
    public String getExerciseUrl() {
        return exerciseUrl;
    }

    /**
     * Stores the value as given. Null is accepted and read back as null.
     */
    public void setExerciseUrl(String exerciseUrl) {
        this.exerciseUrl = exerciseUrl;
    }

    /**
     * Replaces the stored bean. A null stored here does not reach readers, because the next
     * getCourse call creates a fresh blank CourseBean in its place and any values held by the old
     * one are lost to this entity.
     */
    public void setCourse(CourseBean course) {
        this.course = course;
    }

    /**
     * Accepts null. getCoursePromotion still reports "" in that case.
     */
    public void setCoursePromotion(String coursePromotion) {
        this.coursePromotion = coursePromotion;
    }

    /**
     * Stores the amount as given. No range check is made, so negative values are kept as they are.
     */
    public void setGroupMoney(double groupMoney) {
        this.groupMoney = groupMoney;
    }

    /**
     * Stores the count as given, with no range check.
     */
    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    /**
     * As with setCourse, passing null only lasts until the next getLession call, which puts a new
     * blank LissionBean in place.
     */
    public void setLession(LissionBean lession) {
        this.lession = lession;
    }

    /**
     * Sets only the root copy. The lesson bean and the study-history bean keep their own ids.
     */
    public void setLessionId(int lessionId) {
        this.lessionId = lessionId;
    }

    /**
     * Passing null here makes getStudyHistory return null, because that getter does not create a
     * replacement.
     */
    public void setStudyHistory(studyHistoryBean studyHistory) {
        this.studyHistory = studyHistory;
    }

    /**
     * Null is stored as is. getUrl turns it into "".
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Null lasts only until the next getUserFav call, which then stores a new blank UserFavBean.
     */
    public void setUserFav(UserFavBean userFav) {
        this.userFav = userFav;
    }

    /**
     * Course part of the record. Every String getter here maps null to an empty string. The three
     * object-valued getters (user, teacher, teacherVo) return their fields unchanged and may give
     * null. Numbers default to 0 and flags to false until set.
     */
    public static class CourseBean {

        /**
         * buyCount and buyShow are separate ints. No code here derives one from the other.
         */
        private int buyCount;
        private int buyShow;
        private String classLocation;
        private String content;
        /**
         * courseName and title are two independent Strings, and each getter falls back to "" on
         * its own. A course with only title set gives "" from getCourseName.
         */
        private String courseName;
        /**
         * An int code with plain accessors. No values are defined or checked in this file.
         */
        private int courseType;
        /**
         * cover through cover5 and coverThumb are six separate String fields, each with its own
         * null-to-empty getter.
         */
        private String cover;
        private String cover2;
        private String cover3;
        private String cover4;
        private String cover5;
        private String coverThumb;
        /**
         * Times in this bean are held as int, while eTime and sTime further down are Strings. The
         * two forms are stored side by side, and nothing here converts one into the other.
         */
        private int createTime;
        private int creator;
        /**
         * currentPrice, sourcePrice and specialPrice are three independent doubles. No rule here
         * links them, so a special price lower than the current price is not enforced.
         */
        private double currentPrice;
        private boolean deleted;
        private int endTime;
        /**
         * A String held beside the int endTime. Its accessors are geteTime and seteTime, which
         * keep the field's lower-case first letter after get and set.
         */
        private String eTime;
        /**
         * A flag that is independent of the price fields. A course can be marked free while
         * currentPrice is non-zero, because nothing here checks the two against each other.
         */
        private boolean free;
        private int id;
        private String introduceId;
        /**
         * An int despite the is prefix, so its accessors are getIsBanjiCourse and
         * setIsBanjiCourse. isQuota and isAgent follow the same int pattern.
         */
        private int isBanjiCourse;
        private int isQuota;
        private String lecturer;
        private String lecturerIntro;
        /**
         * A boolean read through isLive. LissionBean has its own live flag, and the two are not
         * linked.
         */
        private boolean live;
        private int orgId;
        private int recommended;
        /**
         * A boolean read through isSearch rather than a getter with a get prefix.
         */
        private boolean search;
        private int shopId;
        private String shortDesc;
        private double sourcePrice;
        private double specialPrice;
        private int startTime;
        private int status;
        /**
         * stockNum and stockStatus are separate ints. Nothing here updates the status when the
         * number changes.
         */
        private int stockNum;
        private int stockStatus;
        private int studyShow;
        private String title;
        private int typeId;
        private int updateTime;
        private int updator;
        private int userId;
        private int viewShow;
        /**
         * A String paired with the int startTime, exposed through getsTime and setsTime.
         */
        private String sTime;
        /**
         * A String in this class, while LissionBean declares expectDuration as an int. Values
         * therefore cannot be assigned across the two classes without converting them.
         */
        private String expectDuration;
        /**
         * An int count that is separate from the String expectDuration above.
         */
        private int expectedNumber;
        /**
         * Held as one String. Nothing here splits it into separate tags.
         */
        private String tags;
        /**
         * pid and ptypeId are separate int fields with their own accessors.
         */
        private int pid;
        /**
         * viewCount, studyCount and favCount are plain ints. They are set from outside and never
         * incremented by code in this class.
         */
        private int viewCount;
        private int studyCount;
        private int favCount;
        /**
         * integralDeduct and integrationCount are separate ints, and neither is computed from
         * prices here.
         */
        private int integralDeduct;
        private int integrationCount;
        /**
         * A plain int read by getJf and written by setJf. Nothing here ties it to integralDeduct
         * or integrationCount.
         */
        private int jf;
        /**
         * Not created on demand. getTeacher returns null until setTeacher stores an object.
         */
        private TeacherBean teacher;
        /**
         * Holds CourseBean.TeacherVoBean, which is a different class from
         * LissionBean.TeacherVoBean even though the simple names match.
         */
        private TeacherVoBean teacherVo;
        /**
         * Not created on demand. getUser returns null until setUser is called.
         */
        private UserBean user;
        private int ptypeId;
        /**
         * lessionNum and releasedLessionCount are independent counts, so the released count can
         * exceed the total because nothing here checks them.
         */
        private int lessionNum;
        private int releasedLessionCount;
        private int isAgent;
        /**
         * Stored separately from the ids inside teacher and teacherVo. Nothing here keeps this int
         * equal to either of them.
         */
        private int teacherId;

        /**
         * Reads brief, which is declared further down. Java lets a method use a field regardless
         * of where the field is declared in the class body. A null brief returns "".
         */
        public String getBrief() {
            return brief == null ? "" : brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        /**
         * Same name as LissionBean.brief, but the getter here returns "" for null where the
         * lesson's getter returns null.
         */
        private String brief;

        public int getBuyCount() {
            return buyCount;
        }

        public int getBuyShow() {
            return buyShow;
        }

        /**
         * Maps null to "". The location text is returned as stored, with no trimming.
         */
        public String getClassLocation() {
            return classLocation == null ? "" : classLocation;
        }

        /**
         * Maps null to "", so an unset content gives an empty string that can be rendered without
         * a null check.
         */
        public String getContent() {
            return content == null ? "" : content;
        }

        public String getCourseName() {
            return courseName == null ? "" : courseName;
        }

        public int getCourseType() {
            return courseType;
        }

        /**
         * Each of the five cover getters and getCoverThumb replaces null on its own. With only
         * cover2 set, getCover() gives "" and getCover2() gives the stored value, with no fallback
         * from one cover to another.
         */
        public String getCover() {
            return cover == null ? "" : cover;
        }

        public String getCover2() {
            return cover2 == null ? "" : cover2;
        }

        public String getCover3() {
            return cover3 == null ? "" : cover3;
        }

        public String getCover4() {
            return cover4 == null ? "" : cover4;
        }

        public String getCover5() {
            return cover5 == null ? "" : cover5;
        }

        /**
         * Independent of cover. A missing thumbnail reads as "" even when cover is set.
         */
        public String getCoverThumb() {
            return coverThumb == null ? "" : coverThumb;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        /**
         * Returns 0.0 when never set, which is the same value a free course stored with zero price
         * would give.
         */
        public double getCurrentPrice() {
            return currentPrice;
        }

        public int getEndTime() {
            return endTime;
        }

        /**
         * The get prefix is followed by a lower-case e to match the field name eTime. This is
         * unlike getEndTime, which reads the int endTime.
         */
        public String geteTime() {
            return eTime == null ? "" : eTime;
        }

        public int getId() {
            return id;
        }

        /**
         * A String here even though the name ends in Id. Null maps to "", so an unset value cannot
         * be told apart from an empty one.
         */
        public String getIntroduceId() {
            return introduceId == null ? "" : introduceId;
        }

        public int getIsBanjiCourse() {
            return isBanjiCourse;
        }

        public int getIsQuota() {
            return isQuota;
        }

        /**
         * lecturer and lecturerIntro are free-text Strings kept apart from the teacher and
         * teacherVo objects. Nothing here fills them from those objects.
         */
        public String getLecturer() {
            return lecturer == null ? "" : lecturer;
        }

        public String getLecturerIntro() {
            return lecturerIntro == null ? "" : lecturerIntro;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getRecommended() {
            return recommended;
        }

        /**
         * The boolean search uses the is-prefixed accessor, and setSearch is its writer.
         */
        public boolean isSearch() {
            return search;
        }

        public int getShopId() {
            return shopId;
        }

        /**
         * Maps null to "". shortDesc, brief and content are three separate text fields.
         */
        public String getShortDesc() {
            return shortDesc == null ? "" : shortDesc;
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

        public int getStudyShow() {
            return studyShow;
        }

        /**
         * Maps null to "". title is not filled from courseName or the other way round.
         */
        public String getTitle() {
            return title == null ? "" : title;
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

        public int getUserId() {
            return userId;
        }

        public int getViewShow() {
            return viewShow;
        }

        /**
         * The lower-case s after get matches the field name sTime. This getter is separate from
         * getStartTime, which returns the int startTime.
         */
        public String getsTime() {
            return sTime == null ? "" : sTime;
        }

        /**
         * Returns the stored UserBean or null. For example, getUser().getNickName() throws
         * NullPointerException on a course whose user was never set.
         */
        public UserBean getUser() {
            return user;
        }

        /**
         * Returns the TeacherBean or null. It is not created on demand like the root's course.
         */
        public TeacherBean getTeacher() {
            return teacher;
        }

        public int getPtypeId() {
            return ptypeId;
        }

        /**
         * Returns 0 when unset. It is not read from getTeacher().getId().
         */
        public int getTeacherId() {
            return teacherId;
        }

        /**
         * The int isAgent is read through a get-prefixed accessor because the field is not a
         * boolean.
         */
        public int getIsAgent() {
            return isAgent;
        }

        /**
         * Returns the course-level TeacherVoBean or null.
         */
        public TeacherVoBean getTeacherVo() {
            return teacherVo;
        }

        /**
         * Setters in this class store values as given, with no range or null checks. Negative
         * counts and null Strings are kept, and null Strings later read back as "".
         */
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

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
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

        /**
         * The deleted flag is only stored and returned. No getter here hides data when it is true.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        /**
         * Writes the String eTime. The int endTime is left unchanged.
         */
        public void seteTime(String eTime) {
            this.eTime = eTime;
        }

        /**
         * Read through the is-prefixed accessor for the boolean free.
         */
        public boolean isFree() {
            return free;
        }

        public void setFree(boolean free) {
            this.free = free;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduceId(String introduceId) {
            this.introduceId = introduceId;
        }

        public void setIsBanjiCourse(int isBanjiCourse) {
            this.isBanjiCourse = isBanjiCourse;
        }

        public void setIsQuota(int isQuota) {
            this.isQuota = isQuota;
        }

        public void setLecturer(String lecturer) {
            this.lecturer = lecturer;
        }

        public void setLecturerIntro(String lecturerIntro) {
            this.lecturerIntro = lecturerIntro;
        }

        /**
         * A boolean read through isLive and written by setLive.
         */
        public boolean isLive() {
            return live;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setRecommended(int recommended) {
            this.recommended = recommended;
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

        public void setStudyShow(int studyShow) {
            this.studyShow = studyShow;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setViewShow(int viewShow) {
            this.viewShow = viewShow;
        }

        /**
         * Writes the String sTime and leaves the int startTime as it was.
         */
        public void setsTime(String sTime) {
            this.sTime = sTime;
        }

        /**
         * Stores the user reference as given, so later changes to that object are visible through
         * getUser.
         */
        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Returns "" for null. This is a String, unlike the int getter of the same name in
         * LissionBean.
         */
        public String getExpectDuration() {
            return expectDuration == null ? "" : expectDuration;
        }

        public void setExpectDuration(String expectDuration) {
            this.expectDuration = expectDuration;
        }

        /**
         * Returns 0 when unset. It is not parsed from getExpectDuration().
         */
        public int getExpectedNumber() {
            return expectedNumber;
        }

        public void setExpectedNumber(int expectedNumber) {
            this.expectedNumber = expectedNumber;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getStudyCount() {
            return studyCount;
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        public int getFavCount() {
            return favCount;
        }

        public void setFavCount(int favCount) {
            this.favCount = favCount;
        }

        /**
         * Returns the tags String as stored, or "" for null.
         */
        public String getTags() {
            return tags == null ? "" : tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getIntegrationCount() {
            return integrationCount;
        }

        public void setIntegrationCount(int integrationCount) {
            this.integrationCount = integrationCount;
        }

        public int getIntegralDeduct() {
            return integralDeduct;
        }

        public void setIntegralDeduct(int integralDeduct) {
            this.integralDeduct = integralDeduct;
        }

        /**
         * Returns the stored int, or 0 when never set.
         */
        public int getJf() {
            return jf;
        }

        public void setJf(int jf) {
            this.jf = jf;
        }

        /**
         * Returns 0 when unset. It is not computed from any lesson list, because this bean holds
         * none.
         */
        public int getLessionNum() {
            return lessionNum;
        }

        public void setLessionNum(int lessionNum) {
            this.lessionNum = lessionNum;
        }

        /**
         * Returns the stored count, or 0. It is not checked against getLessionNum().
         */
        public int getReleasedLessionCount() {
            return releasedLessionCount;
        }

        public void setReleasedLessionCount(int releasedLessionCount) {
            this.releasedLessionCount = releasedLessionCount;
        }

        /**
         * Stores the teacher reference without copying. Null makes getTeacher return null.
         */
        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public void setPtypeId(int ptypeId) {
            this.ptypeId = ptypeId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setIsAgent(int isAgent) {
            this.isAgent = isAgent;
        }

        /**
         * Takes CourseBean.TeacherVoBean only. An instance of LissionBean.TeacherVoBean cannot be
         * passed here despite the matching simple name.
         */
        public void setTeacherVo(TeacherVoBean teacherVo) {
            this.teacherVo = teacherVo;
        }

        /**
         * User record attached to a course. String getters map null to "", numbers default to 0
         * and flags to false. TeacherBean below declares the same fields and accessor names, but
         * the two classes are unrelated types, so no value of one can be used where the other is
         * expected.
         */
        public static class UserBean {

            private int age;
            private String area;
            /**
             * An int here, not a date type. birthday and age are stored separately and neither is
             * derived from the other.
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
            /**
             * displayName, nickName, realName and userName are four independent Strings, and none
             * of their getters falls back to another.
             */
            private String displayName;
            private String email;
            /**
             * emailAuthStatus, idAuthStatus and mobileAuthStatus are separate int codes. No values
             * are defined or checked here.
             */
            private int emailAuthStatus;
            private int gmId;
            private int gmStatus;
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
             * A boolean field whose name already starts with is. Its getter is therefore
             * isEvalResult() and its setter setEvalResult, so the field name and the name implied
             * by the accessors differ.
             */
            private boolean isEvalResult;
            private String lang;
            private int lastLogTime;
            private String leader;
            private String leaderName;
            private String location;
            /**
             * A String with no format check here. The getter maps null to "".
             */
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
            /**
             * An int code that defaults to 0 when unset. No meaning for its values is defined in
             * this class.
             */
            private int sex;
            private int shopId;
            private String shuoMing;
            private String skill;
            private int status;
            /**
             * student and teacher are independent booleans, so both can be true at once. The
             * boolean teacher here is unrelated to CourseBean's TeacherBean field of the same
             * name.
             */
            private boolean student;
            private boolean teacher;
            private int tgStatus;
            private String token;
            private String unionid;
            private int updateTime;
            private int updator;
            /**
             * userLevel is an int and userLevelName a String. Nothing here maps one to the other.
             */
            private int userLevel;
            private String userLevelName;
            private String userName;
            private int userScore;
            /**
             * An int time value with no conversion or comparison to the current time in this
             * class.
             */
            private int vipEndTime;
            private int wxSubs;
            private String wxid;
            private String wxunionid;

            /**
             * Returns 0 when unset. No range is enforced.
             */
            public int getAge() {
                return age;
            }

            /**
             * area, city, country, province and location are separate Strings, and each maps null
             * to "" on its own.
             */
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

            /**
             * Returns the int createTime, or 0 when unset.
             */
            public int getCreateTime() {
                return createTime;
            }

            public int getCreator() {
                return creator;
            }

            /**
             * dean is a plain boolean with the is-prefixed accessor, and it is independent of
             * student and teacher.
             */
            public boolean isDean() {
                return dean;
            }

            public boolean isDeleted() {
                return deleted;
            }

            /**
             * Maps null to "" without falling back to another name field. A user with only
             * nickName set gives "" here.
             */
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

            /**
             * groupIds and groupNames are single Strings. Nothing here splits them or pairs ids
             * with names.
             */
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

            /**
             * Returns 0 when unset, so an unset user and an id of 0 read the same.
             */
            public int getId() {
                return id;
            }

            public int getIdAuthStatus() {
                return idAuthStatus;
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

            /**
             * Reads the field isEvalResult. A bean that never had it set returns false.
             */
            public boolean isEvalResult() {
                return isEvalResult;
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

            /**
             * Maps null to "", independently of getDisplayName and getRealName.
             */
            public String getNickName() {
                return nickName == null ? "" : nickName;
            }

            public int getOrgId() {
                return orgId;
            }

            /**
             * Maps null to "", so an unset value and an empty value read the same to callers.
             */
            public String getPassword() {
                return password == null ? "" : password;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public int getPerfectInfo() {
                return perfectInfo;
            }

            /**
             * Returns the stored portrait String, or "" for null. There is no fallback to another
             * image field.
             */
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

            /**
             * roles is one String, and nothing here parses it into a list.
             */
            public String getRoles() {
                return roles == null ? "" : roles;
            }

            /**
             * Returns 0 when unset, so an unset value cannot be told from a stored 0.
             */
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

            /**
             * Returns false when never set. It is not derived from roles.
             */
            public boolean isStudent() {
                return student;
            }

            /**
             * Returns the boolean teacher flag, which is separate from any TeacherBean object.
             */
            public boolean isTeacher() {
                return teacher;
            }

            public int getTgStatus() {
                return tgStatus;
            }

            /**
             * Maps null to "". The value is stored and returned without checks.
             */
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

            /**
             * Returns 0 when unset. It is not computed from userScore.
             */
            public int getUserLevel() {
                return userLevel;
            }

            public String getUserLevelName() {
                return userLevelName == null ? "" : userLevelName;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            /**
             * Returns the stored int, or 0. Nothing here compares it with userLevel.
             */
            public int getUserScore() {
                return userScore;
            }

            public int getVipEndTime() {
                return vipEndTime;
            }

            public int getWxSubs() {
                return wxSubs;
            }

            /**
             * wxid, unionid and wxunionid are three separate Strings, each with its own
             * null-to-empty getter.
             */
            public String getWxid() {
                return wxid == null ? "" : wxid;
            }

            public String getWxunionid() {
                return wxunionid == null ? "" : wxunionid;
            }

            /**
             * UserBean setters store values as given, with no validation. Null Strings are kept
             * and later read back as "".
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

            /**
             * Only sets displayName. The other name fields are left unchanged.
             */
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
             * Assigns without this. because the parameter is named evalResult and does not hide
             * the field isEvalResult.
             */
            public void setEvalResult(boolean evalResult) {
                isEvalResult = evalResult;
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
             * Stores the String as given. The getter later maps null to "".
             */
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

            /**
             * Sets the boolean flag only. It does not affect student or dean.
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
        }

        /**
         * Teacher user attached to a course, with the same field names, types and accessor names
         * as UserBean above. String getters map null to "". The two classes are unrelated, so a
         * UserBean value cannot be stored in CourseBean.teacher.
         */
        public static class TeacherBean {

            /**
             * Field semantics mirror UserBean. Numbers default to 0, flags to false and Strings to
             * null, which the getters turn into "".
             */
            private int age;
            private String area;
            private int birthday;
            private String city;
            private String comment;
            private int contribution;
            private String country;
            private int creator;
            private boolean dean;
            private boolean deleted;
            private String displayName;
            private String email;
            private int emailAuthStatus;
            private int gmId;
            private int gmStatus;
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
             * As in UserBean, a boolean whose accessors are isEvalResult and setEvalResult rather
             * than names built from the full field name.
             */
            private boolean isEvalResult;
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
            private boolean student;
            /**
             * The boolean teacher flag inside a TeacherBean. Nothing here forces it to true for
             * this type.
             */
            private boolean teacher;
            private int tgStatus;
            private String token;
            private String unionid;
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
             * createTime and updateTime are declared last here but earlier in UserBean. The order
             * has no effect on the accessors, whose names match UserBean's.
             */
            private int createTime;
            private int updateTime;

            /**
             * Returns 0 when unset. Every int getter in this class follows the same rule.
             */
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

            public int getCreator() {
                return creator;
            }

            public boolean isDean() {
                return dean;
            }

            public boolean isDeleted() {
                return deleted;
            }

            /**
             * Maps null to "" with no fallback to nickName, realName or userName.
             */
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

            /**
             * Returns 0 when unset, which is separate from CourseBean.getTeacherId().
             */
            public int getId() {
                return id;
            }

            public int getIdAuthStatus() {
                return idAuthStatus;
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

            /**
             * Returns the boolean isEvalResult, or false when unset.
             */
            public boolean isEvalResult() {
                return isEvalResult;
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

            /**
             * Maps null to "" like the matching UserBean getter.
             */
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

            public boolean isStudent() {
                return student;
            }

            /**
             * Returns the boolean flag, which stays false unless setTeacher(true) was called on
             * this bean.
             */
            public boolean isTeacher() {
                return teacher;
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

            public int getWxSubs() {
                return wxSubs;
            }

            public String getWxid() {
                return wxid == null ? "" : wxid;
            }

            public String getWxunionid() {
                return wxunionid == null ? "" : wxunionid;
            }

            /**
             * Reads createTime, whose field sits at the end of this class. Unset gives 0.
             */
            public int getCreateTime() {
                return createTime;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            /**
             * TeacherBean setters store values unchanged. Null Strings are kept and read back as
             * "".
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
             * The parameter name evalResult differs from the field isEvalResult, so the bare
             * assignment writes the field.
             */
            public void setEvalResult(boolean evalResult) {
                isEvalResult = evalResult;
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

            /**
             * Sets only the boolean teacher flag. It does not attach this bean to any course.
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
             * Writes the int createTime. There is no check against updateTime.
             */
            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Teacher profile attached to a course, in which every String getter maps null to "".
         * LissionBean has its own TeacherVoBean with the same fields plus a nested user, and its
         * getters do not map null. The two are separate classes.
         */
        public static class TeacherVoBean {

            /**
             * cert1 through cert5 are five independent Strings, each read through its own getter
             * with its own null-to-empty rule.
             */
            private String cert1;
            private String cert2;
            private String cert3;
            private String cert4;
            private String cert5;
            private String comment;
            private String content;
            private String cover;
            private int createTime;
            private int creator;
            private boolean deleted;
            private int favCount;
            /**
             * gainFromRoom and todayGainFromRoom are separate ints, and nothing here adds one into
             * the other.
             */
            private int gainFromRoom;
            /**
             * A boolean read through isGzStatus and written through setGzStatus.
             */
            private boolean gzStatus;
            /**
             * headCount and todayHeadCount are stored separately, with no rule that today's count
             * must not exceed the total.
             */
            private int headCount;
            private int id;
            private int orgId;
            private int ptypeId;
            /**
             * A String here, while PromotionItemBean declares rate as an int. The getter maps null
             * to "".
             */
            private String rate;
            /**
             * rewardConfig and roomConfig are stored as Strings. Nothing here parses their
             * contents.
             */
            private String rewardConfig;
            private String roomConfig;
            private String roomIntroduce;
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
             * A boolean flag stored with this profile. It is not read from the root's
             * UserFavBean.deleted.
             */
            private boolean userFavDeleted;
            private int userId;
            private int vipEndTime;

            /**
             * Maps null to "". With only cert3 set, getCert1 and getCert2 both give "".
             */
            public String getCert1() {
                return cert1 == null ? "" : cert1;
            }

            public void setCert1(String cert1) {
                this.cert1 = cert1;
            }

            public String getCert2() {
                return cert2 == null ? "" : cert2;
            }

            public void setCert2(String cert2) {
                this.cert2 = cert2;
            }

            public String getCert3() {
                return cert3 == null ? "" : cert3;
            }

            public void setCert3(String cert3) {
                this.cert3 = cert3;
            }

            public String getCert4() {
                return cert4 == null ? "" : cert4;
            }

            public void setCert4(String cert4) {
                this.cert4 = cert4;
            }

            public String getCert5() {
                return cert5 == null ? "" : cert5;
            }

            public void setCert5(String cert5) {
                this.cert5 = cert5;
            }

            /**
             * comment and content are separate Strings, each mapped from null to "".
             */
            public String getComment() {
                return comment == null ? "" : comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCover() {
                return cover == null ? "" : cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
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

            /**
             * Returns the stored deleted flag, or false. No getter here filters on it.
             */
            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public int getFavCount() {
                return favCount;
            }

            public void setFavCount(int favCount) {
                this.favCount = favCount;
            }

            public int getGainFromRoom() {
                return gainFromRoom;
            }

            public void setGainFromRoom(int gainFromRoom) {
                this.gainFromRoom = gainFromRoom;
            }

            /**
             * Reads the boolean gzStatus, which is false when unset.
             */
            public boolean isGzStatus() {
                return gzStatus;
            }

            public void setGzStatus(boolean gzStatus) {
                this.gzStatus = gzStatus;
            }

            public int getHeadCount() {
                return headCount;
            }

            public void setHeadCount(int headCount) {
                this.headCount = headCount;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public int getPtypeId() {
                return ptypeId;
            }

            public void setPtypeId(int ptypeId) {
                this.ptypeId = ptypeId;
            }

            /**
             * Returns the rate String as stored, or "". It is not parsed as a number here.
             */
            public String getRate() {
                return rate == null ? "" : rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getRewardConfig() {
                return rewardConfig == null ? "" : rewardConfig;
            }

            public void setRewardConfig(String rewardConfig) {
                this.rewardConfig = rewardConfig;
            }

            public String getRoomConfig() {
                return roomConfig == null ? "" : roomConfig;
            }

            public void setRoomConfig(String roomConfig) {
                this.roomConfig = roomConfig;
            }

            public String getRoomIntroduce() {
                return roomIntroduce == null ? "" : roomIntroduce;
            }

            public void setRoomIntroduce(String roomIntroduce) {
                this.roomIntroduce = roomIntroduce;
            }

            /**
             * Maps null to "". roomName, roomIntroduce and roomSignUrl are separate values.
             */
            public String getRoomName() {
                return roomName == null ? "" : roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getRoomSignUrl() {
                return roomSignUrl == null ? "" : roomSignUrl;
            }

            public void setRoomSignUrl(String roomSignUrl) {
                this.roomSignUrl = roomSignUrl;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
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

            /**
             * Returns the int status, or 0 when unset. No values are checked.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getTodayGainFromRoom() {
                return todayGainFromRoom;
            }

            public void setTodayGainFromRoom(int todayGainFromRoom) {
                this.todayGainFromRoom = todayGainFromRoom;
            }

            public int getTodayHeadCount() {
                return todayHeadCount;
            }

            public void setTodayHeadCount(int todayHeadCount) {
                this.todayHeadCount = todayHeadCount;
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

            /**
             * Returns false when unset, independent of the deleted flag.
             */
            public boolean isUserFavDeleted() {
                return userFavDeleted;
            }

            public void setUserFavDeleted(boolean userFavDeleted) {
                this.userFavDeleted = userFavDeleted;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getVipEndTime() {
                return vipEndTime;
            }

            public void setVipEndTime(int vipEndTime) {
                this.vipEndTime = vipEndTime;
            }
        }
    }

    /**
     * Lesson part of the record. No getter here substitutes anything for null, so a blank instance
     * from CourseDetailEntity.getLession() returns null from getBrief, getContent, getLessionName
     * and every other String getter, and null from getTeacherVo and getStudyStat.
     */
    public static class LissionBean {

        /**
         * Same name as CourseBean.brief, but getBrief here returns null rather than "" when unset.
         */
        private String brief;
        private int buyCount;
        private int buyShow;
        /**
         * chapterId, courseId, jieId and pid are separate int ids, and nothing here checks one
         * against another.
         */
        private int chapterId;
        private String content;
        /**
         * content and contentUrl are independent Strings. Either can be null while the other is
         * set.
         */
        private String contentUrl;
        private int courseId;
        private String cover;
        private String coverThumb;
        private int createTime;
        private int creator;
        /**
         * currentPrice, sourcePrice and specialPrice are doubles with no rule here linking them,
         * as in CourseBean.
         */
        private double currentPrice;
        private boolean deleted;
        /**
         * An int code with plain accessors. Its default is 0.
         */
        private int detailShow;
        /**
         * A String returned exactly as stored, with no transformation in this class.
         */
        private String encryptLive;
        private int examId;
        /**
         * An int here but a String in CourseBean. Values cannot be copied between the two fields
         * without converting them.
         */
        private int expectDuration;
        private int expectTime;
        private String extraId1;
        private String extraId2;
        private String fileKey;
        /**
         * A String kept beside the int videoDuration. Nothing here formats one from the other, so
         * they can disagree.
         */
        private String formatDuration;
        private int id;
        private int integralDeduct;
        private int integrationCount;
        private String introduceId;
        private int jf;
        private int jieId;
        private String lecturer;
        private String lecturerIntro;
        private String lessionName;
        /**
         * An int code with plain accessors, separate from the boolean video and live flags.
         */
        private int lessionType;
        /**
         * live, liveFinished and liveStatus are three separate values. Nothing here derives one
         * from another.
         */
        private boolean live;
        private boolean liveFinished;
        private int liveStatus;
        /**
         * An int that defaults to 0. This class does not check it against studyCount or buyCount.
         */
        private int maxPerson;
        private int needPpt;
        private int orgId;
        private int pid;
        /**
         * An int rather than a boolean, read through getPlayback.
         */
        private int playback;
        private int ptypeId;
        private int recommended;
        /**
         * A boolean read through isSale. It is not derived from the prices.
         */
        private boolean sale;
        private int screenStatus;
        private boolean search;
        private int shopId;
        private String shortDesc;
        /**
         * A boolean that also exists in studyHistoryBean. The two are not linked.
         */
        private boolean silence;
        /**
         * An int with plain accessors getSk1 and setSk1.
         */
        private int sk1;
        /**
         * An int used only through getSort and setSort. Nothing in this class orders lessons by
         * it.
         */
        private int sort;
        private double sourcePrice;
        private double specialPrice;
        private int status;
        private int stockStatus;
        private int studyCount;
        private int studyShow;
        private String tags;
        private int teacherId;
        private int typeId;
        private int updateTime;
        private int updator;
        /**
         * usedAmount and usedAmountVod are separate ints with their own accessors.
         */
        private int usedAmount;
        private int usedAmountVod;
        private int userId;
        /**
         * The video flag, videoDuration and videoSize are stored independently.
         */
        private boolean video;
        private int videoDuration;
        private int videoSize;
        private int viewCount;
        private int viewShow;
        /**
         * Holds LissionBean.TeacherVoBean, which is not the TeacherVoBean declared inside
         * CourseBean.
         */
        private TeacherVoBean teacherVo;
        /**
         * A String returned as stored. It has plain accessors and no null substitution.
         */
        private String wisId;
        /**
         * Not created on demand. getStudyStat returns null until setStudyStat is called.
         */
        private StudyStatBean studyStat;

        /**
         * Returns null when unset, unlike CourseBean.getBrief, which returns "".
         */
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

        /**
         * Returns content as stored, including null.
         */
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

        /**
         * Returns null when no cover was set. There is no fallback to coverThumb.
         */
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
         * Returns an int, with 0 when unset.
         */
        public int getExpectDuration() {
            return expectDuration;
        }

        public void setExpectDuration(int expectDuration) {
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

        /**
         * Returns null when unset, so callers displaying it should check for null or supply their
         * own default.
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

        /**
         * isLive, isLiveFinished and getLiveStatus read three different fields.
         */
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

        /**
         * Returns shortDesc unchanged, possibly null.
         */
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

        /**
         * Returns the tags String as stored, or null.
         */
        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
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

        /**
         * Returns the video flag, or false when unset.
         */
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
         * Returns the lesson's teacher profile or null. For example, getTeacherVo().getRoomName()
         * throws NullPointerException on a blank lesson.
         */
        public TeacherVoBean getTeacherVo() {
            return teacherVo;
        }

        public void setTeacherVo(TeacherVoBean teacherVo) {
            this.teacherVo = teacherVo;
        }

        /**
         * lecturer's accessors come after the other getters and setters, but the field is declared
         * with the rest. The order of members has no effect in Java.
         */
        public void setLecturer(String lecturer) {
            this.lecturer = lecturer;
        }

        /**
         * Returns lecturer unchanged, including null.
         */
        public String getLecturer() {
            return lecturer;
        }

        public void setLecturerIntro(String lecturerIntro) {
            this.lecturerIntro = lecturerIntro;
        }

        public String getLecturerIntro() {
            return lecturerIntro;
        }

        public void setStudyStat(StudyStatBean studyStat) {
            this.studyStat = studyStat;
        }

        /**
         * Returns null until setStudyStat is called. The field is never created on demand.
         */
        public StudyStatBean getStudyStat() {
            return studyStat;
        }

        /**
         * Counts attached to a lesson. Every field is an int except totalCount, which is a double,
         * so getTotalCount can return a fractional value while buyCount, freeCount and studyCount
         * cannot. Nothing here sums the others into totalCount.
         */
        public static class StudyStatBean {

            private int buyCount;
            private int createTime;
            private int creator;
            private boolean deleted;
            /**
             * extraId and sourceId are separate int ids, and nothing here relates them.
             */
            private int extraId;
            /**
             * freeCount, buyCount and studyCount are independent ints, and none is computed here.
             */
            private int freeCount;
            private int id;
            private int integrationCount;
            private int orgId;
            private int shopId;
            private int sourceId;
            /**
             * An int here, while UserFavBean keeps sourceType as a String.
             */
            private int sourceType;
            private int studyCount;
            /**
             * The only double in this class, so assigning it to an int requires an explicit cast.
             */
            private double totalCount;
            private int updateTime;
            private int updator;

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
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

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public int getExtraId() {
                return extraId;
            }

            public void setExtraId(int extraId) {
                this.extraId = extraId;
            }

            public int getFreeCount() {
                return freeCount;
            }

            public void setFreeCount(int freeCount) {
                this.freeCount = freeCount;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIntegrationCount() {
                return integrationCount;
            }

            public void setIntegrationCount(int integrationCount) {
                this.integrationCount = integrationCount;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public int getSourceId() {
                return sourceId;
            }

            public void setSourceId(int sourceId) {
                this.sourceId = sourceId;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public int getStudyCount() {
                return studyCount;
            }

            public void setStudyCount(int studyCount) {
                this.studyCount = studyCount;
            }

            /**
             * Returns the double totalCount, or 0.0 when unset.
             */
            public double getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(double totalCount) {
                this.totalCount = totalCount;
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
        }

        /**
         * Teacher profile attached to a lesson. It has the same fields as CourseBean.TeacherVoBean
         * plus a nested user, and its getters return values exactly as stored, including null.
         */
        public static class TeacherVoBean {

            private int id;
            private int orgId;
            private int shopId;
            private int userId;
            private int headCount;
            /**
             * A String whose getter returns null when unset, unlike the "" given by the
             * course-level getter.
             */
            private String rate;
            private String cert1;
            private String cert2;
            private String cert3;
            private String cert4;
            private String cert5;
            private int schoolId;
            private int typeId;
            private int ptypeId;
            private boolean search;
            private int status;
            private int createTime;
            private int creator;
            private int updateTime;
            private int updator;
            private boolean deleted;
            private int favCount;
            private int gainFromRoom;
            private int todayGainFromRoom;
            private int todayHeadCount;
            private int vipEndTime;
            private String content;
            private String comment;
            /**
             * A boolean that defaults to false, read through isUserFavDeleted.
             */
            private boolean userFavDeleted;
            private String roomName;
            private String cover;
            private boolean gzStatus;
            private String roomConfig;
            private String roomIntroduce;
            private String roomSignUrl;
            private String rewardConfig;
            /**
             * Holds this class's own nested UserBean, not CourseBean.UserBean. It stays null until
             * setUser is called.
             */
            private UserBean user;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getHeadCount() {
                return headCount;
            }

            public void setHeadCount(int headCount) {
                this.headCount = headCount;
            }

            /**
             * Returns rate as stored, or null. Callers cannot rely on "".
             */
            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            /**
             * The cert getters here return null for unset values, unlike
             * CourseBean.TeacherVoBean.getCert1.
             */
            public String getCert1() {
                return cert1;
            }

            public void setCert1(String cert1) {
                this.cert1 = cert1;
            }

            public String getCert2() {
                return cert2;
            }

            public void setCert2(String cert2) {
                this.cert2 = cert2;
            }

            public String getCert3() {
                return cert3;
            }

            public void setCert3(String cert3) {
                this.cert3 = cert3;
            }

            public String getCert4() {
                return cert4;
            }

            public void setCert4(String cert4) {
                this.cert4 = cert4;
            }

            public String getCert5() {
                return cert5;
            }

            public void setCert5(String cert5) {
                this.cert5 = cert5;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public int getPtypeId() {
                return ptypeId;
            }

            public void setPtypeId(int ptypeId) {
                this.ptypeId = ptypeId;
            }

            public boolean isSearch() {
                return search;
            }

            public void setSearch(boolean search) {
                this.search = search;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public int getFavCount() {
                return favCount;
            }

            public void setFavCount(int favCount) {
                this.favCount = favCount;
            }

            public int getGainFromRoom() {
                return gainFromRoom;
            }

            public void setGainFromRoom(int gainFromRoom) {
                this.gainFromRoom = gainFromRoom;
            }

            public int getTodayGainFromRoom() {
                return todayGainFromRoom;
            }

            public void setTodayGainFromRoom(int todayGainFromRoom) {
                this.todayGainFromRoom = todayGainFromRoom;
            }

            public int getTodayHeadCount() {
                return todayHeadCount;
            }

            public void setTodayHeadCount(int todayHeadCount) {
                this.todayHeadCount = todayHeadCount;
            }

            public int getVipEndTime() {
                return vipEndTime;
            }

            public void setVipEndTime(int vipEndTime) {
                this.vipEndTime = vipEndTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public boolean isUserFavDeleted() {
                return userFavDeleted;
            }

            public void setUserFavDeleted(boolean userFavDeleted) {
                this.userFavDeleted = userFavDeleted;
            }

            /**
             * Returns null when unset. roomName has no link to UserFavBean.getRoomName.
             */
            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public boolean isGzStatus() {
                return gzStatus;
            }

            public void setGzStatus(boolean gzStatus) {
                this.gzStatus = gzStatus;
            }

            public String getRoomConfig() {
                return roomConfig;
            }

            public void setRoomConfig(String roomConfig) {
                this.roomConfig = roomConfig;
            }

            public String getRoomIntroduce() {
                return roomIntroduce;
            }

            public void setRoomIntroduce(String roomIntroduce) {
                this.roomIntroduce = roomIntroduce;
            }

            public String getRoomSignUrl() {
                return roomSignUrl;
            }

            public void setRoomSignUrl(String roomSignUrl) {
                this.roomSignUrl = roomSignUrl;
            }

            public String getRewardConfig() {
                return rewardConfig;
            }

            public void setRewardConfig(String rewardConfig) {
                this.rewardConfig = rewardConfig;
            }

            /**
             * Returns the nested user or null. Reading a field through it needs a null check
             * first.
             */
            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * User record nested in the lesson's teacher profile. It has the same field set as
             * CourseBean.UserBean, but its getters return null for unset Strings, and its boolean
             * isEvalResult is exposed as isIsEvalResult/setIsEvalResult rather than
             * isEvalResult/setEvalResult.
             */
            public static class UserBean {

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
                private String displayName;
                private String email;
                private int emailAuthStatus;
                private int gmId;
                private int gmStatus;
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
                 * Same boolean as in the other user classes, but its accessors here carry the full
                 * field name after the is and set prefixes.
                 */
                private boolean isEvalResult;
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
                 * Returns 0 when unset. Unlike the String getters in this class, int getters
                 * cannot return null.
                 */
                public int getAge() {
                    return age;
                }

                public void setAge(int age) {
                    this.age = age;
                }

                /**
                 * Returns area exactly as stored, so unset gives null here while
                 * CourseBean.UserBean.getArea gives "".
                 */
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

                /**
                 * Returns null when unset, with no fallback to another name field.
                 */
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
                 * Getter name is is followed by the field name IsEvalResult, so the property names
                 * from this class's accessors differ from those of the other user classes.
                 */
                public boolean isIsEvalResult() {
                    return isEvalResult;
                }

                /**
                 * Here the parameter has the same name as the field, so this. is required. Without
                 * it the assignment would copy the parameter to itself and leave the field
                 * unchanged.
                 */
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

                /**
                 * Returns the stored value or null, unlike the other user classes, whose matching
                 * getter returns "".
                 */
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

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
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

                public boolean isTeacher() {
                    return teacher;
                }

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

                /**
                 * Returns userName as stored, or null when unset.
                 */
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

    /**
     * Study-history part of the record, with a lower-case class name. getDataBack is the only
     * getter here that maps null to ""; every other field is an int or a boolean. The root's
     * getStudyHistory does not create this bean, so it is null until set.
     */
    public static class studyHistoryBean {

        /**
         * courseId and lessionId are plain ints. Nothing here checks them against the root's
         * course or lesson.
         */
        private int courseId;
        private int createTime;
        private int creator;
        /**
         * The only String field in this class. It is read through the null-to-empty getter.
         */
        private String dataBack;
        private boolean deleted;
        private int id;
        private int lessionId;
        private int orgId;
        /**
         * An int that defaults to 0, and nothing in this class increments it.
         */
        private int playCount;
        private int shopId;
        /**
         * showExam and silence are independent booleans with is-prefixed getters.
         */
        private boolean showExam;
        private boolean silence;
        /**
         * teacherId, userId and vipId are separate ints, with no lookups or checks between them.
         */
        private int teacherId;
        private int updateTime;
        private int updator;
        private int userId;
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

        /**
         * Maps null to "". An empty result therefore means either unset or an empty stored value.
         */
        public String getDataBack() {
            return dataBack == null ? "" : dataBack;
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

        /**
         * Returns the stored count, or 0 when unset.
         */
        public int getPlayCount() {
            return playCount;
        }

        public int getShopId() {
            return shopId;
        }

        /**
         * Returns false when unset.
         */
        public boolean isShowExam() {
            return showExam;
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

        /**
         * Setters here store values as given, with no validation.
         */
        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        /**
         * Stores the String as given. Null is accepted and later read as "".
         */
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

        public void setShowExam(boolean showExam) {
            this.showExam = showExam;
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
     * Favourite part of the record. Its String getters map null to "", and the root's getUserFav
     * creates a blank instance when none is set. A blank instance reports deleted as false and
     * every id as 0.
     */
    public static class UserFavBean {

        private int createTime;
        private int creator;
        private boolean deleted;
        /**
         * favId and id are two separate ints, and nothing here makes them equal.
         */
        private int favId;
        /**
         * An int code that defaults to 0, stored apart from the String sourceType.
         */
        private int favType;
        private int id;
        private int orgId;
        /**
         * roomIntroduce, roomName and roomSignUrl are independent Strings with null-to-empty
         * getters.
         */
        private String roomIntroduce;
        private String roomName;
        private String roomSignUrl;
        private int shopId;
        /**
         * An int that defaults to 0. Nothing here checks it against the course id.
         */
        private int sourceId;
        /**
         * A String in this class, while StudyStatBean and PromotionItemBean keep sourceType as an
         * int. Values cannot be moved between them without converting.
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

        /**
         * Returns the deleted flag, or false on a blank bean.
         */
        public boolean isDeleted() {
            return deleted;
        }

        /**
         * Returns 0 when unset.
         */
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

        /**
         * Maps null to "". The value is not copied from any TeacherVoBean.
         */
        public String getRoomIntroduce() {
            return roomIntroduce == null ? "" : roomIntroduce;
        }

        public String getRoomName() {
            return roomName == null ? "" : roomName;
        }

        public String getRoomSignUrl() {
            return roomSignUrl == null ? "" : roomSignUrl;
        }

        public int getShopId() {
            return shopId;
        }

        public int getSourceId() {
            return sourceId;
        }

        /**
         * Returns the String sourceType, or "" when unset.
         */
        public String getSourceType() {
            return sourceType == null ? "" : sourceType;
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

        /**
         * Stores the flag as given. Nothing else in the bean changes.
         */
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

    /**
     * One promotion offer attached to the course. Its String getters map null to "", and its item
     * list getter returns an empty list for null. It carries both an int isShow and a boolean
     * show, with separate accessors that are not linked to each other.
     */
    public static class PromotionsBean {

        /**
         * A double that defaults to 0.0, separate from the root's groupMoney.
         */
        private double groupMoney;
        /**
         * An int group size that defaults to 0, separate from the root's groupNumber.
         */
        private int groupNumber;
        private int id;
        /**
         * A String despite the is prefix. Its accessors are getIsGroupBuy and setIsGroupBuy, and
         * the getter maps null to "".
         */
        private String isGroupBuy;
        /**
         * An int read through getIsShow. It is independent of the boolean show below.
         */
        private int isShow;
        /**
         * Items of this promotion. It stays null until setPromotionItem is called.
         */
        private List<PromotionItemBean> promotionItem;
        private String promotionName;
        /**
         * A boolean read through isShow. Because of the name, isShow() reads this field, not the
         * int isShow.
         */
        private boolean show;
        private int status;
        /**
         * type and typeName are separate Strings, each with its own null-to-empty getter.
         */
        private String type;
        private String typeName;

        /**
         * Returns 0.0 when unset.
         */
        public double getGroupMoney() {
            return groupMoney;
        }

        public void setGroupMoney(double groupMoney) {
            this.groupMoney = groupMoney;
        }

        public int getGroupNumber() {
            return groupNumber;
        }

        public void setGroupNumber(int groupNumber) {
            this.groupNumber = groupNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the String value, or "" for null.
         */
        public String getIsGroupBuy() {
            return isGroupBuy == null ? "" : isGroupBuy;
        }

        public void setIsGroupBuy(String isGroupBuy) {
            this.isGroupBuy = isGroupBuy;
        }

        /**
         * Returns the int isShow, or 0, which is separate from isShow().
         */
        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        /**
         * Returns a new empty ArrayList when the field is null, without storing it. For example,
         * getPromotionItem().add(item) on an unset bean leaves the field null, and the next call
         * again returns an empty list. Use setPromotionItem to attach items. When the field is
         * set, the stored list itself is returned and changes to it persist.
         */
        public List<PromotionItemBean> getPromotionItem() {
            return promotionItem == null ? new ArrayList<>() : promotionItem;
        }

        /**
         * Stores the list reference as given. Passing null makes the getter fall back to a new
         * empty list on each call.
         */
        public void setPromotionItem(List<PromotionItemBean> promotionItem) {
            this.promotionItem = promotionItem;
        }

        /**
         * Returns promotionName, or "" for null. PromotionItemBean has its own promotionName,
         * which is not linked to this one.
         */
        public String getPromotionName() {
            return promotionName == null ? "" : promotionName;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        /**
         * Reads the boolean field show. getIsShow reads the separate int field.
         */
        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the type String, or "" for null. No values are checked here.
         */
        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * One item inside a promotion. String getters map null to "", and the span field holds
         * styled text built from a plain String. Times, amounts and ids are ints, and money is the
         * only double.
         */
        public static class PromotionItemBean {

            /**
             * actionDesc and giveDesc are free-text Strings with null-to-empty getters.
             */
            private String actionDesc;
            /**
             * amount, balance and expectAmount are separate ints. Nothing here computes balance
             * from the others.
             */
            private int amount;
            private int balance;
            /**
             * cardNum and cardPwd are Strings returned as "" when unset.
             */
            private String cardNum;
            private String cardPwd;
            /**
             * cardType and couponType are separate int codes with plain accessors.
             */
            private int cardType;
            private int couponType;
            private int createTime;
            private int creator;
            private boolean deleted;
            /**
             * startTime and endTime are kept apart from promotionStartTime and promotionEndTime,
             * and nothing here copies between them.
             */
            private int endTime;
            private int expectAmount;
            private String giveDesc;
            /**
             * giveId and giveType are ints with plain accessors, independent of sourceId and
             * sourceType.
             */
            private int giveId;
            private int giveType;
            private int id;
            /**
             * An int despite the is prefix, read through getIsOutOfTime. Nothing here computes it
             * from the time fields.
             */
            private int isOutOfTime;
            /**
             * A boolean read through isJoin and written by setJoin.
             */
            private boolean join;
            /**
             * lastDay and remainingTime are ints set from outside, not calculated here from
             * endTime.
             */
            private int lastDay;
            /**
             * The only double in this class, while the amount-like fields are ints.
             */
            private double money;
            private int orderId;
            private int orgId;
            private int promotionEndTime;
            private int promotionId;
            private String promotionName;
            private int promotionStartTime;
            /**
             * A String, while couponType and cardType are ints, and the getter maps null to "".
             */
            private String promotionType;
            /**
             * An int here, while TeacherVoBean keeps rate as a String.
             */
            private int rate;
            private int remainingTime;
            private String roomName;
            private int shopId;
            private int sourceId;
            private String sourceName;
            /**
             * An int here, while UserFavBean keeps sourceType as a String.
             */
            private int sourceType;
            private int sourceUserId;
            /**
             * An Android SpannableString, created only by setSpan(String). It is null until that
             * setter runs, and there is no setter that takes a SpannableString directly.
             */
            private SpannableString span;
            private int startTime;
            private int status;
            private int updateTime;
            private int updator;
            /**
             * User record of this item, of type UserBeanX. It stays null until setUser is called.
             */
            private UserBeanX user;
            private int userId;

            /**
             * Returns actionDesc, or "" for null.
             */
            public String getActionDesc() {
                return actionDesc == null ? "" : actionDesc;
            }

            public void setActionDesc(String actionDesc) {
                this.actionDesc = actionDesc;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getBalance() {
                return balance;
            }

            public void setBalance(int balance) {
                this.balance = balance;
            }

            /**
             * Returns the stored card number String, or "" when unset.
             */
            public String getCardNum() {
                return cardNum == null ? "" : cardNum;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public String getCardPwd() {
                return cardPwd == null ? "" : cardPwd;
            }

            public void setCardPwd(String cardPwd) {
                this.cardPwd = cardPwd;
            }

            public int getCardType() {
                return cardType;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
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

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public int getExpectAmount() {
                return expectAmount;
            }

            public void setExpectAmount(int expectAmount) {
                this.expectAmount = expectAmount;
            }

            public String getGiveDesc() {
                return giveDesc == null ? "" : giveDesc;
            }

            public void setGiveDesc(String giveDesc) {
                this.giveDesc = giveDesc;
            }

            public int getGiveId() {
                return giveId;
            }

            public void setGiveId(int giveId) {
                this.giveId = giveId;
            }

            public int getGiveType() {
                return giveType;
            }

            public void setGiveType(int giveType) {
                this.giveType = giveType;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsOutOfTime() {
                return isOutOfTime;
            }

            public void setIsOutOfTime(int isOutOfTime) {
                this.isOutOfTime = isOutOfTime;
            }

            public boolean isJoin() {
                return join;
            }

            public void setJoin(boolean join) {
                this.join = join;
            }

            public int getLastDay() {
                return lastDay;
            }

            public void setLastDay(int lastDay) {
                this.lastDay = lastDay;
            }

            /**
             * Returns the double money, or 0.0 when unset.
             */
            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public int getPromotionEndTime() {
                return promotionEndTime;
            }

            public void setPromotionEndTime(int promotionEndTime) {
                this.promotionEndTime = promotionEndTime;
            }

            public int getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(int promotionId) {
                this.promotionId = promotionId;
            }

            /**
             * Maps null to "". This is separate from PromotionsBean.getPromotionName.
             */
            public String getPromotionName() {
                return promotionName == null ? "" : promotionName;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }

            public int getPromotionStartTime() {
                return promotionStartTime;
            }

            public void setPromotionStartTime(int promotionStartTime) {
                this.promotionStartTime = promotionStartTime;
            }

            /**
             * Returns the promotion type String, or "" when unset.
             */
            public String getPromotionType() {
                return promotionType == null ? "" : promotionType;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }

            /**
             * Returns the int rate, or 0 when unset.
             */
            public int getRate() {
                return rate;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public int getRemainingTime() {
                return remainingTime;
            }

            public void setRemainingTime(int remainingTime) {
                this.remainingTime = remainingTime;
            }

            public String getRoomName() {
                return roomName == null ? "" : roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public int getSourceId() {
                return sourceId;
            }

            public void setSourceId(int sourceId) {
                this.sourceId = sourceId;
            }

            public String getSourceName() {
                return sourceName == null ? "" : sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public int getSourceUserId() {
                return sourceUserId;
            }

            public void setSourceUserId(int sourceUserId) {
                this.sourceUserId = sourceUserId;
            }

            /**
             * Returns the stored SpannableString itself, or null before setSpan has run. Spans
             * later attached to the returned object change the stored text, because the same
             * instance is returned each time.
             */
            public SpannableString getSpan() {
                return span;
            }

            /**
             * Takes a plain String, not a SpannableString, so the getter and setter work on
             * different types. Each call builds a new SpannableString and discards the previous
             * one with any spans attached to it. This bean method has the same name as
             * SpannableString's own setSpan but different parameters.
             */
            public void setSpan(String s) {
                // The SpannableString constructor copies the characters of s. A null argument
                // fails inside that constructor with NullPointerException rather than storing
                // null.
                span = new SpannableString(s);
            }

            public int getStartTime() {
                return startTime;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            /**
             * Returns the item's user or null, since nothing here creates one on demand.
             */
            public UserBeanX getUser() {
                return user;
            }

            /**
             * Stores the UserBeanX reference as given, without copying it.
             */
            public void setUser(UserBeanX user) {
                this.user = user;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * User record of a promotion item. It has the same fields as CourseBean.UserBean, its
             * String getters map null to "", and its evalResult accessors match that class. It is
             * a separate type, so a CourseBean.UserBean cannot be stored in
             * PromotionItemBean.user.
             */
            public static class UserBeanX {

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
                private String displayName;
                private String email;
                private int emailAuthStatus;
                private int gmId;
                private int gmStatus;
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
                 * A boolean whose accessors are isEvalResult and setEvalResult, as in
                 * CourseBean.UserBean.
                 */
                private boolean isEvalResult;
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
                 * Returns 0 when unset, like every int getter here.
                 */
                public int getAge() {
                    return age;
                }

                public void setAge(int age) {
                    this.age = age;
                }

                /**
                 * Maps null to "", unlike the nested user of the lesson's teacher profile, which
                 * returns null.
                 */
                public String getArea() {
                    return area == null ? "" : area;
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
                    return city == null ? "" : city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getComment() {
                    return comment == null ? "" : comment;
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
                    return country == null ? "" : country;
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

                /**
                 * Maps null to "" without falling back to nickName, realName or userName.
                 */
                public String getDisplayName() {
                    return displayName == null ? "" : displayName;
                }

                public void setDisplayName(String displayName) {
                    this.displayName = displayName;
                }

                public String getEmail() {
                    return email == null ? "" : email;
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
                    return groupIds == null ? "" : groupIds;
                }

                public void setGroupIds(String groupIds) {
                    this.groupIds = groupIds;
                }

                public String getGroupNames() {
                    return groupNames == null ? "" : groupNames;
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
                    return htid == null ? "" : htid;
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
                    return imid == null ? "" : imid;
                }

                public void setImid(String imid) {
                    this.imid = imid;
                }

                public String getImpwd() {
                    return impwd == null ? "" : impwd;
                }

                public void setImpwd(String impwd) {
                    this.impwd = impwd;
                }

                public String getIntegrationRule() {
                    return integrationRule == null ? "" : integrationRule;
                }

                public void setIntegrationRule(String integrationRule) {
                    this.integrationRule = integrationRule;
                }

                /**
                 * Returns the boolean isEvalResult, or false when unset.
                 */
                public boolean isEvalResult() {
                    return isEvalResult;
                }

                /**
                 * The parameter evalResult does not hide the field isEvalResult, so the bare
                 * assignment writes the field.
                 */
                public void setEvalResult(boolean evalResult) {
                    isEvalResult = evalResult;
                }

                public String getLang() {
                    return lang == null ? "" : lang;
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
                    return leader == null ? "" : leader;
                }

                public void setLeader(String leader) {
                    this.leader = leader;
                }

                public String getLeaderName() {
                    return leaderName == null ? "" : leaderName;
                }

                public void setLeaderName(String leaderName) {
                    this.leaderName = leaderName;
                }

                public String getLocation() {
                    return location == null ? "" : location;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public String getMobile() {
                    return mobile == null ? "" : mobile;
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
                    return nickName == null ? "" : nickName;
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

                /**
                 * Maps null to "", matching CourseBean.UserBean.getPassword.
                 */
                public String getPassword() {
                    return password == null ? "" : password;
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
                    return portrait == null ? "" : portrait;
                }

                public void setPortrait(String portrait) {
                    this.portrait = portrait;
                }

                public String getProvince() {
                    return province == null ? "" : province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getQrcode() {
                    return qrcode == null ? "" : qrcode;
                }

                public void setQrcode(String qrcode) {
                    this.qrcode = qrcode;
                }

                public String getRealName() {
                    return realName == null ? "" : realName;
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
                    return roles == null ? "" : roles;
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
                    return shuoMing == null ? "" : shuoMing;
                }

                public void setShuoMing(String shuoMing) {
                    this.shuoMing = shuoMing;
                }

                public String getSkill() {
                    return skill == null ? "" : skill;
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
                 * Returns the boolean teacher flag. It is independent of student and dean.
                 */
                public boolean isTeacher() {
                    return teacher;
                }

                public void setTeacher(boolean teacher) {
                    this.teacher = teacher;
                }

                public int getTgStatus() {
                    return tgStatus;
                }

                public void setTgStatus(int tgStatus) {
                    this.tgStatus = tgStatus;
                }

                /**
                 * Maps null to "". The value is stored and returned without any checks.
                 */
                public String getToken() {
                    return token == null ? "" : token;
                }

                public void setToken(String token) {
                    this.token = token;
                }

                public String getUnionid() {
                    return unionid == null ? "" : unionid;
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
                    return userLevelName == null ? "" : userLevelName;
                }

                public void setUserLevelName(String userLevelName) {
                    this.userLevelName = userLevelName;
                }

                public String getUserName() {
                    return userName == null ? "" : userName;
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
                    return wxid == null ? "" : wxid;
                }

                public void setWxid(String wxid) {
                    this.wxid = wxid;
                }

                /**
                 * Returns wxunionid, or "" when unset. It is independent of getUnionid and
                 * getWxid.
                 */
                public String getWxunionid() {
                    return wxunionid == null ? "" : wxunionid;
                }

                public void setWxunionid(String wxunionid) {
                    this.wxunionid = wxunionid;
                }
            }
        }
    }
}
