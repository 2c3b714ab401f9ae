/*
 * Chat message record that is both a list item and a sort key: getItemType returns whatever
 * setLayoutResIdType stored, and compareTo orders by time. Only msgId, the shangQiang and teacher
 * flags and the layout type can change after creation. The static decodeSentFields works on raw
 * JSON text, not on an instance.
 */
package com.norrovex.learning.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天消息内容 (v, from, name, to, type, body, image, time, extra, cmd)
 */
public class ChatContentEntity implements MultiItemEntity, Comparable<ChatContentEntity> {

    private int v;
    private String from;
    private String name;
    private String to;
    private String type;
    private String body;
    private String image;
    private long time;
    private String extra;
    private String cmd;
    private String eid;
    private int msgId;
    private boolean shangQiang;
    private boolean teacher;
    private int layoutResIdType;

    /**
     * A sent chat message's JSON with its body and name URL-decoded; the sender encodes only those
     * two fields.
     */
    public static String decodeSentFields(String json) throws JSONException, UnsupportedEncodingException {
        // Malformed input makes the JSONObject constructor throw JSONException, so a bad string
        // fails before any decoding happens.
        JSONObject message = new JSONObject(json);
        for (String key : new String[]{"body", "name"}) {
            // Keys that are absent or JSON null are skipped, so a message without a name passes
            // through with only its body decoded.
            if (message.has(key) && !message.isNull(key)) {
                // URLDecoder also turns each plus sign into a space, so a literal plus must arrive
                // as %2B; for example "a+b%21" decodes to "a b!".
                message.put(key, URLDecoder.decode(message.getString(key), "UTF-8"));
            }
        }
        return message.toString();
    }

    public String getFrom() {
        return from;
    }

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public long getTime() {
        return time;
    }

    public String getEid() {
        return eid;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public boolean isShangQiang() {
        return shangQiang;
    }

    public void setShangQiang(boolean shangQiang) {
        this.shangQiang = shangQiang;
    }

    public boolean isTeacher() {
        return teacher;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    public void setLayoutResIdType(int layoutResIdType) {
        this.layoutResIdType = layoutResIdType;
    }

    @Override
    public int getItemType() {
        return layoutResIdType;
    }

    /**
     * 按发送时间排序
     */
    @Override
    public int compareTo(ChatContentEntity other) {
        // Long.compare avoids the overflow that subtracting two long times and casting the
        // difference to int could cause.
        return Long.compare(time, other.time);
    }
}
