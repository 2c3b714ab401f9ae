/*
 * Holds a response made of four independent lists (courses, display rows, lessons and teacher-room
 * records), each element a mutable bean with private fields and public getters and setters. Values
 * go in through the setters and come out through the getters; nothing here reads one list to fill
 * another, and apart from holding references no bean shares state with another. The outer getters,
 * and the String getters of DataListBean, turn null into an empty list or an empty string, so
 * callers can iterate or display values without checking for null. The other beans return their
 * fields as stored, nulls included. DataListBean implements MultiItemEntity and turns its numeric
 * type into a list view type in getItemType. LessionBean is the only bean that holds another bean,
 * a TeacherBean per lesson.
 */
package com.norrovex.learning.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * No list is copied anywhere in this class. A list passed to a setter is the same object the
 * matching getter later returns, so changes made by either side are visible to the other.
 */
public class FindClassHourEntity {

    /**
     * All four list fields start as null and stay null until their setter runs. Because the
     * getters hide that null, only code inside this class can tell a list that was never set from
     * one set to an empty list.
     */
    private List<CourseBean> course;
    private List<DataListBean> dataList;
    private List<LessionBean> lession;
    private List<TeacherVoBean> teacherVo;


    /**
     * When the field is null, each call builds a new empty ArrayList and does not store it. Items
     * added to that returned list are lost, and the next call returns another empty list. Only a
     * list installed with setCourse keeps additions.
     */
    public List<CourseBean> getCourse() {
        return course == null ? new ArrayList<>() : course;
    }

    /**
     * Same null guard as getCourse. When the field is set, the list held here is returned itself,
     * so a caller that sorts, filters or clears it changes this entity's contents as well.
     */
    public List<DataListBean> getDataList() {
        return dataList == null ? new ArrayList<>() : dataList;
    }

    /**
     * Uses the same null guard. An empty result can mean the list was never set or that it was set
     * to an empty list; the caller cannot tell which.
     */
    public List<LessionBean> getLession() {
        return lession == null ? new ArrayList<>() : lession;
    }

    /**
     * Uses the same rule. Two calls while the field is null return two different empty lists, so
     * comparing the results by reference gives false even though both are empty.
     */
    public List<TeacherVoBean> getTeacherVo() {
        return teacherVo == null ? new ArrayList<>() : teacherVo;
    }

    /**
     * Stores the reference as given, null included. Setting null again makes getCourse return a
     * new empty list on each call.
     */
    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    /**
     * Takes the caller's list without copying it. Later changes the caller makes to that list show
     * up through getDataList.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Replaces the whole lesson list reference. Any earlier list returned by getLession is no
     * longer attached to this entity, so changes to it no longer show up here.
     */
    public void setLession(List<LessionBean> lession) {
        this.lession = lession;
    }

    /**
     * Keeps the reference as passed. Null is allowed, and getTeacherVo will then return an empty
     * list.
     */
    public void setTeacherVo(List<TeacherVoBean> teacherVo) {
        this.teacherVo = teacherVo;
    }

    /**
     * A static nested class, so rows can exist without an outer FindClassHourEntity and hold no
     * hidden reference to one. It is the only bean here that implements MultiItemEntity, which
     * lets the list adapters of that library choose a layout for each row from getItemType. It is
     * also the only bean whose String getters replace null with "".
     */
    public static class DataListBean implements MultiItemEntity {

        /**
         * studyCount, currentPrice, id and type are primitives. A row built without them reads 0
         * or 0.0, never null. An unset type is therefore 0, which getItemType maps to 102.
         */
        private int studyCount;
        private String comment;
        /**
         * A double, so a price such as 0.1 is stored as the nearest binary value. The class does
         * no rounding or formatting.
         */
        private double currentPrice;
        private String cover;
        private int id;
        private String name;
        /**
         * The raw type code. getItemType gives distinct results only for 1, 2 and 3. getType
         * returns the code unchanged.
         */
        private int type;

        /**
         * Reads lessionNum, which is declared further down. Java lets a method use a field
         * declared after it, so the placement has no effect on behaviour.
         */
        public int getLessionNum() {
            return lessionNum;
        }

        /**
         * No range check, so a negative lesson count is stored as given.
         */
        public void setLessionNum(int lessionNum) {
            this.lessionNum = lessionNum;
        }

        /**
         * Defaults to 0 like the other int fields. Its getter has no guard, and none is needed for
         * a primitive.
         */
        private int lessionNum;

