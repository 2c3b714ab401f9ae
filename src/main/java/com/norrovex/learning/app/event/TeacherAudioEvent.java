package com.norrovex.learning.app.event;

/**
 * Posted under the tag "teacher_audio" when a voice recording is finished: the recorded file
 * (read as its path or its url), how long it is, and whom it is for (empty: the whole room).
 */
public class TeacherAudioEvent {
    private final String filePath;
    private final String duration;
    private final String to = "";

    public TeacherAudioEvent(String filePath, String duration) {
        this.filePath = filePath;
        this.duration = duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUrl() {
        return filePath;
    }

    public String getTo() {
        return to;
    }

    public String getToUser() {
        return to;
    }

    public String getName() {
        return to;
    }
}
