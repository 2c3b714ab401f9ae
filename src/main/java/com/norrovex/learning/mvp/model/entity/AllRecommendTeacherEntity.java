/*
 * Wraps a list of recommended teachers.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class AllRecommendTeacherEntity {

    private List<RecommendTeacherEntity> teachers;

    public List<RecommendTeacherEntity> getTeachers() {
        // When no list was set, this creates an empty list and stores it. Items added to the
        // returned list are therefore kept.
        return teachers == null ? teachers = new ArrayList<>() : teachers;
    }

    public void setTeachers(List<RecommendTeacherEntity> teachers) {
        this.teachers = teachers;
    }
}
