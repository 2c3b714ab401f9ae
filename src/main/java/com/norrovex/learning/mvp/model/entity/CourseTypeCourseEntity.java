/*
 * Plain data holder for course values: counts, cover, price, lecturer, lesson figures and name.
 * String getters return an empty string in place of null, and numeric fields read 0 until set. The
 * class declares no constructor, so the default one leaves every field unset.
 */
package com.norrovex.learning.mvp.model.entity;

public class CourseTypeCourseEntity {

    private int buyCount;
    private String cover;
    /**
     * Price is kept as a double, so arithmetic on it is binary floating point: 0.1 + 0.2 gives
     * 0.30000000000000004. Format the value before display.
     */
    private double currentPrice;
    private int id;
    /**
     * The getter and setter below use this field name with the same spelling, which any name-based
     * mapping must match.
     */
    private String iexpectDurationd;
    private String lecturer;
    private int lessionNum;
    private String name;
    private int studyCount;
    private int type;
    private String updateLession;

    public int getBuyCount() {
        return buyCount;
    }

    /**
     * Returns the empty string rather than null when no cover was set, so callers can test the
     * result with isEmpty.
     */
    public String getCover() {
        return cover == null ? "" : cover;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public int getId() {
        return id;
    }

    public String getIexpectDurationd() {
        return iexpectDurationd == null ? "" : iexpectDurationd;
    }

    public String getLecturer() {
        return lecturer == null ? "" : lecturer;
    }

    public int getLessionNum() {
        return lessionNum;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public int getType() {
        return type;
    }

    public String getUpdateLession() {
        return updateLession == null ? "" : updateLession;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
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

    public void setIexpectDurationd(String iexpectDurationd) {
        this.iexpectDurationd = iexpectDurationd;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public void setLessionNum(int lessionNum) {
        this.lessionNum = lessionNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateLession(String updateLession) {
        this.updateLession = updateLession;
    }
}