        /**
         * Returns "" instead of null, so the value can go straight into display or string
         * concatenation; concatenating null in Java would produce the text "null". To callers, an
         * empty comment and a missing one look the same.
         */
        public String getComment() {
            return comment == null ? "" : comment;
        }

        /**
         * Never returns null, so a caller that tests for a missing cover has to check isEmpty()
         * rather than compare with null.
         */
        public String getCover() {
            return cover == null ? "" : cover;
        }

        /**
         * 0.0 stands both for a real zero price and for a price that was never set. Nothing here
         * tells them apart.
         */
        public double getCurrentPrice() {
            return currentPrice;
        }

        public int getId() {
            return id;
        }

        /**
         * Same null-to-empty rule as getComment. A row with no name reads as "" rather than null.
         */
        public String getName() {
            return name==null?"":name;
        }

        public int getStudyCount() {
            return studyCount;
        }

        /**
         * Returns the raw code, not the layout type. For example, type 3 reads 3 here but 103 from
         * getItemType.
         */
        public int getType() {
            return type;
        }

        /**
         * Accepts null. getComment hides it, so the field itself may still be null even though no
         * getter ever shows it.
         */
        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStudyCount(int studyCount) {
            this.studyCount = studyCount;
        }

        /**
         * getItemType computes its result on every call from this field and caches nothing, so
         * after a change the next call reflects the new value.
         */
        public void setType(int type) {
            this.type = type;
        }

        // Maps the server type to a list item view type; unknown types fall back to 102
        @Override
        public int getItemType() {
            // Starting at 102 gives every code outside 1 to 3, including the default 0 and
            // negative numbers, the same result as code 1.
            int itemType = 102;
            // Worked cases: type 1 gives 102, type 2 gives 101, type 3 gives 103, and type 7
            // matches no case, so the starting 102 stays.
            switch (type) {
                case 1:
                    // Assigns the value already held, so callers cannot tell code 1 from the
                    // fallback by looking at the result.
                    itemType = 102;
                    // Each case ends in break. Without it, code 1 would fall through into the next
                    // case and end as 101.
                    break;
                case 2:
                    itemType = 101;
                    break;
                case 3:
                    itemType = 103;
                    break;
            }
            // Always one of 101, 102 or 103, whatever the input type.
            return itemType;
        }
    }

    /**
     * Course record with no null guards: every String getter can return null, and primitives read
     * 0, 0.0 or false when unset. Unlike DataListBean it has no view-type logic and does not
     * implement MultiItemEntity, so it cannot be given a per-item layout through that interface.
     */
    public static class CourseBean {

        private String brief;
        /**
         * buyCount and buyShow are separate ints. Nothing in the class derives one from the other
         * or keeps them consistent; the same holds for the studyCount/studyShow and
         * viewCount/viewShow pairs below.
         */
        private int buyCount;
        private int buyShow;
        private String classLocation;
        private String content;
        private String courseName;
        private int courseType;
        /**
         * cover through cover5, plus coverThumb, are six independent image strings. The class
         * never picks among them or falls back from one to another when one is null.
         */
        private String cover;
        private String cover2;
        private String cover3;
        private String cover4;
        private String cover5;
        private String coverThumb;
        /**
         * Time values here are int, not long, and the class does no conversion, so their unit and
         * starting point are whatever the producer supplied.
         */
        private int createTime;
        private int creator;
        /**
         * currentPrice, sourcePrice and specialPrice are kept apart and never compared or combined
         * here. No rule such as current not exceeding source is enforced.
         */
        private double currentPrice;
        private boolean deleted;
        /**
         * A String time held next to the int endTime. The two are set independently, so they may
         * disagree; neither is computed from the other. The same applies to sTime and startTime.
         */
        private String eTime;
        private int endTime;
        /**
         * A String here, while LessionBean declares a field of the same name as int. Moving values
         * between the two beans needs an explicit conversion.
         */
        private String expectDuration;
        private int expectedNumber;
        private int favCount;
        private boolean free;
        private int id;
        private int integralDeduct;
        private int integrationCount;
        /**
         * The only id-like field held as a String. Every other id in this class is an int.
         */
        private String introduceId;
        /**
         * isAgent, isBanjiCourse and isQuota are int fields, not booleans, despite the is- prefix.
         * Their getters are getIsAgent and similar, and an unset value reads 0.
         */
        private int isAgent;
        private int isBanjiCourse;
        private int isQuota;
        private int jf;
        private String lecturer;
        private String lecturerIntro;
        /**
         * Stored separately from releasedLessionCount. The class does not check that one is at
         * most the other.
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
        private int stockNum;
        private int stockStatus;
        private int studyCount;
        private int studyShow;
        /**
         * Tags are held as a single String. This class does no splitting or parsing of it.
         */
        private String tags;
        private int teacherId;
        private String title;
        private int typeId;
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

