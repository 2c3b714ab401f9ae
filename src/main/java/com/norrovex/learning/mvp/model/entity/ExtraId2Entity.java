/*
 * Mutable data holder with a large set of independent fields: ids, audit fields, begin and end
 * times, counters, passwords and keys, URLs, flags and a single double. Every getter returns its
 * field unchanged and every setter stores its argument unchanged, so there is no validation,
 * copying or derived state between fields. Unlike ExceptionalEntity and GivingUserEntity, String
 * getters here pass null straight through, so any String field that was never set reads back as
 * null.
 */
package com.norrovex.learning.mvp.model.entity;

public class ExtraId2Entity {

    /**
     * Primitive ints start at 0 until set, so a 0 read back cannot be told apart from a value that
     * was never assigned.
     */
    private int id;
    private String asstPwd;
    private int dmsId;
    private String params;
    private int createTime;
    private int updateTime;
    private int creator;
    private int updator;
    /**
     * endTime and beginTime are separate ints with no check that one comes after the other; any
     * duration math is left to callers.
     */
    private int endTime;
    private int beginTime;
    /**
     * realDuration is an int while expectDuration is a String, so comparing the two needs a parse
     * by the caller, which can fail on non-numeric text.
     */
    private int realDuration;
    private String topic;
    private int status;
    private int userId;
    private int topicId;
    private int studentCount;
    private int joinCount;
    private int viewCount;
    private int videoFileId;
    private String type;
    private String ts;
    private String cover;
    private int page;
    private String teacherPwd;
    private String studentPwd;
    private int tisId;
    /**
     * Both booleans default to false, so useVideo and useDoc read as off for an object that was
     * never filled in.
     */
    private boolean useVideo;
    private boolean useDoc;
    private int wisType;
    private String wisName;
    private String jsonUrl;
    private String subKey;
    private String pubKey;
    /**
     * callbackFails and fetchReplayTimes are plain ints with no increment method here; any
     * counting is a read, add and write-back through the getter and setter, which is not atomic if
     * several threads share one object.
     */
    private int callbackFails;
    private String callbackUrl;
    private int fetchReplayTimes;
    private String playbackUrl;
    private int playback;
    private String expectDuration;
    private String portrait;
    private int bendTime;
    private int attachmentId;
    private int expectCount;
    /**
     * The only floating-point field; it defaults to 0.0 and passes through setWhs and getWhs
     * without rounding.
     */
    private double whs;

    public String getAsstPwd() {
        return asstPwd;
    }

    public int getAttachmentId() {
        return attachmentId;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public int getBendTime() {
        return bendTime;
    }

    public int getCallbackFails() {
        return callbackFails;
    }

    public String getCallbackUrl() {
        // Returns null when never set, as every String getter in this class does; check before
        // calling methods on the result.
        return callbackUrl;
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

    public int getDmsId() {
        return dmsId;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getExpectCount() {
        return expectCount;
    }

    public String getExpectDuration() {
        return expectDuration;
    }

    public int getFetchReplayTimes() {
        return fetchReplayTimes;
    }

    public int getId() {
        return id;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public int getPage() {
        return page;
    }

    public String getParams() {
        return params;
    }

    public int getPlayback() {
        return playback;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public String getPortrait() {
        return portrait;
    }

    /**
     * Returns the stored reference as is; with no null mapping, a missing key shows up as null
     * rather than an empty string.
     */
    public String getPubKey() {
        return pubKey;
    }

    public int getRealDuration() {
        return realDuration;
    }

    public int getStatus() {
        return status;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public String getStudentPwd() {
        return studentPwd;
    }

    public String getSubKey() {
        return subKey;
    }

    public String getTeacherPwd() {
        return teacherPwd;
    }

    public int getTisId() {
        return tisId;
    }

    public String getTopic() {
        return topic;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTs() {
        return ts;
    }

    public String getType() {
        return type;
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

    public int getVideoFileId() {
        return videoFileId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public double getWhs() {
        return whs;
    }

    public String getWisName() {
        return wisName;
    }

    public int getWisType() {
        return wisType;
    }

    public boolean isUseDoc() {
        return useDoc;
    }

    public boolean isUseVideo() {
        return useVideo;
    }

    public void setAsstPwd(String asstPwd) {
        this.asstPwd = asstPwd;
    }

    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setBendTime(int bendTime) {
        this.bendTime = bendTime;
    }

    public void setCallbackFails(int callbackFails) {
        this.callbackFails = callbackFails;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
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

    public void setDmsId(int dmsId) {
        this.dmsId = dmsId;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setExpectCount(int expectCount) {
        this.expectCount = expectCount;
    }

    public void setExpectDuration(String expectDuration) {
        this.expectDuration = expectDuration;
    }

    public void setFetchReplayTimes(int fetchReplayTimes) {
        this.fetchReplayTimes = fetchReplayTimes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPlayback(int playback) {
        this.playback = playback;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * Stores the argument reference as given, with no copy, trimming or null check.
     */
    public void setPubKey(String pubKey) {
        this.pubKey = pubKey;
    }

    public void setRealDuration(int realDuration) {
        this.realDuration = realDuration;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public void setStudentPwd(String studentPwd) {
        this.studentPwd = studentPwd;
    }

    public void setSubKey(String subKey) {
        this.subKey = subKey;
    }

    /**
     * Like the other password setters, this only replaces the field; nothing here ties teacherPwd,
     * studentPwd and asstPwd to each other.
     */
    public void setTeacherPwd(String teacherPwd) {
        this.teacherPwd = teacherPwd;
    }

    public void setTisId(int tisId) {
        this.tisId = tisId;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }

    public void setUseDoc(boolean useDoc) {
        this.useDoc = useDoc;
    }

    public void setUseVideo(boolean useVideo) {
        this.useVideo = useVideo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoFileId(int videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setWhs(double whs) {
        this.whs = whs;
    }

    public void setWisName(String wisName) {
        this.wisName = wisName;
    }

    public void setWisType(int wisType) {
        // Replaces the field outright and returns nothing, so setter calls cannot be chained.
        this.wisType = wisType;
    }
}
