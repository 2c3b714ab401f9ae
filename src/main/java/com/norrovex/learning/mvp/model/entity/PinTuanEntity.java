/*
 * Read-only record of a user, given both as a numeric id and as a User object, with the course and
 * lesson it concerns and a money value. It also keeps two counts, amount and expectAmount, an end
 * time as a long and a share URL. The course and lesson reuse TakeLessonsEntity's nested
 * CourseBean and LessionBean rather than defining their own types.
 */
package com.norrovex.learning.mvp.model.entity;

/**
 * 拼团信息
 */
public class PinTuanEntity {

    private long userId;
    private User user;
    private TakeLessonsEntity.CourseBean course;
    private TakeLessonsEntity.LessionBean lession;
    /**
     * money is a double, so sums of it carry binary rounding error, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double money;
    private int amount;
    private int expectAmount;
    private long endTime;
    private String shareUrl;

    public long getUserId() {
        return userId;
    }

    public User getUser() {
        return user;
    }

    public TakeLessonsEntity.CourseBean getCourse() {
        return course;
    }

    public TakeLessonsEntity.LessionBean getLession() {
        return lession;
    }

    public double getMoney() {
        return money;
    }

    public int getAmount() {
        return amount;
    }

    public int getExpectAmount() {
        return expectAmount;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