        public String getCourseName() {
            return courseName;
        }

        public int getCourseType() {
            return courseType;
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

        /**
         * Returns the String time, not the int endTime. Use getEndTime for the int value.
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

        /**
         * The boolean getters use the is- prefix. An unset flag reads false, so a record that
         * lacks the deleted flag looks not deleted.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public boolean isFree() {
            return free;
        }

        public boolean isLive() {
            return live;
        }

        public boolean isSearch() {
            return search;
        }

        /**
         * CourseBean setters store what they are given with no validation. Negative counts,
         * negative prices and null Strings are all accepted.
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

        /**
         * Replaces only currentPrice. sourcePrice and specialPrice are left as they were.
         */
        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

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

        public void setIsQuota(int isQuota) {
            this.isQuota = isQuota;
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

        /**
         * Sets only the String sTime. The int startTime is not touched.
         */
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

        public void setSpecialPrice(int specialPrice) {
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

    /**
     * Lesson record. Like CourseBean, every getter returns the raw field. Its teacher field holds
     * a TeacherBean that is null unless set, so callers should check it before reading through it.
     */
    public static class LessionBean {

        private String brief;
        private int buyCount;
        private int buyShow;
        /**
         * chapterId, courseId, jieId and teacherId are plain ints. The class does not check that
         * they refer to anything, and an unset one reads 0.
         */
        private int chapterId;
        private String content;
        private String contentUrl;
        private int courseId;
        private String cover;
        private String coverThumb;
        private int createTime;
        private int creator;
        private double currentPrice;
        private boolean deleted;
        private int detailShow;
        /**
         * Held as an opaque String. This class neither reads nor transforms it.
         */
        private String encryptLive;
        private int examId;
        /**
         * An int here, unlike the String expectDuration in CourseBean.
         */
        private int expectDuration;
        private int expectTime;
        private String extraId1;
        private String extraId2;
        private String fileKey;
        /**
         * A text duration kept apart from the int videoDuration. The class does not format one
         * into the other.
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
        private int lessionType;
        /**
         * live, liveFinished and liveStatus are separate fields and nothing keeps them consistent.
         * For example, liveFinished can be true while live is false, and liveStatus can hold any
         * int.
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
        /**
         * sale, silence, video and search are booleans that default to false when unset. The int
         * flags nearby, such as needPpt and playback, default to 0 instead.
         */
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
         * The nested teacher object. It is different from TeacherBean's own boolean field named
         * teacher, which is a flag inside this object.
         */
        private TeacherBean teacher;
        /**
         * Kept next to teacher, but the class never syncs it with teacher.getId(), so the two can
         * differ.
         */
        private int teacherId;
        private int typeId;
        private int updateTime;
        private int updator;
        private int usedAmount;
        private int usedAmountVod;
        private int userId;
        private boolean video;
        private int videoDuration;
        /**
         * An int, so it can hold values up to 2,147,483,647 and no more.
         */
        private int videoSize;
        private int viewCount;
        private int viewShow;
        private String wisId;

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
         * Returns the stored TeacherBean itself, so edits made through it change this lesson's
         * teacher data. Returns null if the teacher was never set.
         */
        public TeacherBean getTeacher() {
            return teacher;
        }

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

        /**
         * An unset flag reads false. LessionBean's other boolean getters follow the same rule.
         */
        public boolean isDeleted() {
            return deleted;
        }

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

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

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
         * Stores the reference without copying. Two lessons given the same object share one
         * teacher record, so a change made through one lesson shows through the other.
         */
        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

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
         * User profile attached to one lesson. Like the other beans except DataListBean, it
         * returns nulls and zeros unguarded. It is nested in LessionBean and has no link to
         * TeacherVoBean, whose fields are a different set.
         */
        public static class TeacherBean {

            /**
             * age and birthday are separate ints. Neither is computed from the other, so they may
             * disagree.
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
            /**
             * dean, deleted, fake, student and teacher are independent boolean flags. Nothing here
             * stops, for example, student and teacher from both being true.
             */
            private boolean dean;
            private boolean deleted;
            private String displayName;
            private String email;
            /**
             * Status fields such as emailAuthStatus, idAuthStatus and mobileAuthStatus are plain
             * ints with no fixed set of values enforced here.
             */
            private int emailAuthStatus;
            private boolean fake;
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
             * The field keeps the is- prefix in its own name. Its accessors are therefore
             * isIsEvalResult and setIsEvalResult further down.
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
            private String postionName;
            private String province;
            private String qqid;
            private String qrcode;
            private String realName;
            private int recommend;
            private String roles;
            /**
             * sex is an int code. The class gives no meaning to particular values.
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
            /**
             * userLevel and userLevelName are stored separately. The name is not looked up from
             * the level.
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

            /**
             * Under JavaBeans naming, the property derived from isIsEvalResult and setIsEvalResult
             * is isEvalResult, which matches the field name.
             */
            public boolean isIsEvalResult() {
                return isEvalResult;
            }

            public boolean isStudent() {
                return student;
            }

            /**
             * Reads the boolean flag on this profile. Don't confuse it with
             * LessionBean.getTeacher, which returns this whole object.
             */
            public boolean isTeacher() {
                return teacher;
            }

            /**
             * TeacherBean setters copy values in as given. There are no range checks, so for
             * example a negative age is stored unchanged.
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
             * Pairs with isIsEvalResult. Renaming either one breaks the shared property name the
             * pair has under JavaBeans naming.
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

            /**
             * Sets only the boolean flag. It does not attach or detach this profile from any
             * lesson.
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
    }

    /**
     * Teacher-room record held in its own top-level list. It holds no reference to TeacherBean or
     * to any lesson, so nothing in this class connects it to one.
     */
    public static class TeacherVoBean {

        /**
         * cert1 through cert5 are five independent Strings. Unused slots stay null, and the
         * getters return that null unchanged.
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
         * gainFromRoom and todayGainFromRoom, like headCount and todayHeadCount, are stored
         * separately. The class does not add the today value into the total.
         */
        private int gainFromRoom;
        /**
         * A boolean despite the Status suffix. An unset value reads false.
         */
        private boolean gzStatus;
        private int headCount;
        private int id;
        private int orgId;
        private int ptypeId;
        /**
         * Held as a String, not a number, so any arithmetic on it needs parsing outside this
         * class.
         */
        private String rate;
        /**
         * rewardConfig and roomConfig are kept as raw Strings. The class does not parse or check
         * their contents.
         */
        private String rewardConfig;
        private String roomBackUrl;
        private String roomConfig;
        private String roomIntroduce;
        private String roomName;
        private String roomSignUrl;
        private int schoolId;
        private boolean search;
        private String shareUrl;
        private int shopId;
        private int status;
        private int todayGainFromRoom;
        private int todayHeadCount;
        private int typeId;
        private int updateTime;
        private int updator;
        /**
         * A separate flag from deleted, and the two change independently.
         */
        private boolean userFavDeleted;
        private int userId;
        private int vipEndTime;

        public String getCert1() {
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

        /**
         * Returns null when unset, unlike DataListBean.getCover, which returns "".
         */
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

        public String getRoomBackUrl() {
            return roomBackUrl;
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

        public String getShareUrl() {
            return shareUrl;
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

        public int getUserId() {
            return userId;
        }

        public int getVipEndTime() {
            return vipEndTime;
        }

        public boolean isDeleted() {
            return deleted;
        }

        /**
         * Reads the boolean gzStatus through the is- prefix, so its getter has no get form.
         */
        public boolean isGzStatus() {
            return gzStatus;
        }

        public boolean isSearch() {
            return search;
        }

        public boolean isUserFavDeleted() {
            return userFavDeleted;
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

        /**
         * Stores the boolean as given. Nothing else in the record changes with it.
         */
        public void setGzStatus(boolean gzStatus) {
            this.gzStatus = gzStatus;
        }

        public void setHeadCount(int headCount) {
            this.headCount = headCount;
        }

        /**
         * No uniqueness check. Two TeacherVoBean objects in the list may carry the same id.
         */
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

        public void setRoomBackUrl(String roomBackUrl) {
            this.roomBackUrl = roomBackUrl;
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

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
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

        /**
         * Independent of setDeleted. Setting one leaves the other as it was.
         */
        public void setUserFavDeleted(boolean userFavDeleted) {
            this.userFavDeleted = userFavDeleted;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Another int time value, stored without conversion like the other time fields.
         */
        public void setVipEndTime(int vipEndTime) {
            this.vipEndTime = vipEndTime;
        }
    }
}
