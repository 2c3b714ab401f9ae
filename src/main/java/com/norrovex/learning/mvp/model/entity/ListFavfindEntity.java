/*
 * Holds two independent lists: a tree of course types and a list of favourite entries, each
 * favourite carrying its own course-type record. Both lists are filled through setters and read
 * back through getters that hand out the stored references, so the entity shares its list objects
 * with whoever set them. A favourite's course type is a separate CourseTypeBean instance, not a
 * reference into the courseTypes tree, so any match between the two has to be made by comparing
 * field values such as id. All the classes are mutable and, with no constructors declared, get a
 * public no-argument constructor.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

public class ListFavfindEntity {

    /**
     * Stays null until setCourseTypes is called; no empty list is created here, so callers
     * iterating it should check for null.
     */
    private List<CourseTypesBean> courseTypes;
    /**
     * Defaults to null like courseTypes; no count or order is kept in step between the favourites
     * and the course-type tree.
     */
    private List<UserFavsBean> userFavs;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this entity's contents.
     */
    public List<CourseTypesBean> getCourseTypes() {
        return courseTypes;
    }

    public List<UserFavsBean> getUserFavs() {
        return userFavs;
    }

    /**
     * Keeps the reference passed in, so later changes the caller makes to that list show through
     * getCourseTypes; passing null clears the field.
     */
    public void setCourseTypes(List<CourseTypesBean> courseTypes) {
        this.courseTypes = courseTypes;
    }

    public void setUserFavs(List<UserFavsBean> userFavs) {
        this.userFavs = userFavs;
    }

    /**
     * A top-level node of the course-type tree. Its children are typed as ChildrenBean, which
     * gives exactly two typed levels before the nesting turns into an untyped List<?>.
     */
    public static class CourseTypesBean {

        /**
         * Int fields read as 0 and boolean fields as false when never set, so a zero id or a false
         * deleted flag can mean either a real value or an unset one. Int timestamps hold at most
         * 2147483647, and a larger number cannot be represented here.
         */
        private int createTime;
        private int creator;
        private boolean deleted;
        private int id;
        private int orgId;
        /**
         * pid sits alongside id in each node type of this file. Nothing in these classes checks
         * that a node's pid matches the id of the node whose children list holds it, so the
         * nesting and the pid values can disagree without any error.
         */
        private int pid;
        private int shopId;
        private boolean show;
        private boolean subscribeStatus;
        private String typeName;
        private int updateTime;
        private int updator;
        private int userId;
        /**
         * Null until set, as for the outer lists; a leaf node may hold either null or an empty
         * list, and code walking the tree needs to handle both.
         */
        private List<ChildrenBean> children;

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
            return typeName;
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

        /**
         * The boolean getters use the is-prefix (isDeleted, isShow, isSubscribeStatus) while the
         * setters drop it (setDeleted, setShow, setSubscribeStatus), following bean naming for
         * boolean properties.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public boolean isShow() {
            return show;
        }

        public boolean isSubscribeStatus() {
            return subscribeStatus;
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
         * Hands back the live child list, so edits made through it are seen by every holder of
         * this node.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Second level of the tree, with the same fields as its parent type. It is a distinct
         * class, so a CourseTypesBean cannot be used where a ChildrenBean is expected, or the
         * reverse, without copying each field.
         */
        public static class ChildrenBean {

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
             * Declared as List<?>, so elements come back as Object and the reader must cast them.
             * Because of the wildcard, no element other than null can be added through this
             * reference; a replacement list has to be built elsewhere and passed to setChildren.
             */
            private List<?> children;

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
                return typeName;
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
             * Returns the wildcard list as stored; its elements read as Object, so any deeper
             * traversal needs a cast.
             */
            public List<?> getChildren() {
                return children;
            }

            public void setChildren(List<?> children) {
                this.children = children;
            }
        }
    }

    /**
     * One favourite entry. It mixes its own ids (id, favId, sourceId, userId) with room text
     * fields and an embedded courseType record, which is separate from the courseTypes tree held
     * by the outer entity.
     */
    public static class UserFavsBean {

        /**
         * Null until setCourseType is called; a chained read such as getCourseType().getTypeName()
         * throws NullPointerException if the course type was never set.
         */
        private CourseTypeBean courseType;
        private int createTime;
        private int creator;
        private boolean deleted;
        private int favId;
        /**
         * favType is a plain int and no codes or allowed values are defined for it in this file;
         * the setter stores any int it is given.
         */
        private int favType;
        private int id;
        private int orgId;
        private String roomIntroduce;
        private String roomName;
        private String roomSignUrl;
        private int shopId;
        private int sourceId;
        /**
         * Unlike MessageEntity, where sourceType is an int, this sourceType is a String, so code
         * moving values between the two has to convert them.
         */
        private String sourceType;
        private int updateTime;
        private int updator;
        private int userId;

        /**
         * Returns the embedded object itself, so setting fields on the result changes this
         * favourite.
         */
        public CourseTypeBean getCourseType() {
            return courseType;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        public int getFavId() {
            return favId;
        }

        public int getFavType() {
            return favType;
        }

        public int getId() {
            return id;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getRoomIntroduce() {
            return roomIntroduce;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomSignUrl() {
            return roomSignUrl;
        }

        public int getShopId() {
            return shopId;
        }

        public int getSourceId() {
            return sourceId;
        }

        public String getSourceType() {
            return sourceType;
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

        /**
         * Stores the reference as given. If a caller passes the same CourseTypeBean to several
         * favourites, they share it and a change to it shows in all of them.
         */
        public void setCourseType(CourseTypeBean courseType) {
            this.courseType = courseType;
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

        public void setFavId(int favId) {
            this.favId = favId;
        }

        public void setFavType(int favType) {
            this.favType = favType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setRoomIntroduce(String roomIntroduce) {
            this.roomIntroduce = roomIntroduce;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomSignUrl(String roomSignUrl) {
            this.roomSignUrl = roomSignUrl;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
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
         * Has the same field set as ChildrenBean, including an untyped children list, but it is
         * its own class; moving data between the two needs a field-by-field copy.
         */
        public static class CourseTypeBean {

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
             * A wildcard list, as in ChildrenBean: elements read back as Object, and only null can
             * be added through this reference.
             */
            private List<?> children;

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
                return typeName;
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
             * Returns the stored list; there is no typed accessor for its elements.
             */
            public List<?> getChildren() {
                return children;
            }

            /**
             * Replaces the whole list reference, which is the only way to put elements of a
             * specific type into this field.
             */
            public void setChildren(List<?> children) {
                this.children = children;
            }
        }
    }
}
