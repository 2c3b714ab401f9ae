/*
 * Holds one record made of command and type strings, a page and a docId, style values such as
 * color, alpha, width and height, and positions stored either as two StartBean points or as an
 * Integer list. Every member is a plain getter or setter, so no field is checked or derived.
 * Whichever position form the caller does not set stays null. StartBean is the nested type used
 * for both the start and end points.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * path entity
 *
 */

public class PathEntity {

    private float alpha;
    private String clientid;
    private String cmd;
    private String color;
    private int createTime;
    private int page;
    private String type;
    private float width;
    private int msgId;
    private int docId;
    /**
     * start and end share the StartBean type; each is null until set, and setting one never
     * touches the other.
     */
    private StartBean start;
    private StartBean end;
    private String lw;
    private float height;
    private String text;
    private int fs;
    /**
     * Elements are boxed Integer, so an entry may be null; the list itself is null until setPlots
     * runs.
     */
    private List<Integer> plots;

    public float getAlpha() {
        return alpha;
    }

    public String getClientid() {
        return clientid;
    }

    public String getCmd() {
        return cmd;
    }

    public String getColor() {
        return color;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getDocId() {
        return docId;
    }

    public StartBean getEnd() {
        return end;
    }

    public int getFs() {
        return fs;
    }

    public float getHeight() {
        return height;
    }

    public String getLw() {
        return lw;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getPage() {
        return page;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this record.
     */
    public List<Integer> getPlots() {
        return plots;
    }

    public StartBean getStart() {
        return start;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public float getWidth() {
        return width;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public void setEnd(StartBean end) {
        this.end = end;
    }

    public void setFs(int fs) {
        this.fs = fs;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setLw(String lw) {
        this.lw = lw;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Keeps the caller's reference without copying, so later edits to that list show up here.
     */
    public void setPlots(List<Integer> plots) {
        this.plots = plots;
    }

    public void setStart(StartBean start) {
        this.start = start;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * A plain pair of floats that defaults to 0 and 0, used for both the start and the end field.
     */
    public static class StartBean {

        private float x;
        private float y;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }
    }
}
