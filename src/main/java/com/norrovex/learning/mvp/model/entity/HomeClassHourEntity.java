/*
 * Carries the data of one class-hour item as a flat set of mutable fields. Each field is read by a
 * getter and replaced by a setter with no checks, conversions or defaults. Nothing is derived and
 * no method calls another, so fields can be set in any order and a partly filled object is valid
 * Java state. Unset Strings read as null, ints as 0, doubles as 0.0 and booleans as false. The
 * boolean getters use the is-prefix form, such as isLive and isDeleted, and are grouped after the
 * other getters.
 */
package com.norrovex.learning.mvp.model.entity;

public class HomeClassHourEntity {
    private String brief;
    /**
     * Counters such as buyCount, studyCount and viewCount are ints with no upper guard.
     * Incrementing one past 2147483647 in caller code would wrap to a negative number.
     */
    private int buyCount;
    private int buyShow;
    private int chapterId;
    private String content;
    private String contentUrl;
    private int courseId;
    private String cover;
    private String coverThumb;
    private int createTime;
    private int creator;
    /**
     * currentPrice is an int while sourcePrice and specialPrice are doubles. Nothing converts
     * between them, so a fractional value can only be held in the two doubles, and comparing
     * prices is left to the caller.
     */
    private int currentPrice;
    /**
     * Stored as given; no method here filters, hides or blocks an item whose deleted flag is true.
     */
    private boolean deleted;
    private int detailShow;
    /**
     * Held as an opaque String and returned exactly as stored; this class does no decoding of its
     * own.
     */
    private String encryptLive;
    private int examId;
    /**
     * expectDuration, expectTime and videoDuration are raw ints with no unit conversion.
     * formatDuration is a separate String that nothing here derives from videoDuration, so the two
     * can disagree.
     */
    private int expectDuration;
    private int expectTime;
    /**
     * Kept as Strings while most other ids here are ints; no parsing happens, so a numeric value
     * stays text.
     */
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
     * Fields with related names are separate storage: live, liveFinished and liveStatus are set
     * independently. A record can therefore hold live false together with a nonzero liveStatus.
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
    /**
     * These doubles hold binary floating-point values, so a stored price may not equal its decimal
     * form exactly, and arithmetic on them inherits that rounding.
     */
    private double sourcePrice;
    private double specialPrice;
    private int status;
    private int stockStatus;
    private int studyCount;
    private int studyShow;
    /**
     * Held as one String; nothing here splits it into separate tags.
     */
    private String tags;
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
     * As an int, videoSize tops out at 2147483647; a larger size would have to wrap or be clipped
     * before it reaches setVideoSize.
     */
    private int videoSize;
    private int viewCount;
    private int viewShow;
    /**
     * wisId is a String here, while the history message entities store wisId as an int. Moving a
     * value between them needs an explicit conversion.
     */
    private String wisId;

    /**
     * String getters here return null when a field is unset, unlike the history voice entity,
     * which substitutes an empty string. Callers must check for null before using the text.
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

    public int getCurrentPrice() {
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
     * Following the JavaBeans is-prefix rule, introspection reads these getters as properties
     * named deleted, live and so on.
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
     * Setters overwrite without validation: negative counts, prices or ids are stored as given and
     * returned as is.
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

    public void setCurrentPrice(int currentPrice) {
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

    /**
     * Changing live leaves liveFinished and liveStatus untouched; keeping them consistent is up to
     * the caller.
     */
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

    /**
     * Accepts any double, including NaN or a negative value, and does no rounding.
     */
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

    /**
     * Replaces the count outright and there is no increment method. A caller that adds one must
     * read, add and write back, and that sequence is not atomic across threads since the field is
     * neither volatile nor guarded.
     */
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

    /**
     * Setting video does not alter videoDuration, videoSize or contentUrl.
     */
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
}
