/*
 * Read-only home page data; on the outer class only the type list has an accessor.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * 首页: 课程类型和机构信息
 */
public class HomeRecomment {

    private List<CourseTagTypeEntity> ptypes;
    private OrgInfoBean orgInfo;

    public List<CourseTagTypeEntity> getPtypes() {
        return ptypes;
    }

    /**
     * Nested holder whose carouselConfig is kept as a raw string rather than a parsed structure.
     */
    public static class OrgInfoBean {

        private String carouselConfig;

        public String getCarouselConfig() {
            return carouselConfig;
        }
    }
}
