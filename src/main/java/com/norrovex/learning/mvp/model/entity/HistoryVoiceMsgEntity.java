/*
 * Holds one history chat record and its nested message payload, and tells a multi-item list
 * adapter from the com.chad.library adapter library which row layout to use. getItemType reads the
 * type string of the nested ChatInfoBean and maps it to a small integer. Every String getter in
 * both classes turns a stored null into an empty string, so getItemType and other readers can
 * compare strings without null checks. Setters store values unchanged, so the null-to-empty rule
 * lives only in the getters.
 */
package com.norrovex.learning.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryVoiceMsgEntity implements MultiItemEntity {
    private String cmd;
    private String content;
    /**
     * The nested payload. It may be null, and getContentEntity returns it without a substitute,
     * unlike the String getters.
     */
    private ChatInfoBean contentEntity;
    private int createTime;
    private int creator;
    private int docId;
    private int endTime;
    private String fromUser;
    private int hasRead;
    private int hasZan;
    private int id;
    private int msgType;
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
     * Null becomes an empty string here, so a record with no cmd reads as "" and calls such as
     * equals or length on the result do not throw.
     */
    public String getCmd() {
        return null == cmd ? "" : cmd;
    }

    public String getContent() {
        return null == content ? "" : content;
    }

    public ChatInfoBean getContentEntity() {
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
        return null == fromUser ? "" : fromUser;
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

    /**
     * Starts from 1, so a record with no payload, or with a payload whose type matches none of the
     * four strings, gets the text layout. Matching is exact and case-sensitive: a type of "audio"
     * yields 2 and "textUp" yields 3, while "Audio", "video" or an empty type all yield 1. The
     * library's multi-item adapter calls this on each element to pick the layout registered for
     * the returned number.
     */
    @Override
    public int getItemType() {
        //类型，0：图片，1：文本，2：语音，3：textUp
        int type = 1;

        // Guards the nested object. getContentEntity can return null, but getType itself never
        // does.
        if (contentEntity != null) {
            // Because getType turns a null type into an empty string, an unset type falls through
            // every branch and keeps the default.
            if ("img".equals(contentEntity.getType())) {
                type = 0;
            } else if ("text".equals(contentEntity.getType())) {
                type = 1;
            } else if ("audio".equals(contentEntity.getType())) {
                type = 2;
            } else if ("textUp".equals(contentEntity.getType())) {
                type = 3;
            }
        }
        // Only the values 0, 1, 2 and 3 can be returned.
        return type;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getNotifyIds() {
        return null == notifyIds ? "" : notifyIds;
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

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentEntity(ChatInfoBean contentEntity) {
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


    /**
     * Payload of a single message; getItemType in the outer class reads its type. Every String
     * getter swaps null for an empty string and the int fields default to 0, so a half-filled
     * payload reads as empty values rather than nulls.
     */
    public static class ChatInfoBean {

        private String body;
        private String cmd;
        private String eid;
        private String extra;
        private String from;
        private String image;
        private int msgId;
        private String name;
        private String status;
        private int time;
        private String to;
        /**
         * Read by getItemType; only the exact values img, text, audio and textUp change the outer
         * record's item type.
         */
        private String type;
        private int v;
        private int zan;
        /**
         * The outer record and this payload each keep their own zanCount. They are separate
         * fields, and nothing here keeps them in step.
         */
        private int zanCount;

        public String getBody() {
            return null == body ? "" : body;
        }

        public String getCmd() {
            return null == cmd ? "" : cmd;
        }

        public String getEid() {
            return null == eid ? "" : eid;
        }

        public String getExtra() {
            return null == extra ? "" : extra;
        }

        public String getFrom() {
            return null == from ? "" : from;
        }

        public String getImage() {
            return null == image ? "" : image;
        }

        public int getMsgId() {
            return msgId;
        }

        public String getName() {
            return null == name ? "" : name;
        }

        public String getStatus() {
            return null == status ? "" : status;
        }

        public int getTime() {
            return time;
        }

        public String getTo() {
            return null == to ? "" : to;
        }

        public String getType() {
            return null == type ? "" : type;
        }

        public int getV() {
            return v;
        }

        public int getZan() {
            return zan;
        }

        public int getZanCount() {
            return zanCount;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTo(String to) {
            this.to = to;
        }

        /**
         * Stores null as given; getType later reports it as an empty string, which getItemType
         * maps to 1.
         */
        public void setType(String type) {
            this.type = type;
        }

        public void setV(int v) {
            this.v = v;
        }

        public void setZan(int zan) {
            this.zan = zan;
        }

        public void setZanCount(int zanCount) {
            this.zanCount = zanCount;
        }
    }

}
