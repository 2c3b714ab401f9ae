/*
 * Plain data holder for a teacher summary made of counts, ids, a name and a URL. Every field has a
 * getter and a setter, and none of them checks its value.
 */
package com.norrovex.learning.mvp.model.entity;

public class AllTeacherEntity {

    /**
     * favCount : 0
     * id : 0
     * lessCount : 0
     * roomSignUrl : string
     * studyCount : 0
     * teacherName : string
     * userId : 0
     */

    private int favCount;
    /**
     * Unset int fields read as 0, so an id or count of 0 cannot be told apart from a missing
     * value.
     */
    private int id;
    private int lessCount;
    private String roomSignUrl;
    private int studyCount;
    private String teacherName;
    private int userId;

    public int getFavCount() {
        return favCount;
    }

    public int getId() {
        return id;
    }

    public int getLessCount() {
        return lessCount;
    }

    /**
     * Unlike the string getters in AgreementEntity, this returns null when the field was never
     * set, so callers must check before use.
     */
    public String getRoomSignUrl() {
        return roomSignUrl;
    }

    public int getStudyCount() {
        return studyCount;
    }

    /**
     * This may return null for the same reason as getRoomSignUrl.
     */
    public String getTeacherName() {
        return teacherName;
    }

    public int getUserId() {
        return userId;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLessCount(int lessCount) {
        this.lessCount = lessCount;
    }

    public void setRoomSignUrl(String roomSignUrl) {
        this.roomSignUrl = roomSignUrl;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
