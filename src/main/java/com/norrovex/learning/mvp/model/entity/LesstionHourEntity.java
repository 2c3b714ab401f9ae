/*
 * Holds one flat record as plain mutable state: sixty-eight fields, each with a getter and a
 * setter that only read or store it, with no check, conversion or side effect. The property names
 * match IndividualCoursesEntity, though two of the types here are wider, so moving values between
 * the classes needs casts in one direction. Fields are declared in their own order, most with a
 * trailing note. The accessor pairs run in a different order, so find an accessor by name rather
 * than by position.
 */
package com.norrovex.learning.mvp.model.entity;

/**
 * The implicit no-argument constructor leaves ints and longs at 0, currentPrice at 0.0, booleans
 * false and Strings null. Equality is Object's reference comparison, so two instances with the
 * same field values are neither equal nor merged in a HashSet.
 */
public class LesstionHourEntity {

    /**
     * id has no note and no uniqueness check, and 0 is both its default and a value the setter can
     * store.
     */
    private int id;

    private int userId;        //用户id

    private int courseId;        //课程id

    private int chapterId;        //章节id

    private int lessionType;        //课时类型

    private String cover;        //封面图

    private String coverThumb;        //封面图缩略图

    private String lessionName;        //课程名称

    private String brief;        //简介

    private String content;        //详通用富文本

    private String introduceId;        //课程信息附件ID

    /**
     * teacherId is long here but int in IndividualCoursesEntity. An int argument widens
     * automatically, while copying this value over needs a cast that keeps the low 32 bits, so
     * 4294967297L becomes 1.
     */
    private long teacherId;        //老师

    private String lecturer;        //主讲人

    private String lecturerIntro;        //老师简介

    private String contentUrl;        //课程内容链接

    private String wisId;        //直播表ID

    private String encryptLive;        //直播密钥，加密字符串

    private String fileKey;        //点播视频ID

    /**
     * createTime is long while updateTime below is int, so comparing the two widens updateTime to
     * long; for example, createTime 5000000000L minus updateTime 100 gives 4999999900L without
     * overflow.
     */
    private long createTime;        //创建时间

    private int creator;        //创建人

    private int updateTime;        //最后修改时间

    private int updator;        //修改人

    /**
     * deleted is a stored flag only, and nothing in this class skips or clears other fields when
     * it is true.
     */
    private boolean deleted;        //是否删除

    private int sort;        //排序

    private String extraId1;        //多个附加ID

    private String extraId2;

    private String formatDuration;        //时间格式化展示（日志）

    private boolean silence;        //全体禁言

    private boolean search;        //搜索

    /**
     * live, video, liveFinished and liveStatus are independent. No setter keeps them consistent,
     * so live and video may both be true at once.
     */
    private boolean live;        //直播

    private boolean video;        //视频

    private boolean liveFinished;        //直播完结

    private int liveStatus;        //直播状态

    /**
     * currentPrice is a double while sourcePrice and specialPrice are int, so arithmetic between
     * them runs in double. currentPrice 19.5 minus specialPrice 18 gives exactly 1.5, but values
     * such as 0.1 carry binary rounding error, so round before showing or comparing.
     */
    private double currentPrice;        //当前零售售价

    private int jieId;

    private int jf;

    private int expectTime;        //上课预计时间

    /**
     * needPpt is an int, not a boolean, so any value is accepted and readers decide how to handle
     * values other than the ones they expect.
     */
    private int needPpt;        //加载ppt

    private int buyCount;        //购买人数

    private int studyCount;        //学习人数

    private int videoDuration;        //视频时长

    private int videoSize;        //视频大小

    private int ptypeId;        //班型ID

    private int screenStatus;        //竖版直播

    private String shortDesc;        //前端显示的标签

    private int maxPerson;        //直播间最多观看人数

    private String menu;        //课程目录：PPT目录

    private int integrationCount;        //课程赠送积分

    private int integralDeduct;        //积分抵扣

    private int pid;        //来源产品id

    private int status;        //课程附属状态标志

    /**
     * detailShow has no note. Like viewShow, studyShow and buyShow, it is an int with no range
     * check, and its setter stores whatever is passed.
     */
    private int detailShow;

    private int viewCount;        //前端默认浏览数

    private int viewShow;        //是否前段展示浏览数

    private int studyShow;        //是否前段展示已学人数

    private int buyShow;        //是否前段展示已购人数

    private int sourcePrice;        //拿货价(劵后)

    private int specialPrice;        //专享价(劵后)

    private int expectDuration;        //预计时长

    private int recommended;        //是否推荐

    private int sk1;        //开启优惠券

    private int orgId;        //拿货机构

    private int playback;        //是否支持回播

    private String tags;        //标签

    /**
     * shopId, orgId and typeId are plain ints, and nothing here checks that they refer to an
     * existing record.
     */
    private int shopId;        //门店id

