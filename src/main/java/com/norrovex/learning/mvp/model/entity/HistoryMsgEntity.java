/*
 * Holds one history message record as plain mutable state. Every field has a getter and a setter
 * that read or overwrite it directly, with no checks, defaults or derived values. No method calls
 * another, so there is no required call order. An unset String or ChatContentEntity reads back as
 * null, an unset int as 0 and the boolean as false.
 */
package com.norrovex.learning.mvp.model.entity;

public class HistoryMsgEntity {
    private String cmd;
    private String content;
    /**
     * Stored independently of content: setting one leaves the other unchanged, so the two can
     * disagree unless the caller sets both.
     */
    private ChatContentEntity contentEntity;
    /**
     * Creation, start, end and update values are plain ints. Nothing here checks that start comes
     * before end or converts units, so whatever the caller stores is returned unchanged.
     */
    private int createTime;
    private int creator;
    private int docId;
    private int endTime;
    private String fromUser;
    private int hasRead;
    private int hasZan;
    private int id;
    /**
     * Because this boolean field already begins with is, its accessors are isShnagQiang() and
     * setShnagQiang(...). JavaBeans introspection therefore reports the property as shnagQiang
     * rather than isShnagQiang.
     */
    private boolean isShnagQiang;
    private int msgType;

    /**
     * Kept as a single String rather than a list; no splitting or parsing of the ids happens here.
     */
    private String notifyIds;
    private int page;
    private int startTime;
    private int tisId;
    private int topicId;
    private int updateTime;
    private int updator;
    private int userId;
    private int wisId;
    private int zanCount;

    /**
     * Returns the stored value as is, so callers get null when no command was set.
     * HistoryVoiceMsgEntity.getCmd returns an empty string in that case instead.
     */
    public String getCmd() {
        return cmd;
    }

    public String getContent() {
        return content;
    }

    public ChatContentEntity getContentEntity() {
        return contentEntity;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public int getDocId() {
        return docId;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getFromUser() {
        return fromUser;
    }

    public int getHasRead() {
        return hasRead;
    }

    public int getHasZan() {
        return hasZan;
    }

    public int getId() {
        return id;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getNotifyIds() {
        return notifyIds;
    }

    public int getPage() {
        return page;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getTisId() {
        return tisId;
    }

    public int getTopicId() {
        return topicId;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getUpdator() {
        return updator;
    }

    public int getUserId() {
        return userId;
    }

    public int getWisId() {
        return wisId;
    }

    public int getZanCount() {
        return zanCount;
    }

    public boolean isShnagQiang() {
        return isShnagQiang;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentEntity(ChatContentEntity contentEntity) {
        this.contentEntity = contentEntity;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public void setHasZan(int hasZan) {
        this.hasZan = hasZan;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNotifyIds(String notifyIds) {
        this.notifyIds = notifyIds;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Assigns without this. because the parameter name shnagQiang differs from the field
     * isShnagQiang, so nothing is shadowed.
     */
    public void setShnagQiang(boolean shnagQiang) {
        isShnagQiang = shnagQiang;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTisId(int tisId) {
        this.tisId = tisId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWisId(int wisId) {
        this.wisId = wisId;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

}
