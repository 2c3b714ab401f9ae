/*
 * Describes one participant stream by a play address and a publish address, plus a shrunk flag and
 * streaming objects from the librestreaming library that are built on demand. Identity rests only
 * on the text after the last underscore of playAddress. equals compares that suffix and hashCode
 * hashes it, so two entries whose play addresses end in the same suffix count as the same entry in
 * sets and maps, whatever their other fields hold.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.LinkedList;

import me.lake.librestreaming.c.a.a_2;
import me.lake.librestreaming.c.a.b_2;

/**
 * entity
 *
 */

public class OneToOneEntity {
    private String playAddress;//播放地址
    private String pubAddress;//发布地址
    private boolean isGone;   //是否缩小
    private me.lake.librestreaming.ws.b_2 streamAVOption;
    private b_2 hardVideoGroupFilter;
    private String userId;

    public OneToOneEntity(String playAddress, String pubAddress, boolean isGone) {
        this.playAddress = playAddress;
        this.pubAddress = pubAddress;
        this.isGone = isGone;
    }

    @Override
    public boolean equals(Object obj) {
        // This test also rejects null, since null is not an instance of any class.
        if (!(obj instanceof OneToOneEntity)) return false;
        OneToOneEntity newEntity = (OneToOneEntity) obj;

        // Both play addresses are dereferenced, so each must be non-null. For "room_a_42" the
        // suffix is "42". An address with no underscore gives lastIndexOf -1, so the substring
        // starts at 0 and the whole address is compared.
        return this.getPlayAddress()
                .substring(this.getPlayAddress().lastIndexOf("_") + 1, this.getPlayAddress().length())
                .equals(newEntity.getPlayAddress()
                        .substring(newEntity.getPlayAddress().lastIndexOf("_") + 1, newEntity.getPlayAddress().length()));
    }

    /**
     * Builds a fresh group holding one new filter on every call and stores it in
     * hardVideoGroupFilter, so a value given to setHardVideoGroupFilter is replaced the next time
     * this getter runs.
     */
    public b_2 getHardVideoGroupFilter() {
        LinkedList<a_2> videoFilters = new LinkedList<>();
        videoFilters.add(new me.lake.librestreaming.ws.a.b.a.a_2(new me.lake.librestreaming.ws.a.b.a_2()));

        hardVideoGroupFilter = new b_2(videoFilters);
        return hardVideoGroupFilter;
    }

    public String getPlayAddress() {
        return playAddress;
    }

    public String getPubAddress() {
        return pubAddress;
    }

    public me.lake.librestreaming.ws.b_2 getStreamAVOption() {
        // Created on first access and reused afterwards, so repeated calls return the same
        // instance until setStreamAVOption replaces it.
        if (streamAVOption == null) {
            streamAVOption = new me.lake.librestreaming.ws.b_2();
        }
        return streamAVOption;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Hashes the part of playAddress after the last "_" plus 25, so playAddress must be non-null here.
     */
    @Override
    public int hashCode() {
        return this.playAddress.substring(this.playAddress.lastIndexOf("_") + 1).hashCode() + 25;
    }

    public boolean isGone() {
        return isGone;
    }

    public void setGone(boolean gone) {
        isGone = gone;
    }

    public void setHardVideoGroupFilter(b_2 hardVideoGroupFilter) {
        this.hardVideoGroupFilter = hardVideoGroupFilter;
    }

    public void setPlayAddress(String playAddress) {
        this.playAddress = playAddress;
    }

    public void setPubAddress(String pubAddress) {
        this.pubAddress = pubAddress;
    }

    public void setStreamAVOption(me.lake.librestreaming.ws.b_2 streamAVOption) {
        this.streamAVOption = streamAVOption;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // userId is left out of this text, and streamAVOption and hardVideoGroupFilter print as
        // null until their getters have built them.
        return "OneToOneEntity{" +
                "playAddress='" + playAddress + '\'' +
                ", pubAddress='" + pubAddress + '\'' +
                ", isGone=" + isGone +
                ", streamAVOption=" + streamAVOption +
                ", hardVideoGroupFilter=" + hardVideoGroupFilter +
                '}';
    }
}
