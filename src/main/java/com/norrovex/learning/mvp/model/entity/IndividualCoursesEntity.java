/*
 * Holds one flat record as plain mutable state: sixty-eight private fields, each with a getter and
 * a setter that only read or store it, with no check, conversion or side effect. Fields are
 * declared alphabetically. The non-boolean getters follow in alphabetical order, then the seven
 * boolean is-accessors, then every setter in alphabetical order. No field depends on another, so
 * callers may fill an instance in any order and read back exactly what they stored.
 * LesstionHourEntity has the same sixty-eight property names, though two of its types differ.
 */
package com.norrovex.learning.mvp.model.entity;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance whose ints are
 * 0, currentPrice 0.0, booleans false and Strings null. A reader cannot tell such a default from a
 * stored 0, false or null. equals and hashCode are the reference-based ones inherited from Object,
 * so two instances with identical fields are unequal and both stay in a HashSet.
 */
public class IndividualCoursesEntity {

    private String brief;
    private int buyCount;
    private int buyShow;
    private int chapterId;
    private String content;
    private String contentUrl;
    /**
     * courseId, chapterId and id are independent ints. Nothing here checks that they refer to
     * anything or agree with each other, and 0 is both the default and an accepted value.
     */
    private int courseId;
    private String cover;
    private String coverThumb;
    /**
     * createTime is int here but long in LesstionHourEntity, so copying that value in needs a cast
     * that keeps only the low 32 bits; for example (int) 3000000000L gives -1294967296.
     */
    private int createTime;
    private int creator;
    /**
     * currentPrice is the only floating-point field, while sourcePrice and specialPrice are int,
     * so an expression mixing them is computed in double. For example, currentPrice 19.9 minus
     * specialPrice 10 gives about 9.9 with binary rounding error, so round before display or
     * comparison.
     */
    private double currentPrice;
    /**
     * deleted is only a stored flag and setting it clears nothing else. Its accessor is isDeleted
     * because JavaBean naming gives boolean properties the is prefix.
     */
    private boolean deleted;
    private int detailShow;
    private String encryptLive;
    private int expectDuration;
    private int expectTime;
    private String extraId1;
    private String extraId2;
    private String fileKey;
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
     * live, liveFinished and liveStatus are stored independently. No setter keeps them consistent,
     * so any combination can be held, including live false with liveFinished true.
     */
    private boolean live;
    private boolean liveFinished;
    private int liveStatus;
    private int maxPerson;
    private String menu;
    private int needPpt;
    private int orgId;
    private int pid;
    private int playback;
    private int ptypeId;
    /**
     * recommended, like playback, needPpt and the four fields ending in Show, is an int rather
     * than a boolean. Any int is accepted, and readers decide how to treat values they do not
     * expect.
     */
    private int recommended;
    private boolean sale;
    private int screenStatus;
    private boolean search;
    private int shopId;
    private String shortDesc;
    private boolean silence;
    private int sk1;
    private int sort;
    private int sourcePrice;
    private int specialPrice;
    private int status;
    private int stockStatus;
    private int studyCount;
    private int studyShow;
    private String tags;
    /**
     * teacherId is int here but long in LesstionHourEntity, so assigning from there needs a cast,
     * and (int) 4294967297L becomes 1.
     */
    private int teacherId;
    private int typeId;
    private int updateTime;
    private int updator;
    private int userId;
    private boolean video;
    private int videoDuration;
    private int videoSize;
    private int viewCount;
    private int viewShow;
    private String wisId;

    /**
     * Each getter returns the field directly. A String comes back as the stored reference, or null
     * if it was never set, and a primitive comes back as a copy of its value.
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

    /**
     * getCurrentPrice returns the double unrounded, so a price computed earlier as 0.1 + 0.2 reads
     * back as 0.30000000000000004.
     */
    public double getCurrentPrice() {
        return currentPrice;
    }

    public int getDetailShow() {
        return detailShow;
    }

    public String getEncryptLive() {
        return encryptLive;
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

    public String getMenu() {
        return menu;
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

    public int getSourcePrice() {
        return sourcePrice;
    }

    public int getSpecialPrice() {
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
     * The seven boolean accessors sit together after the other getters, and each returns false
     * until its setter is called with true.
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

    /**
     * Setters assign without validation. A null or empty String is kept as given, and calling the
     * same setter again simply replaces the earlier value.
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
     * Any double is accepted, including negative values, NaN and infinity. A NaN stored here
     * compares unequal to itself, so currentPrice == currentPrice is then false.
     */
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

    /**
     * setId only overwrites the field. Because equality is by reference, changing id does not move
     * or duplicate an instance already held in a hash-based collection.
     */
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

    public void setMenu(String menu) {
        this.menu = menu;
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

    /**
     * sourcePrice and specialPrice take whole ints, so the caller must convert a fractional amount
     * such as 9.5, and (int) 9.5 truncates to 9.
     */
    public void setSourcePrice(int sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public void setSpecialPrice(int specialPrice) {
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

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * setUpdateTime and setCreateTime both take int, so a long timestamp argument does not compile
     * without an explicit cast.
     */
    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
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

    /**
     * setWisId is the last setter; like the others it stores the String reference without trimming
     * or checking it.
     */
    public void setWisId(String wisId) {
        this.wisId = wisId;
    }
}