    private int typeId;        //课程二级分类ID

    private int stockStatus;        //售卖规则

    /**
     * sale is the only boolean without a note; its accessors isSale and setSale sit near the end
     * of the class.
     */
    private boolean sale;

    /**
     * Accessor pairs begin with fields declared near the end of the list, so method order does not
     * follow field order, and each getter is immediately followed by its setter.
     */
    public int getBuyShow() {
        return buyShow;
    }

    public void setBuyShow(int buyShow) {
        this.buyShow = buyShow;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getLecturerIntro() {
        return lecturerIntro;
    }

    public void setLecturerIntro(String lecturerIntro) {
        this.lecturerIntro = lecturerIntro;
    }

    public int getRecommended() {
        return recommended;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    /**
     * getId returns 0 until setId is called, since no constructor assigns it.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getLessionType() {
        return lessionType;
    }

    public void setLessionType(int lessionType) {
        this.lessionType = lessionType;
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

    public String getLessionName() {
        return lessionName;
    }

    public void setLessionName(String lessionName) {
        this.lessionName = lessionName;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIntroduceId() {
        return introduceId;
    }

    public void setIntroduceId(String introduceId) {
        this.introduceId = introduceId;
    }

    /**
     * getTeacherId returns long, so assigning the result to an int variable does not compile
     * without a cast.
     */
    public long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }


    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getWisId() {
        return wisId;
    }

    public void setWisId(String wisId) {
        this.wisId = wisId;
    }

    public String getEncryptLive() {
        return encryptLive;
    }

    public void setEncryptLive(String encryptLive) {
        this.encryptLive = encryptLive;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    /**
     * getCreateTime returns long, so it can hold values above 2147483647, which is the limit of
     * the int used by updateTime.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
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

    /**
     * setUpdateTime takes int, so a long such as the createTime value needs an explicit cast to be
     * passed in.
     */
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
     * isDeleted follows the JavaBean is prefix for boolean properties and returns false until
     * setDeleted(true) is called.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public String getFormatDuration() {
        return formatDuration;
    }

    /**
     * setFormatDuration stores the String as given, and nothing here derives it from
     * videoDuration, so the two can disagree.
     */
    public void setFormatDuration(String formatDuration) {
        this.formatDuration = formatDuration;
    }

    public boolean isSilence() {
        return silence;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
    }

    public boolean isSearch() {
        return search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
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

    public double getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Any double is stored, including negatives, NaN and infinity, and a stored NaN makes
     * getCurrentPrice() == getCurrentPrice() false.
     */
    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getJieId() {
        return jieId;
    }

    public void setJieId(int jieId) {
        this.jieId = jieId;
    }

    public int getJf() {
        return jf;
    }

    public void setJf(int jf) {
        this.jf = jf;
    }

    public int getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(int expectTime) {
        this.expectTime = expectTime;
    }

    public int getNeedPpt() {
        return needPpt;
    }

    public void setNeedPpt(int needPpt) {
        this.needPpt = needPpt;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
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

    /**
     * videoSize is int, so values above 2147483647 cannot be held, and passing a long requires a
     * cast.
     */
    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }


    public int getPtypeId() {
        return ptypeId;
    }

    public void setPtypeId(int ptypeId) {
        this.ptypeId = ptypeId;
    }

    public int getScreenStatus() {
        return screenStatus;
    }

    public void setScreenStatus(int screenStatus) {
        this.screenStatus = screenStatus;
    }


    public int getMaxPerson() {
        return maxPerson;
    }

    public void setMaxPerson(int maxPerson) {
        this.maxPerson = maxPerson;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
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

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public int getDetailShow() {
        return detailShow;
    }

    public void setDetailShow(int detailShow) {
        this.detailShow = detailShow;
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

    public int getStudyShow() {
        return studyShow;
    }

    public void setStudyShow(int studyShow) {
        this.studyShow = studyShow;
    }


    public int getSourcePrice() {
        return sourcePrice;
    }

    /**
     * sourcePrice and specialPrice take ints, so the caller must convert a fractional amount, and
     * (int) 9.5 truncates to 9.
     */
    public void setSourcePrice(int sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public int getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(int specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getExpectDuration() {
        return expectDuration;
    }

    public void setExpectDuration(int expectDuration) {
        this.expectDuration = expectDuration;
    }

    /**
     * isSale reads the sale flag, which stays false until setSale(true) is called.
     */
    public boolean isSale() {
        return sale;
    }

    public void setSale(boolean sale) {
        this.sale = sale;
    }

    public int getSk1() {
        return sk1;
    }

    public void setSk1(int sk1) {
        this.sk1 = sk1;
    }

    public int getPlayback() {
        return playback;
    }

    /**
     * setPlayback is the last setter; like the others it replaces the stored value with no check
     * on range.
     */
    public void setPlayback(int playback) {
        this.playback = playback;
    }
}
