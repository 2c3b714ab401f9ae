/*
 * Wraps one list of ContentBean items, each with a source id and type, title, cover, creation
 * time, price, study count and teacher name.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * 推荐课程列表
 */
public class RecommentEntity {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private int sourceId;
        /**
         * sourceType is a bare int; nothing in this class limits its values or gives them meaning.
         */
        private int sourceType;
        private String title;
        private String cover;
        private long createTime;
        /**
         * price is a double, so exact display needs rounding: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double price;
        private int studyCount;
        private String teacherName;

        public int getSourceId() {
            return sourceId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getPrice() {
            return price;
        }

        public int getStudyCount() {
            return studyCount;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }
}
