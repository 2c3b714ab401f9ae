/*
 * Wraps a list of CourseBean records. Each CourseBean is a flat mutable bean whose getters all
 * return the stored value unchanged, with no null-to-empty mapping and no defaults. No field is
 * computed from another: prices, counts, stock, time values and flags are each set and read on
 * their own. The outer list is held by reference, so the list itself and any change to it are
 * shared with whoever supplied or fetched it.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * Has one field and the implicit no-argument constructor, so course stays null until setCourse is
 * called.
 */
public class SeriesCourseEntity {

    private List<CourseBean> course;

    /**
     * Returns the stored list itself, not a copy. It returns null when no list was set, so check
     * before iterating; elements added or removed by the caller change this object's list too.
     */
    public List<CourseBean> getCourse() {
        return course;
    }

    /**
     * Keeps the caller's list reference without copying it. Passing null clears the list, and
     * getCourse then returns null.
     */
    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    /**
     * A static nested class, so instances can be created and used without any outer
     * SeriesCourseEntity. It has only the implicit no-argument constructor, which leaves ints and
     * doubles at 0, booleans false and strings null.
     */
    public static class CourseBean {

        /**
         * title and courseName are separate fields, and setting one leaves the other untouched.
         * Nothing here falls back from one to the other when it is null.
         */
        private String title;
        private String courseName;
        /**
         * cover, coverThumb and cover2 to cover5 are independent strings. None of them is filled
         * from another, so an empty thumbnail stays empty even when cover is set.
         */
        private String cover;
        private String brief;
        private int id;
        private int status;
        /**
         * The three prices are stored separately as doubles, and no ordering between them is
         * enforced. Each is returned with binary rounding, so format to a fixed number of decimals
         * before display.
         */
        private double sourcePrice;
        private double currentPrice;
        private double specialPrice;

        private String coverThumb;
        /**
         * expectedNumber, stockNum and stockStatus are independent ints. stockStatus is not
         * recomputed when stockNum changes, so callers must set both.
         */
        private int expectedNumber;
        private int stockNum;
        /**
         * updateTime, startTime, endTime and createTime are ints, while sTime and eTime are
         * strings. This class does not keep the int and string forms in step.
         */
        private int updateTime;
        private boolean live;
        private String lecturer;
        private String lecturerIntro;
        private String expectDuration;
        private int startTime;
        private int endTime;
        private int pid;
        /**
         * lessionNum and releasedLessionCount are set separately. Nothing checks that the released
         * count stays at or below lessionNum.
         */
        private int lessionNum;
        private int releasedLessionCount;
        private int courseType;
        /**
         * studyCount and studyShow, buyCount and buyShow, and viewCount and viewShow are each
         * separate int pairs. The getters return both members of a pair as stored and never
         * combine them.
         */
        private int studyCount;
        private int buyCount;
        private int studyShow;
        private int buyShow;
        private String content;
        private int recommended;
        private int jf;
        private int integralDeduct;
        /**
         * introduceId is a String, while the other ids here are ints, so it has to be compared as
         * text and not numerically.
         */
        private String introduceId;
        private boolean search;
        private String classLocation;
        private String sTime;
        private String eTime;
        private boolean free;
        private boolean deleted;
        private String shortDesc;
        /**
         * isAgent, isBanjiCourse and isQuota are ints, not booleans. Their getters return the raw
         * number, so any value, not only 0 or 1, passes through.
         */
        private int isAgent;
        private int isBanjiCourse;
        private int orgId;
        private int teacherId;
        private int ptypeId;
        private int viewCount;
        private int creator;
        private int updator;
        private int createTime;
        private int typeId;
        private int shopId;
        private int viewShow;
        private String cover2;
        private String cover3;
        private String cover4;
        private String cover5;
        private int favCount;
        private int integrationCount;
        private int stockStatus;
        /**
         * tags holds a single string. Nothing here splits it into separate tags.
         */
        private String tags;
        private String upFor;
        private int userId;
        private int isQuota;

