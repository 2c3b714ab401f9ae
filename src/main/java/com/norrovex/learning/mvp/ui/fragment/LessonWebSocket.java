package com.norrovex.learning.mvp.ui.fragment;

import com.norrovex.learning.app.utils.MqttManager;

/**
 * Sends a message to everyone in the lesson room over the room link MqttManager holds, on the
 * outgoing topic (the room topic with "_C" appended) that the room's other senders use. The
 * message carries its own cmd and the room is the one the link is in.
 */
public class LessonWebSocket {

    public static void updateInfo(int lessonId, String cmd, String message) {
        MqttManager manager = MqttManager.getInstance();
        manager.publish(manager.getTopic() + "_C", message);
    }
}
