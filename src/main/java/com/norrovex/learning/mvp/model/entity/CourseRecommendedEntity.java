/*
 * Wraps an untyped row payload so one list can mix row kinds; callers must cast getData to the
 * type that matches the itemType they supplied.
 */
package com.norrovex.learning.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 列表的一行: itemType 决定布局, data 是这一行的内容, title 是分组标题
 */
public class CourseRecommendedEntity implements MultiItemEntity {

    private Object data;
    private int itemType;
    private String title;

    /**
     * Title stays null with this constructor, so getTitle returns null for rows built this way.
     */
    public CourseRecommendedEntity(Object data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public CourseRecommendedEntity(Object data, int itemType, String title) {
        this.data = data;
        this.itemType = itemType;
        this.title = title;
    }

    public Object getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }
}
