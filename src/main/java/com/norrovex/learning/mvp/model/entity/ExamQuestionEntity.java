/*
 * Plain data holder for one question record: text fields for the question, its answer and its
 * analysis, plus integer ids and timing values. Every String getter returns the empty string for
 * null. Int fields default to 0 and deleted defaults to false. Nothing is parsed or validated, and
 * setters store their arguments unchanged.
 */
package com.norrovex.learning.mvp.model.entity;

public class ExamQuestionEntity {

    private String analysis;
    private String analysisAttach;
    /**
     * answer is kept as a raw string. Comparing a response with it is left to callers, and an
     * unset answer reads as the empty string.
     */
    private String answer;
    private int chapterId;
    private int courseId;
    private int createTime;
    private int creator;
    private boolean deleted;
    private int id;
    private int lessionId;
    private int orgId;
    /**
     * popupTime and repeatPopup are plain ints with no unit or range enforced here.
     */
    private int popupTime;
    private int ptypeId;
    /**
     * questionConten is used as it stands. Its getter and setter carry the same spelling, which
     * any name-based mapping must match.
     */
    private String questionConten;
    private String questionGrade;
    private String questionType;
    private int repeatPopup;
    /**
     * score is an int, so it cannot hold fractional scores.
     */
    private int score;
    private int sectionId;
    private int shopId;
    private int sourceId;
    private String studyCategory;
    private String title;
    private String titleAttach;
    /**
     * title, titleAttach and titleOriginal are three separate strings; setting one leaves the
     * others untouched.
     */
    private String titleOriginal;
    private int typeId;
    private int updateTime;
    private int updator;
    private int userId;

    public String getAnalysis() {
        return analysis == null ? "" : analysis;
    }

    public String getAnalysisAttach() {
        return analysisAttach == null ? "" : analysisAttach;
    }

    /**
     * An unset answer and an empty answer both return the empty string, so callers cannot tell
     * them apart through this getter.
     */
    public String getAnswer() {
        return answer == null ? "" : answer;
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

    public int getId() {
        return id;
    }

    public int getLessionId() {
        return lessionId;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getPopupTime() {
        return popupTime;
    }

    public int getPtypeId() {
        return ptypeId;
    }

    public String getQuestionConten() {
        return questionConten == null ? "" : questionConten;
    }

    public String getQuestionGrade() {
        return questionGrade == null ? "" : questionGrade;
    }

    public String getQuestionType() {
        return questionType == null ? "" : questionType;
    }

    public int getRepeatPopup() {
        return repeatPopup;
    }

    public int getScore() {
        return score;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getStudyCategory() {
        return studyCategory == null ? "" : studyCategory;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTitleAttach() {
        return titleAttach == null ? "" : titleAttach;
    }

    public String getTitleOriginal() {
        return titleOriginal == null ? "" : titleOriginal;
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
     * This is the only boolean getter here; it uses the is prefix instead of get.
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Stores the argument unchanged, null included; getAnalysis still returns the empty string for
     * a stored null.
     */
    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnalysisAttach(String analysisAttach) {
        this.analysisAttach = analysisAttach;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setLessionId(int lessionId) {
        this.lessionId = lessionId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPopupTime(int popupTime) {
        this.popupTime = popupTime;
    }

    public void setPtypeId(int ptypeId) {
        this.ptypeId = ptypeId;
    }

    public void setQuestionConten(String questionConten) {
        this.questionConten = questionConten;
    }

    public void setQuestionGrade(String questionGrade) {
        this.questionGrade = questionGrade;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setRepeatPopup(int repeatPopup) {
        this.repeatPopup = repeatPopup;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setStudyCategory(String studyCategory) {
        this.studyCategory = studyCategory;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleAttach(String titleAttach) {
        this.titleAttach = titleAttach;
    }

    public void setTitleOriginal(String titleOriginal) {
        this.titleOriginal = titleOriginal;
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
