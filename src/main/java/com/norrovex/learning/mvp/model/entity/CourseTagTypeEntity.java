/*
 * Holds a tag-type record and its list of child records, and lets both travel between Android
 * components through Parcel. The outer type and the nested ChildrenBean share the same thirteen
 * scalar fields, written in the same order. The outer type also parcels its children through
 * ChildrenBean.CREATOR, so one level of nesting survives a round trip. String and list getters
 * replace null with an empty value, so callers reading an unparceled or partly set object get no
 * null from them. Setters store whatever they are given, null included.
 */
package com.norrovex.learning.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CourseTagTypeEntity implements Parcelable {

    private int createTime;
    private int creator;
    private boolean deleted;
    private int id;
    private int orgId;
    private int pid;
    private int shopId;
    private boolean show;
    private boolean subscribeStatus;
    private String typeName;
    private int updateTime;
    private int updator;
    private int userId;
    /**
     * Child entries. This is null when never set or when a null list was parceled; getChildren
     * hides that case.
     */
    private List<ChildrenBean> children;

    public CourseTagTypeEntity() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel writes them.
     * Parcel carries no field names, so adding, removing or reordering a read here without the
     * matching change there shifts every later value. For example, swapping the creator and id
     * reads would put the id into creator.
     */
    protected CourseTagTypeEntity(Parcel in) {
        createTime = in.readInt();
        creator = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        deleted = in.readByte() != 0;
        id = in.readInt();
        orgId = in.readInt();
        pid = in.readInt();
        shopId = in.readInt();
        show = in.readByte() != 0;
        subscribeStatus = in.readByte() != 0;
        // A null typeName written by writeString comes back as null here, not as an empty string.
        typeName = in.readString();
        updateTime = in.readInt();
        updator = in.readInt();
        userId = in.readInt();
        // Rebuilds each child through ChildrenBean.CREATOR. A list that was written as null yields
        // null here, and getChildren turns that into an empty list.
        children = in.createTypedArrayList(ChildrenBean.CREATOR);
    }

    /**
     * The Android framework looks up this factory by its exact public static name to recreate
     * instances. newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<CourseTagTypeEntity> CREATOR = new Creator<CourseTagTypeEntity>() {
        @Override
        public CourseTagTypeEntity createFromParcel(Parcel in) {
            return new CourseTagTypeEntity(in);
        }

        @Override
        public CourseTagTypeEntity[] newArray(int size) {
            return new CourseTagTypeEntity[size];
        }
    };

    /**
     * When children is null this returns a new empty list without storing it. Elements added to
     * that list are not kept in this object; use setChildren to attach a list.
     */
    public List<ChildrenBean> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public int getId() {
        return id;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getPid() {
        return pid;
    }

    public int getShopId() {
        return shopId;
    }

    /**
     * Maps a null name to the empty string so display code can use the result directly.
     */
    public String getTypeName() {
        return typeName == null ? "" : typeName;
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

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isSubscribeStatus() {
        return subscribeStatus;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setSubscribeStatus(boolean subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order that the Parcel constructor reads them back, so the two
     * methods must change together. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(createTime);
        dest.writeInt(creator);
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeInt(id);
        dest.writeInt(orgId);
        dest.writeInt(pid);
        dest.writeInt(shopId);
        dest.writeByte((byte) (show ? 1 : 0));
        dest.writeByte((byte) (subscribeStatus ? 1 : 0));
        dest.writeString(typeName);
        dest.writeInt(updateTime);
        dest.writeInt(updator);
        dest.writeInt(userId);
        // Writes the list length, then each child through ChildrenBean.writeToParcel. A null list
        // is written as a marker that reads back as null.
        dest.writeTypedList(children);
    }

    /**
     * Child record with the same scalar fields as the outer type, plus a selected flag and an
     * untyped children list. Only the thirteen scalar fields are parceled. An instance rebuilt
     * from a parcel has selected false and children null, so its getChildren returns an empty
     * list.
     */
    public static class ChildrenBean implements Parcelable {

        private int createTime;
        private int creator;
        private boolean deleted;
        private int id;
        private int orgId;
        private int pid;
        private int shopId;
        private boolean show;
        private boolean subscribeStatus;
        private String typeName;
        private int updateTime;
        private int updator;
        private int userId;
        /**
         * The element type is unspecified, so callers of getChildren can read elements only as
         * Object.
         */
        private List<?> children;
        /**
         * Held only in memory and set through setSelected; it is not part of the parcel layout.
         */
        private boolean selected;

        public ChildrenBean() {
        }

        /**
         * Reads the same thirteen values in the same order as ChildrenBean.writeToParcel. No list
         * is read at the end, so the next child in the outer list starts right after userId.
         */
        protected ChildrenBean(Parcel in) {
            createTime = in.readInt();
            creator = in.readInt();
            deleted = in.readByte() != 0;
            id = in.readInt();
            orgId = in.readInt();
            pid = in.readInt();
            shopId = in.readInt();
            show = in.readByte() != 0;
            subscribeStatus = in.readByte() != 0;
            typeName = in.readString();
            updateTime = in.readInt();
            updator = in.readInt();
            userId = in.readInt();
        }

        public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
            @Override
            public ChildrenBean createFromParcel(Parcel in) {
                return new ChildrenBean(in);
            }

            @Override
            public ChildrenBean[] newArray(int size) {
                return new ChildrenBean[size];
            }
        };

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Same null handling as the outer getChildren: it returns an empty list but does not store
         * it.
         */
        public List<?> getChildren() {
            return children == null ? new ArrayList<>() : children;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        public int getId() {
            return id;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getPid() {
            return pid;
        }

        public int getShopId() {
            return shopId;
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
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

        public boolean isDeleted() {
            return deleted;
        }

        public boolean isShow() {
            return show;
        }

        public boolean isSubscribeStatus() {
            return subscribeStatus;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setSubscribeStatus(boolean subscribeStatus) {
            this.subscribeStatus = subscribeStatus;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the ChildrenBean constructor. Adding selected or children here needs the
         * matching read there; otherwise every later child in the outer list is read from the
         * wrong offset.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(createTime);
            dest.writeInt(creator);
            dest.writeByte((byte) (deleted ? 1 : 0));
            dest.writeInt(id);
            dest.writeInt(orgId);
            dest.writeInt(pid);
            dest.writeInt(shopId);
            dest.writeByte((byte) (show ? 1 : 0));
            dest.writeByte((byte) (subscribeStatus ? 1 : 0));
            dest.writeString(typeName);
            dest.writeInt(updateTime);
            dest.writeInt(updator);
            dest.writeInt(userId);
        }
    }
}
