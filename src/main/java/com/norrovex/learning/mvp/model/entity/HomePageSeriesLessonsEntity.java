/*
 * Read-only summary of a series course: id, name, cover, an integer status, a study count and a
 * teacher id, which is a long while the course id is an int.
 */
package com.norrovex.learning.mvp.model.entity;

public class HomePageSeriesLessonsEntity {

    private int id;
    private String courseName;
    private String cover;
    private int status;
    private int studyCount;
    private long teacherId;

    public int getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCover() {
        return cover;
    }

    public int getStatus() {
        return status;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public long getTeacherId() {
        return teacherId;
    }
}
