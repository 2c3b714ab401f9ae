/*
 * Combines a room name and sign URL with a VipBean and a VipMemberBean. VipBean carries an id, a
 * description and a list of ListBean tiers, each pairing a day count with a money amount.
 * VipMemberBean holds a single endTime.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * 直播间会员规格: 会员项 vip (含各档 list) 与当前会员 vipMember
 */
public class VIPSpecificationsEntity {

    private String roomName;
    private String roomSignUrl;
    private VipBean vip;
    /**
     * vipMember stays null when nothing assigned it, so check it before calling getEndTime.
     */
    private VipMemberBean vipMember;

    public String getRoomName() {
        return roomName;
    }

    public String getRoomSignUrl() {
        return roomSignUrl;
    }

    public VipBean getVip() {
        return vip;
    }

    public VipMemberBean getVipMember() {
        return vipMember;
    }

    public static class VipBean {

        private int id;
        private String description;
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * day is an int and money a double, so amounts such as 19.9 are stored only approximately.
         */
        public static class ListBean {

            private int day;
            private double money;

            public int getDay() {
                return day;
            }

            public double getMoney() {
                return money;
            }
        }
    }

    public static class VipMemberBean {

        /**
         * endTime is a raw long; this class neither sets it nor fixes its unit.
         */
        private long endTime;

        public long getEndTime() {
            return endTime;
        }
    }
}
