/*
 * A mutable record of float coordinates for a start point (x, y) and an end point (endX, endY),
 * plus alpha, an int width, a color string, an int type, text and an int textSize. Unlike the
 * other entities here, every field has both a getter and a setter, so callers can build or update
 * an instance in place.
 */
package com.norrovex.learning.mvp.model.entity;

public class XYModel {

    private float x;
    private float y;
    private float endX;
    private float endY;
    private float alpha;
    private int width;
    /**
     * color is a String, so its format is up to whoever sets and reads it.
     */
    private String color;
    /**
     * type is a plain int; nothing here restricts its values or ties them to which other fields
     * apply.
     */
    private int type;
    private String text;
    private int textSize;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public float getEndY() {
        return endY;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public float getAlpha() {
        return alpha;
    }

    /**
     * Any float is accepted without clamping, so values outside an expected alpha range pass
     * through unchanged.
     */
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
