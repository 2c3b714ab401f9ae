/*
 * Holds a float height and width set once by the constructor, which takes height before width;
 * there are no setters, so the pair stays fixed.
 */
package com.norrovex.learning.mvp.model.entity;

/**
 * 图片的原始高宽
 */
public class BiliEntity {

    private float height;
    private float width;

    public BiliEntity(float height, float width) {
        this.height = height;
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public float getWidth() {
        return width;
    }
}
