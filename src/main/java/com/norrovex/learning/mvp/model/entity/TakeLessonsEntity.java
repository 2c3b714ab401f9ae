/*
 * Collects four lists, carousel, teacher, course and lession, each of its own nested bean type,
 * and declares those bean types for other entities to reuse. PinTuanEntity, for one, refers to
 * CourseBean and LessionBean from here. Every bean, like the outer class, has only private fields
 * and getters, so nothing in this code sets their values.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * 授课内容: 轮播, 直播间(老师), 专栏(系列课), 课程(课时)
 */
public class TakeLessonsEntity {

    /**
     * The four lists stay null until assigned. Each getter returns the list object itself, so a
     * caller that changes the returned list changes this object's contents too.
     */
    private List<CarouselBean> carousel;
    private List<TeacherBean> teacher;
    private List<CourseBean> course;
    private List<LessionBean> lession;

    public List<CarouselBean> getCarousel() {
        return carousel;
    }

    public List<TeacherBean> getTeacher() {
        return teacher;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    public List<LessionBean> getLession() {
        return lession;
    }

    public static class CarouselBean {

        private String link;
        private String picLink;

        public String getLink() {
            return link;
        }

        public String getPicLink() {
            return picLink;
        }
    }

    public static class ArticleBean {

        private String title;
        private String titleUrl;

        public String getTitle() {
            return title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }
    }

    /**
     * UnderLessionBean has the same two fields as CarouselBean, link and picLink, yet it is a
     * separate type, so an instance of one cannot be passed where the other is expected.
     */
    public static class UnderLessionBean {

        private String link;
        private String picLink;

        public String getLink() {
            return link;
        }

        public String getPicLink() {
            return picLink;
        }
    }

    /**
     * lessCount and studyCount are ints, so they can hold values up to 2147483647 before
     * overflowing.
     */
    public static class TeacherBean {

        private int id;
        private String teacherName;
        private String roomSignUrl;
        private int lessCount;
        private int studyCount;

        public int getId() {
            return id;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getRoomSignUrl() {
            return roomSignUrl;
        }

        public int getLessCount() {
            return lessCount;
        }

        public int getStudyCount() {
            return studyCount;
        }
    }

    /**
     * CourseBean and LessionBean share id, cover, currentPrice and studyCount; CourseBean adds
     * courseName and lessionNum, while LessionBean has lessionName instead.
     */
    public static class CourseBean {

        private int id;
        private String courseName;
        private String cover;
        /**
         * currentPrice is a double, so comparing prices with == can fail for values such as 0.1
         * that binary floating point cannot store exactly.
         */
        private double currentPrice;
        private int lessionNum;
        private int studyCount;

        public int getId() {
            return id;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCover() {
            return cover;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public int getLessionNum() {
            return lessionNum;
        }

        public int getStudyCount() {
            return studyCount;
        }
    }

    public static class LessionBean {

        private int id;
        private String lessionName;
        private String cover;
        private double currentPrice;
        private int studyCount;

        public int getId() {
            return id;
        }

        public String getLessionName() {
            return lessionName;
        }

        public String getCover() {
            return cover;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public int getStudyCount() {
            return studyCount;
        }
    }
}
