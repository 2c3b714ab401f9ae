/*
 * Carries a course id, a lession id, a user id and a play time, all as strings, between Android
 * components as a Parcelable. writeToParcel writes courseId, lessionId, userId and videoTime in
 * that order, and the Parcel constructor reads them back in the same order, so the two must change
 * together. The getters turn null into the empty string, while the Parcel path keeps nulls as they
 * are.
 */
package com.norrovex.learning.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordVideoTimeEntity implements Parcelable {
    /**
     * 课程id
     */
    private String courseId;

    /**
     * 章节id
     */
    private String lessionId;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 视频播放时间
     */
    private String videoTime;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side would
     * shift values into the wrong fields without any error.
     */
    protected RecordVideoTimeEntity(Parcel in) {
        courseId = in.readString();
        lessionId = in.readString();
        userId = in.readString();
        videoTime = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up to rebuild instances. newArray
     * only allocates an array of the given size filled with nulls.
     */
    public static final Creator<RecordVideoTimeEntity> CREATOR = new Creator<RecordVideoTimeEntity>() {
        @Override
        public RecordVideoTimeEntity createFromParcel(Parcel in) {
            return new RecordVideoTimeEntity(in);
        }

        @Override
        public RecordVideoTimeEntity[] newArray(int size) {
            return new RecordVideoTimeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the arguments as given, including nulls. There is no no-argument constructor, so
     * every other caller must supply all four values.
     */
    public RecordVideoTimeEntity(String courseId, String lessionId, String userId, String videoTime) {
        this.courseId = courseId;
        this.lessionId = lessionId;
        this.userId = userId;
        this.videoTime = videoTime;
    }

    public String getCourseId() {
        return courseId == null ? "" : courseId;
    }

    public String getLessionId() {
        return lessionId == null ? "" : lessionId;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    /**
     * The play time stays text and is never parsed here, so callers must convert it themselves.
     * Unset reads as "".
     */
    public String getVideoTime() {
        return videoTime == null ? "" : videoTime;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setLessionId(String lessionId) {
        this.lessionId = lessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseId);
        dest.writeString(lessionId);
        dest.writeString(userId);
        dest.writeString(videoTime);
    }
}