        /**
         * Returns null when unset. Every getter in CourseBean behaves this way, unlike entities in
         * this package that map null strings to "".
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        /**
         * A new CourseBean has id 0, so an unset id cannot be told apart from an id of 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getSourcePrice() {
            return sourcePrice;
        }

        public void setSourcePrice(double sourcePrice) {
            this.sourcePrice = sourcePrice;
        }

        public double getCurrentPrice() {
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

        public String getCoverThumb() {
            return coverThumb;
        }

        public void setCoverThumb(String coverThumb) {
            this.coverThumb = coverThumb;
        }

        public int getExpectedNumber() {
            return expectedNumber;
        }

        public void setExpectedNumber(int expectedNumber) {
            this.expectedNumber = expectedNumber;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isLive() {
            return live;
        }

        public void setLive(boolean live) {
            this.live = live;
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

        public String getExpectDuration() {
            return expectDuration;
        }

        public void setExpectDuration(String expectDuration) {
            this.expectDuration = expectDuration;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getLessionNum() {
            return lessionNum;
        }

        public void setLessionNum(int lessionNum) {
            this.lessionNum = lessionNum;
        }

        public int getReleasedLessionCount() {
            return releasedLessionCount;
        }

        public void setReleasedLessionCount(int releasedLessionCount) {
            this.releasedLessionCount = releasedLessionCount;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public int getStudyCount() {
            return studyCount;
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getStudyShow() {
            return studyShow;
        }

        public void setStudyShow(int studyShow) {
            this.studyShow = studyShow;
        }

        public int getBuyShow() {
            return buyShow;
        }

        public void setBuyShow(int buyShow) {
            this.buyShow = buyShow;
        }

        /**
         * Returns the stored text as is. Nothing here parses, trims or escapes it.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getRecommended() {
            return recommended;
        }

        public void setRecommended(int recommended) {
            this.recommended = recommended;
        }

        public int getJf() {
            return jf;
        }

        public void setJf(int jf) {
            this.jf = jf;
        }

        public int getIntegralDeduct() {
            return integralDeduct;
        }

        public void setIntegralDeduct(int integralDeduct) {
            this.integralDeduct = integralDeduct;
        }

        public String getIntroduceId() {
            return introduceId;
        }

        public void setIntroduceId(String introduceId) {
            this.introduceId = introduceId;
        }

        public boolean isSearch() {
            return search;
        }

        public void setSearch(boolean search) {
            this.search = search;
        }

        public String getClassLocation() {
            return classLocation;
        }

        public void setClassLocation(String classLocation) {
            this.classLocation = classLocation;
        }

        /**
         * Because of the capital S, the JavaBeans introspector derives the property name "STime"
         * from this accessor, not "sTime". The same applies to getETime, which gives "ETime".
         */
        public String getSTime() {
            return sTime;
        }

        public void setSTime(String sTime) {
            this.sTime = sTime;
        }

        public String getETime() {
            return eTime;
        }

        public void setETime(String eTime) {
            this.eTime = eTime;
        }

        public boolean isFree() {
            return free;
        }

        public void setFree(boolean free) {
            this.free = free;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public int getIsAgent() {
            return isAgent;
        }

        public void setIsAgent(int isAgent) {
            this.isAgent = isAgent;
        }

        public int getIsBanjiCourse() {
            return isBanjiCourse;
        }

        public void setIsBanjiCourse(int isBanjiCourse) {
            this.isBanjiCourse = isBanjiCourse;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        /**
         * ptypeId and typeId are independent ints, and setting one never changes the other.
         */
        public int getPtypeId() {
            return ptypeId;
        }

        public void setPtypeId(int ptypeId) {
            this.ptypeId = ptypeId;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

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

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getViewShow() {
            return viewShow;
        }

        public void setViewShow(int viewShow) {
            this.viewShow = viewShow;
        }

        public String getCover2() {
            return cover2;
        }

        public void setCover2(String cover2) {
            this.cover2 = cover2;
        }

        public String getCover3() {
            return cover3;
        }

        public void setCover3(String cover3) {
            this.cover3 = cover3;
        }

        public String getCover4() {
            return cover4;
        }

        public void setCover4(String cover4) {
            this.cover4 = cover4;
        }

        public String getCover5() {
            return cover5;
        }

        public void setCover5(String cover5) {
            this.cover5 = cover5;
        }

        public int getFavCount() {
            return favCount;
        }

        public void setFavCount(int favCount) {
            this.favCount = favCount;
        }

        public int getIntegrationCount() {
            return integrationCount;
        }

        public void setIntegrationCount(int integrationCount) {
            this.integrationCount = integrationCount;
        }

        public int getStockStatus() {
            return stockStatus;
        }

        public void setStockStatus(int stockStatus) {
            this.stockStatus = stockStatus;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getUpFor() {
            return upFor;
        }

        public void setUpFor(String upFor) {
            this.upFor = upFor;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Returns the raw int as stored. Nothing here maps it to a boolean, so 0 and any other
         * value are passed back unchanged.
         */
        public int getIsQuota() {
            return isQuota;
        }

        public void setIsQuota(int isQuota) {
            this.isQuota = isQuota;
        }
    }
}
