/*
 * Plain data holder for an exam record: ids that tie it to other records, integer scoring and
 * timing values, and several free-text fields. Every String getter substitutes the empty string
 * for null. Int fields read 0 and deleted reads false until set. There is no constructor,
 * parceling or validation, so any combination of values is stored as given.
 */
package com.norrovex.learning.mvp.model.entity;

public class ExamEntity {

    /**
     * activeExam, passiveExam and questionConfig are kept as raw strings; this class does not
     * parse them.
     */
    private String activeExam;
    private int amount;
    private int chapterId;
    private int courseId;
    /**
     * createTime, endTime, startTime and updateTime are plain ints. Nothing here converts or
     * compares them.
     */
    private int createTime;
    private int creator;
    private boolean deleted;
    private int endTime;
    private String examDesc;
    private String examType;
    private int groupId;
    private int id;
    private int jieId;
    /**
     * lessionId is used as it stands. Its getter and setter carry the same spelling, which any
     * name-based mapping must match.
     */
    private int lessionId;
    private int multiple;
    private int orgId;
    private int passScore;
    private String passiveExam;
    private int points;
    private int ptypeId;
    private String questionConfig;
    private int shopId;
    private int startTime;
    private int status;
    /**
     * timelimit is stored as given, with no unit or range enforced here.
     */
    private int timelimit;
    private String title;
    private int type;
    private int typeId;
    private int updateTime;
    private int updator;
    private int userId;

    /**
     * Returns the empty string for null, like every String getter in this class. A missing value
     * and an empty one therefore look the same to callers.
     */
    public String getActiveExam() {
        return activeExam == null ? "" : activeExam;
    }

    public int getAmount() {
        return amount;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getExamDesc() {
        return examDesc == null ? "" : examDesc;
    }

    public String getExamType() {
        return examType == null ? "" : examType;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getJieId() {
        return jieId;
    }

    public int getLessionId() {
        return lessionId;
    }

    public int getMultiple() {
        return multiple;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getPassScore() {
        return passScore;
    }

    public String getPassiveExam() {
        return passiveExam == null ? "" : passiveExam;
    }

    public int getPoints() {
        return points;
    }

    public int getPtypeId() {
        return ptypeId;
    }

    public String getQuestionConfig() {
        return questionConfig == null ? "" : questionConfig;
    }

    public int getShopId() {
        return shopId;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTimelimit() {
        return timelimit;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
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

    /**
     * This is the only boolean getter here; it uses the is prefix, so bean-style tools see a
     * property named deleted.
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Setters store the argument unchanged, null included. A stored null shows only in the field,
     * never through the getter.
     */
    public void setActiveExam(String activeExam) {
        this.activeExam = activeExam;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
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

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setExamDesc(String examDesc) {
        this.examDesc = examDesc;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJieId(int jieId) {
        this.jieId = jieId;
    }

    public void setLessionId(int lessionId) {
        this.lessionId = lessionId;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public void setPassiveExam(String passiveExam) {
        this.passiveExam = passiveExam;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPtypeId(int ptypeId) {
        this.ptypeId = ptypeId;
    }

    /**
     * Stored verbatim; any structure inside the string is left to callers.
     */
    public void setQuestionConfig(String questionConfig) {
        this.questionConfig = questionConfig;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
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
}
