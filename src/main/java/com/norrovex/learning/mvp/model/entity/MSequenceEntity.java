/*
 * A mutable holder whose identity is its clientId alone: equals and hashCode ignore app, stream,
 * id, msgType and both flags, so two entries for the same client count as one in hash-based
 * collections.
 */
package com.norrovex.learning.mvp.model.entity;

public class MSequenceEntity {
    private String app;
    private String stream;
    private String clientId;
    private boolean isSelect;
    private String id;
    private String msgType;
    private boolean videoFlag;

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; a null clientId on this
        // side throws NullPointerException.
        boolean result = false;
        if (o instanceof MSequenceEntity) {
            MSequenceEntity that = (MSequenceEntity) o;
            result = this.clientId.equals(that.clientId);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // For clientId "a", String.hashCode gives 97, so this returns 122. clientId must be set
        // first, and it must not change while the entry is in a HashSet or is a HashMap key, or
        // lookups will miss it.
        return 25 + this.clientId.hashCode();
    }

    public String getApp() {
        return this.app;
    }

    public void setApp(String app) {
        this.app = app;
    }


    public String getStream() {
        return this.stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }


    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }


    public boolean isSelect() {
        return this.isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }


    public boolean isVideoFlag() {
        return this.videoFlag;
    }

    public void setVideoFlag(boolean videoFlag) {
        this.videoFlag = videoFlag;
    }

}
