/*
 * Four float values named x, y, width and height, exposed through getters only, with nothing in
 * the class setting them.
 */
package com.norrovex.learning.mvp.model.entity;

public class PointEntity {

    private float x;
    private float y;
    private float width;
    private float height;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
