/*
 * Read-only profile card for a room: owner id, room name, sign URL, text content and a favourite
 * count.
 */
package com.norrovex.learning.mvp.model.entity;

public class PersonHomePageEntity {

    private int id;
    private long userId;
    private String roomName;
    private String roomSignUrl;
    private String content;
    private int favCount;
    /**
     * Only an is-style getter reads this flag; with no setter it keeps the value it was given.
     */
    private boolean userFavDeleted;

    public int getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomSignUrl() {
        return roomSignUrl;
    }

    public String getContent() {
        return content;
    }

    public int getFavCount() {
        return favCount;
    }

    public boolean isUserFavDeleted() {
        return userFavDeleted;
    }
}
