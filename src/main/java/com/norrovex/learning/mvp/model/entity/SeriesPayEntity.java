/*
 * Holds a mutable tree of values: a root object with an OrderBean, a list of PayBeforePromsBean
 * entries and an untyped promotion list, where OrderBean in turn embeds one WalletBean, one
 * CourseBean and one LessionBean. There is no logic beyond field access. Values go in through
 * setters and come out through getters, and no call order is needed, because an unset field reads
 * as Java's default (0, 0.0, false or null). Setters store the references they are given, so
 * objects and lists passed in stay linked to the caller's instances. The only getters that change
 * what they return are the four String getters of PayBeforePromsBean, which turn null into an
 * empty string.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

/**
 * No constructor assigns the three fields, so a fresh instance returns null from every getter
 * until the matching setter has run.
 */
public class SeriesPayEntity {

    /**
     * The getter does not create an OrderBean on demand. Chained reads such as
     * getOrder().getWallet() throw NullPointerException when setOrder was never called or was
     * given null.
     */
    private OrderBean order;
    /**
     * The element type is fixed, so items read back need no cast. The list may be null or empty,
     * and duplicates and order are kept exactly as the list passed to the setter holds them.
     */
    private List<PayBeforePromsBean> payBeforeProms;
    /**
     * Declared with an unbounded wildcard, so the element type is unknown here. Elements can be
     * read only as Object, and nothing but null can be added through this reference without an
     * unchecked cast.
     */
    private List<?> promotionItems;

    public OrderBean getOrder() {
        return order;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes what later calls on this entity see.
     */
    public List<PayBeforePromsBean> getPayBeforeProms() {
        return payBeforeProms;
    }

    /**
     * Callers get List<?> and must cast each element, for example (String) list.get(0). A wrong
     * type fails only at that cast, with ClassCastException.
     */
    public List<?> getPromotionItems() {
        return promotionItems;
    }

    /**
     * Stores the reference as given, null included. Nothing links this order to payBeforeProms or
     * promotionItems, so the three parts can be replaced independently.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to that list show
     * through getPayBeforeProms. Passing null makes the getter return null, not an empty list.
     */
    public void setPayBeforeProms(List<PayBeforePromsBean> payBeforeProms) {
        this.payBeforeProms = payBeforeProms;
    }

    /**
     * Accepts a list of any element type, for example a List<Integer> or a List<String>, because
     * List<?> is a supertype of every parameterised List.
     */
    public void setPromotionItems(List<?> promotionItems) {
        this.promotionItems = promotionItems;
    }

    /**
     * Static nested class, so it can be created as new SeriesPayEntity.PayBeforePromsBean()
     * without an enclosing instance. It is the only type here whose getters substitute a value for
     * null.
     */
    public static class PayBeforePromsBean {

        private String type;
        private int couponType;
        private int promotionItemId;
        /**
         * feeMoney and money are kept as text, not numbers, so any arithmetic needs parsing by the
         * caller. An empty string from their getters can mean either a stored empty string or a
         * field that was never set.
         */
        private String feeMoney;
        private String money;
        private String msg;
        /**
         * discount, promotionId, promotionItemId and couponType are ints that start at 0 and are
         * never range-checked, so a 0 read back cannot be told apart from an unset value.
         */
        private int discount;
        private int promotionId;
        /**
         * endTime is an int, so it holds values up to 2147483647. No conversion to or from a date
         * happens in this class.
         */
        private int endTime;

        public int getCouponType() {
            return couponType;
        }

        public int getDiscount() {
            return discount;
        }

        public int getEndTime() {
            return endTime;
        }

        /**
         * A null feeMoney comes back as "", so callers can call length() or isEmpty() on the
         * result without a null check. The field itself still holds null.
         */
        public String getFeeMoney() {
            return feeMoney==null?"":feeMoney;
        }

        /**
         * Same null-to-empty rule as getFeeMoney. After setMoney(null), getMoney() returns "" and
         * getMoney().isEmpty() is true.
         */
        public String getMoney() {
            return money==null?"":money;
        }

        /**
         * Returns "" for a null message, so the result can be shown or concatenated directly. For
         * example, "x" + getMsg() gives "x" rather than "xnull".
         */
        public String getMsg() {
            return msg==null?"":msg;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public int getPromotionItemId() {
            return promotionItemId;
        }

        /**
         * type is normalised the same way, so "a".equals(getType()) and getType().equals("a")
         * behave alike, without a NullPointerException, even when nothing was set.
         */
        public String getType() {
            return type==null?"":type;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        /**
         * Stores the argument unchanged. Null is replaced only on read, so these setters accept
         * null and never throw.
         */
        public void setFeeMoney(String feeMoney) {
            this.feeMoney = feeMoney;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public void setPromotionItemId(int promotionItemId) {
            this.promotionItemId = promotionItemId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Static nested holder for one order, embedding a WalletBean, a CourseBean and a LessionBean.
     * Unlike PayBeforePromsBean, its String getters return null when a field is unset, so callers
     * must null-check them.
     */
    public static class OrderBean {

        private String refers;
        /**
         * id and the plain-int references such as courseId, lessionId, userId and teacherId start
         * at 0 and are stored independently of the embedded objects.
         */
        private int id;
        /**
         * courseId is not derived from course: setCourse does not update it and setCourseId does
         * not touch course. After setCourseId(5), getCourse() may still describe a course whose
         * getId() is 3.
         */
        private int courseId;
        /**
         * lessionId follows the same rule for lession. Keeping it equal to getLession().getId() is
         * up to whatever code fills the object.
         */
        private int lessionId;
        private int gbId;
        /**
         * payStatus, orderStatus and refundStatus are open ints. Nothing here restricts them to a
         * set of values or ties one status to another.
         */
        private int payStatus;
        private int orderStatus;
        private String roomName;
        private int cevaluateStatus;
        private String payId;
        private int refundStatus;
        private int userId;
        private int teacherId;
        private int shopId;
        private int teacherUserId;
        private int groupId;
        private int levaluateStatus;
        private int agentUserId;
        private int agentGroupId;
        /**
         * Embedded wallet reference. getWallet returns this object itself, so changing a returned
         * wallet's balance changes what this order reports.
         */
        private WalletBean wallet;
        private String payDesc;
        private int createTime;
        private int couponId;
        private int agentSchoolId;
        private int bonusGive;
        /**
         * integralGive and integralUsed are separate ints, and setting one never adjusts the
         * other.
         */
        private int integralGive;
        /**
         * Prices here mix types: sourcePrice and orderPrice are double, discountMoney is int and
         * couponPrice is a String. Nothing computes one from the others, so orderPrice is never
         * checked against sourcePrice minus a discount.
         */
        private double sourcePrice;
        /**
         * userTwoDiscount and userLevelDiscount are ints that are stored as given. Neither feeds
         * into orderPrice in this class.
         */
        private int userTwoDiscount;
        private CourseBean course;
        private LessionBean lession;
        private int orgId;
        private int discountMoney;
        private double orderPrice;
        private int integralUsed;
        /**
         * couponPrice is text with no null substitution, so getCouponPrice() can return null, and
         * Double.parseDouble on that result throws NullPointerException.
         */
        private String couponPrice;
        private int userLevelDiscount;
        private String presentCoupon;
        private String presentCourse;
        private int creator;
        private int updator;
        private int updateTime;
        /**
         * deleted is a primitive boolean read through isDeleted, the JavaBeans naming for boolean
         * properties. It starts as false.
         */
        private boolean deleted;
        /**
         * year, month and hour are separate Strings, not derived from createTime, orderTime or
         * updateTime, so the two forms can disagree unless whoever fills them keeps them aligned.
         */
        private String year;
        private String month;
        private String hour;
        /**
         * promotions is a single String, separate from the root's promotionItems list. No code
         * here parses one into the other.
         */
        private String promotions;
        private int orderTime;

        public int getAgentGroupId() {
            return agentGroupId;
        }

        public int getAgentSchoolId() {
            return agentSchoolId;
        }

        public int getAgentUserId() {
            return agentUserId;
        }

        public int getBonusGive() {
            return bonusGive;
        }

        public int getCevaluateStatus() {
            return cevaluateStatus;
        }

        public int getCouponId() {
            return couponId;
        }

        /**
         * Returns the stored String as is, which can be null. PayBeforePromsBean.getMoney would
         * return "" in the same case.
         */
        public String getCouponPrice() {
            return couponPrice;
        }

        /**
         * Returns the embedded CourseBean, or null when setCourse was never called, so reads such
         * as getCourse().getTitle() must handle that null first.
         */
        public CourseBean getCourse() {
            return course;
        }

        /**
         * Returns the stored int, which may differ from getCourse().getId(). It still works when
         * course is null, and returns 0 if never set.
         */
        public int getCourseId() {
            return courseId;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        public int getDiscountMoney() {
            return discountMoney;
        }

        public int getGbId() {
            return gbId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getHour() {
            return hour;
        }

        public int getId() {
            return id;
        }

        public int getIntegralGive() {
            return integralGive;
        }

        public int getIntegralUsed() {
            return integralUsed;
        }

        /**
         * Returns the embedded LessionBean or null. Like getCourse, it hands back the live object,
         * not a copy.
         */
        public LessionBean getLession() {
            return lession;
        }

        public int getLessionId() {
            return lessionId;
        }

        public int getLevaluateStatus() {
            return levaluateStatus;
        }

        public String getMonth() {
            return month;
        }

        /**
         * orderPrice is a double, so setOrderPrice(0.1 + 0.2) stores 0.30000000000000004. Showing
         * it as currency needs explicit rounding.
         */
        public double getOrderPrice() {
            return orderPrice;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getOrderTime() {
            return orderTime;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getPayDesc() {
            return payDesc;
        }

        public String getPayId() {
            return payId;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public String getPresentCoupon() {
            return presentCoupon;
        }

        public String getPresentCourse() {
            return presentCourse;
        }

        public String getPromotions() {
            return promotions;
        }

        public String getRefers() {
            return refers;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getShopId() {
            return shopId;
        }

        /**
         * This is the order's own sourcePrice, separate from CourseBean.getSourcePrice() and
         * LessionBean.getSourcePrice(). Reading one never consults the others.
         */
        public double getSourcePrice() {
            return sourcePrice;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public int getTeacherUserId() {
            return teacherUserId;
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

        public int getUserLevelDiscount() {
            return userLevelDiscount;
        }

        public int getUserTwoDiscount() {
            return userTwoDiscount;
        }

        public WalletBean getWallet() {
            return wallet;
        }

        public String getYear() {
            return year;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setAgentGroupId(int agentGroupId) {
            this.agentGroupId = agentGroupId;
        }

        public void setAgentSchoolId(int agentSchoolId) {
            this.agentSchoolId = agentSchoolId;
        }

        public void setAgentUserId(int agentUserId) {
            this.agentUserId = agentUserId;
        }

        public void setBonusGive(int bonusGive) {
            this.bonusGive = bonusGive;
        }

        public void setCevaluateStatus(int cevaluateStatus) {
            this.cevaluateStatus = cevaluateStatus;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        /**
         * Replaces the reference only; courseId keeps its previous value.
         */
        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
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

        public void setDiscountMoney(int discountMoney) {
            this.discountMoney = discountMoney;
        }

        public void setGbId(int gbId) {
            this.gbId = gbId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegralGive(int integralGive) {
            this.integralGive = integralGive;
        }

        public void setIntegralUsed(int integralUsed) {
            this.integralUsed = integralUsed;
        }

        /**
         * Replaces the reference only; lessionId is left as it was.
         */
        public void setLession(LessionBean lession) {
            this.lession = lession;
        }

        public void setLessionId(int lessionId) {
            this.lessionId = lessionId;
        }

        public void setLevaluateStatus(int levaluateStatus) {
            this.levaluateStatus = levaluateStatus;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        /**
         * Takes any double, including negative values or NaN, because no range is enforced.
         */
        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTime(int orderTime) {
            this.orderTime = orderTime;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setPayDesc(String payDesc) {
            this.payDesc = payDesc;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setPresentCoupon(String presentCoupon) {
            this.presentCoupon = presentCoupon;
        }

        public void setPresentCourse(String presentCourse) {
            this.presentCourse = presentCourse;
        }

        public void setPromotions(String promotions) {
            this.promotions = promotions;
        }

        public void setRefers(String refers) {
            this.refers = refers;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        /**
         * Any double is stored, and the embedded course's sourcePrice is not updated with it.
         */
        public void setSourcePrice(double sourcePrice) {
            this.sourcePrice = sourcePrice;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherUserId(int teacherUserId) {
            this.teacherUserId = teacherUserId;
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

        public void setUserLevelDiscount(int userLevelDiscount) {
            this.userLevelDiscount = userLevelDiscount;
        }

        public void setUserTwoDiscount(int userTwoDiscount) {
            this.userTwoDiscount = userTwoDiscount;
        }

        /**
         * Stores the wallet reference given. Two orders given the same WalletBean share it, so a
         * change made through one order is seen through the other.
         */
        public void setWallet(WalletBean wallet) {
            this.wallet = wallet;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Static nested class inside OrderBean, created as new
         * SeriesPayEntity.OrderBean.WalletBean(). Its own userId, shopId and orgId are never
         * checked against the owning order's fields of the same name.
         */
        public static class WalletBean {

            /**
             * Amount fields use two types: freezeAmount, giveAmount and the org-prefixed amount
             * fields are ints, while balance, canwtAmount and consumeAmount are doubles. Mixing
             * them in arithmetic widens the ints to double.
             */
            private int freezeAmount;
            private String payPassword;
            private int orgCanwt;
            private int creator;
            private int shopId;
            private int orgId;
            private int giveAmount;
            private int orgBalance;
            private int updator;
            private int createTime;
            /**
             * balance starts at 0.0. Nothing here subtracts freezeAmount or consumeAmount from it,
             * so each figure is reported exactly as it was set.
             */
            private double balance;
            private double canwtAmount;
            private boolean deleted;
            private double consumeAmount;
            private int id;
            private int updateTime;
            /**
             * status is an open int with no enumeration behind it in this class, and 0 is both the
             * default and a value that can be stored.
             */
            private int status;
            private int userId;
            private int orgConsume;
            private int orgGive;
            private int orgFreeze;

            /**
             * Returns the double as stored, with no other wallet field taken into account.
             */
            public double getBalance() {
                return balance;
            }

            public double getCanwtAmount() {
                return canwtAmount;
            }

            public double getConsumeAmount() {
                return consumeAmount;
            }

            public int getCreateTime() {
                return createTime;
            }

            public int getCreator() {
                return creator;
            }

            public int getFreezeAmount() {
                return freezeAmount;
            }

            public int getGiveAmount() {
                return giveAmount;
            }

            public int getId() {
                return id;
            }

            public int getOrgBalance() {
                return orgBalance;
            }

            public int getOrgCanwt() {
                return orgCanwt;
            }

            public int getOrgConsume() {
                return orgConsume;
            }

            public int getOrgFreeze() {
                return orgFreeze;
            }

            public int getOrgGive() {
                return orgGive;
            }

            public int getOrgId() {
                return orgId;
            }

            public String getPayPassword() {
                return payPassword;
            }

            public int getShopId() {
                return shopId;
            }

            public int getStatus() {
                return status;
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
             * Accepts any double without validation, so a negative balance is stored as given.
             */
            public void setBalance(double balance) {
                this.balance = balance;
            }

            public void setCanwtAmount(double canwtAmount) {
                this.canwtAmount = canwtAmount;
            }

            public void setConsumeAmount(double consumeAmount) {
                this.consumeAmount = consumeAmount;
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

            /**
             * Takes an int, so a fractional amount such as 2.5 cannot be passed without a cast,
             * and (int) 2.5 stores 2.
             */
            public void setFreezeAmount(int freezeAmount) {
                this.freezeAmount = freezeAmount;
            }

            public void setGiveAmount(int giveAmount) {
                this.giveAmount = giveAmount;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrgBalance(int orgBalance) {
                this.orgBalance = orgBalance;
            }

            public void setOrgCanwt(int orgCanwt) {
                this.orgCanwt = orgCanwt;
            }

            public void setOrgConsume(int orgConsume) {
                this.orgConsume = orgConsume;
            }

            public void setOrgFreeze(int orgFreeze) {
                this.orgFreeze = orgFreeze;
            }

            public void setOrgGive(int orgGive) {
                this.orgGive = orgGive;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setPayPassword(String payPassword) {
                this.payPassword = payPassword;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setStatus(int status) {
                this.status = status;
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
        }

        /**
         * Static nested course record inside OrderBean. It keeps timing data in both String and
         * int forms and holds several prices as doubles, and, like the other nested types, it
         * converts and validates nothing.
         */
        public static class CourseBean {

            /**
             * isAgent, isQuota and isBanjiCourse are ints despite their prefix. Their getters are
             * therefore getIsAgent, getIsQuota and getIsBanjiCourse rather than boolean
             * is-accessors, and any int can be stored, not just 0 or 1.
             */
            private int isAgent;
            private int stockStatus;
            private int buyShow;
            private int courseType;
            /**
             * Three prices are doubles: currentPrice, sourcePrice and specialPrice. No code
             * relates them, so specialPrice may exceed currentPrice, and a specialPrice of 0 reads
             * the same whether it was set to 0 or never set.
             */
            private double currentPrice;
            private String coverThumb;
            private int stockNum;
            private String tags;
            private int isBanjiCourse;
            private int studyShow;
            private int recommended;
            private int viewCount;
            private double sourcePrice;
            private int shopId;
            private String introduceId;
            private int isQuota;
            private int expectedNumber;
            private String brief;
            /**
             * startTime and endTime are ints, while sTime and eTime are Strings. The class never
             * converts between them, so both pairs must be filled separately.
             */
            private int startTime;
            private int id;
            private int ptypeId;
            private String cover;
            /**
             * expectDuration is a String here but an int in LessionBean, so copying it across
             * needs parsing. Integer.parseInt("45") yields 45 and throws NumberFormatException for
             * non-numeric text.
             */
            private String expectDuration;
            private int typeId;
            private String title;
            private int orgId;
            /**
             * eTime starts with one lowercase letter followed by an uppercase one, so its
             * accessors are getETime and setETime; sTime follows the same pattern.
             */
            private String eTime;
            private int status;
            private String cover2;
            private String cover3;
            private String cover4;
            private String cover5;
            private int updateTime;
            private int viewShow;
            private int jf;
            private String shortDesc;
            /**
             * free, live, search and deleted are primitive booleans read through is-accessors and
             * default to false, unlike the int flag fields above.
             */
            private boolean free;
            private int userId;
            private int createTime;
            private String content;
            private boolean deleted;
            private int pid;
            /**
             * Counts such as studyCount, buyCount, viewCount and favCount are ints stored as
             * given. No method increments them, so adding one means a read, an addition and a set.
             */
            private int studyCount;
            private int buyCount;
            private boolean live;
            private String sTime;
            private double specialPrice;
            private int creator;
            private String classLocation;
            private String courseName;
            private int endTime;
            private int favCount;
            private int integralDeduct;
            private int integrationCount;
            private String lecturer;
            private String lecturerIntro;
            /**
             * lessionNum and releasedLessionCount are independent ints. Nothing keeps
             * releasedLessionCount at or below lessionNum.
             */
            private int lessionNum;
            private int releasedLessionCount;
            private boolean search;
            private int teacherId;
            private int updator;

            public String getBrief() {
                return brief;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public int getBuyShow() {
                return buyShow;
            }

            public String getClassLocation() {
                return classLocation;
            }

            public String getContent() {
                return content;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getCourseType() {
                return courseType;
            }

            public String getCover() {
                return cover;
            }

            public String getCover2() {
                return cover2;
            }

            public String getCover3() {
                return cover3;
            }

            public String getCover4() {
                return cover4;
            }

            public String getCover5() {
                return cover5;
            }

            public String getCoverThumb() {
                return coverThumb;
            }

            public int getCreateTime() {
                return createTime;
            }

            public int getCreator() {
                return creator;
            }

            public double getCurrentPrice() {
                return currentPrice;
            }

            public String getETime() {
                return eTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public String getExpectDuration() {
                return expectDuration;
            }

            public int getExpectedNumber() {
                return expectedNumber;
            }

            public int getFavCount() {
                return favCount;
            }

            public int getId() {
                return id;
            }

            public int getIntegralDeduct() {
                return integralDeduct;
            }

            public int getIntegrationCount() {
                return integrationCount;
            }

            public String getIntroduceId() {
                return introduceId;
            }

            /**
             * Returns the raw int. The class attaches no meaning to particular values, so any
             * non-zero value comes back unchanged.
             */
            public int getIsAgent() {
                return isAgent;
            }

            public int getIsBanjiCourse() {
                return isBanjiCourse;
            }

            public int getIsQuota() {
                return isQuota;
            }

            public int getJf() {
                return jf;
            }

            public String getLecturer() {
                return lecturer;
            }

            public String getLecturerIntro() {
                return lecturerIntro;
            }

            public int getLessionNum() {
                return lessionNum;
            }

            public int getOrgId() {
                return orgId;
            }

            public int getPid() {
                return pid;
            }

            public int getPtypeId() {
                return ptypeId;
            }

            public int getRecommended() {
                return recommended;
            }

            public int getReleasedLessionCount() {
                return releasedLessionCount;
            }

            public String getSTime() {
                return sTime;
            }

            public int getShopId() {
                return shopId;
            }

            public String getShortDesc() {
                return shortDesc;
            }

            /**
             * This sourcePrice is a double, while LessionBean.getSourcePrice returns an int, so
             * the same-named values are not interchangeable without a conversion.
             */
            public double getSourcePrice() {
                return sourcePrice;
            }

            public double getSpecialPrice() {
                return specialPrice;
            }

            public int getStartTime() {
                return startTime;
            }

            public int getStatus() {
                return status;
            }

            public int getStockNum() {
                return stockNum;
            }

            public int getStockStatus() {
                return stockStatus;
            }

            public int getStudyCount() {
                return studyCount;
            }

            public int getStudyShow() {
                return studyShow;
            }

            public String getTags() {
                return tags;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public String getTitle() {
                return title;
            }

            public int getTypeId() {
                return typeId;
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

            public int getViewCount() {
                return viewCount;
            }

            public int getViewShow() {
                return viewShow;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public boolean isFree() {
                return free;
            }

            public boolean isLive() {
                return live;
            }

            public boolean isSearch() {
                return search;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public void setBuyShow(int buyShow) {
                this.buyShow = buyShow;
            }

            public void setClassLocation(String classLocation) {
                this.classLocation = classLocation;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCourseType(int courseType) {
                this.courseType = courseType;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCover2(String cover2) {
                this.cover2 = cover2;
            }

            public void setCover3(String cover3) {
                this.cover3 = cover3;
            }

            public void setCover4(String cover4) {
                this.cover4 = cover4;
            }

            public void setCover5(String cover5) {
                this.cover5 = cover5;
            }

            public void setCoverThumb(String coverThumb) {
                this.coverThumb = coverThumb;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setCreator(int creator) {
                this.creator = creator;
            }

            /**
             * Stores the double unchanged; negative values and NaN are accepted.
             */
            public void setCurrentPrice(double currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public void setETime(String eTime) {
                this.eTime = eTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setExpectDuration(String expectDuration) {
                this.expectDuration = expectDuration;
            }

            public void setExpectedNumber(int expectedNumber) {
                this.expectedNumber = expectedNumber;
            }

            public void setFavCount(int favCount) {
                this.favCount = favCount;
            }

            public void setFree(boolean free) {
                this.free = free;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntegralDeduct(int integralDeduct) {
                this.integralDeduct = integralDeduct;
            }

            public void setIntegrationCount(int integrationCount) {
                this.integrationCount = integrationCount;
            }

            public void setIntroduceId(String introduceId) {
                this.introduceId = introduceId;
            }

            /**
             * Any int is accepted, for example 2 or -1. There is no normalisation to 0 or 1.
             */
            public void setIsAgent(int isAgent) {
                this.isAgent = isAgent;
            }

            public void setIsBanjiCourse(int isBanjiCourse) {
                this.isBanjiCourse = isBanjiCourse;
            }

            public void setIsQuota(int isQuota) {
                this.isQuota = isQuota;
            }

            public void setJf(int jf) {
                this.jf = jf;
            }

            public void setLecturer(String lecturer) {
                this.lecturer = lecturer;
            }

            public void setLecturerIntro(String lecturerIntro) {
                this.lecturerIntro = lecturerIntro;
            }

            public void setLessionNum(int lessionNum) {
                this.lessionNum = lessionNum;
            }

            public void setLive(boolean live) {
                this.live = live;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setPtypeId(int ptypeId) {
                this.ptypeId = ptypeId;
            }

            public void setRecommended(int recommended) {
                this.recommended = recommended;
            }

            public void setReleasedLessionCount(int releasedLessionCount) {
                this.releasedLessionCount = releasedLessionCount;
            }

            public void setSearch(boolean search) {
                this.search = search;
            }

            public void setSTime(String sTime) {
                this.sTime = sTime;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setShortDesc(String shortDesc) {
                this.shortDesc = shortDesc;
            }

            public void setSourcePrice(double sourcePrice) {
                this.sourcePrice = sourcePrice;
            }

            public void setSpecialPrice(double specialPrice) {
                this.specialPrice = specialPrice;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public void setStockStatus(int stockStatus) {
                this.stockStatus = stockStatus;
            }

            public void setStudyCount(int studyCount) {
                this.studyCount = studyCount;
            }

            public void setStudyShow(int studyShow) {
                this.studyShow = studyShow;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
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

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public void setViewShow(int viewShow) {
                this.viewShow = viewShow;
            }
        }

        /**
         * Static nested record inside OrderBean with the widest set of fields here. Several fields
         * share a name with CourseBean fields but differ in type: sourcePrice, specialPrice and
         * expectDuration are ints here. Its String ids and keys are stored verbatim.
         */
        public static class LessionBean {

            private boolean silence;
            private int teacherId;
            private int chapterId;
            private int usedAmountVod;
            private int maxPerson;
            private boolean search;
            private int screenStatus;
            /**
             * sourcePrice is an int here, so only whole values fit: setSourcePrice((int) 19.9)
             * stores 19, while currentPrice stays a double and keeps 19.9.
             */
            private int sourcePrice;
            private String brief;
            private int detailShow;
            /**
             * live, liveFinished, silence, sale, video, search and deleted are booleans that
             * default to false. liveStatus is a separate int, and no code keeps it consistent with
             * live or liveFinished.
             */
            private boolean live;
            private int studyCount;
            private String encryptLive;
            private int updator;
            /**
             * formatDuration is a String kept apart from the int videoDuration and expectDuration,
             * and none of the three is computed from another.
             */
            private String formatDuration;
            private boolean deleted;
            private int pid;
            private int videoSize;
            private int jf;
            private int viewShow;
            private int studyShow;
            private int jieId;
            private int id;
            private int ptypeId;
            private boolean liveFinished;
            private int usedAmount;
            private int courseId;
            private String tags;
            private int expectTime;
            private int lessionType;
            private int typeId;
            private String extraId2;
            private String extraId1;
            private String lecturerIntro;
            private int integrationCount;
            private int videoDuration;
            /**
             * specialPrice is also an int, matching sourcePrice but not currentPrice. Combining it
             * with currentPrice in arithmetic promotes it to double.
             */
            private int specialPrice;
            private int needPpt;
            private int sk1;
            private String fileKey;
            private int status;
            private int liveStatus;
            private int createTime;
            private String introduceId;
            private int playback;
            private int orgId;
            private int buyCount;
            private boolean sale;
            /**
             * expectDuration is an int here, unlike CourseBean's String field of the same name.
             */
            private int expectDuration;
            private boolean video;
            private String content;
            private String lecturer;
            private int updateTime;
            private int stockStatus;
            private int buyShow;
            private String shortDesc;
            private int userId;
            /**
             * sort is a plain int, and this class does not order anything by it.
             */
            private int sort;
            private int creator;
            private String contentUrl;
            private String cover;
            private String coverThumb;
            private double currentPrice;
            private int examId;
            private int integralDeduct;
            private String lessionName;
            private int recommended;
            private int shopId;
            private int viewCount;
            private String wisId;

            public String getBrief() {
                return brief;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public int getBuyShow() {
                return buyShow;
            }

            public int getChapterId() {
                return chapterId;
            }

            public String getContent() {
                return content;
            }

            public String getContentUrl() {
                return contentUrl;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCover() {
                return cover;
            }

            public String getCoverThumb() {
                return coverThumb;
            }

            public int getCreateTime() {
                return createTime;
            }

            public int getCreator() {
                return creator;
            }

            public double getCurrentPrice() {
                return currentPrice;
            }

            public int getDetailShow() {
                return detailShow;
            }

            public String getEncryptLive() {
                return encryptLive;
            }

            public int getExamId() {
                return examId;
            }

            /**
             * Returns the int form. A caller that needs CourseBean's String form must convert; for
             * example, String.valueOf(45) gives "45".
             */
            public int getExpectDuration() {
                return expectDuration;
            }

            public int getExpectTime() {
                return expectTime;
            }

            public String getExtraId1() {
                return extraId1;
            }

            public String getExtraId2() {
                return extraId2;
            }

            public String getFileKey() {
                return fileKey;
            }

            public String getFormatDuration() {
                return formatDuration;
            }

            public int getId() {
                return id;
            }

            public int getIntegralDeduct() {
                return integralDeduct;
            }

            public int getIntegrationCount() {
                return integrationCount;
            }

            public String getIntroduceId() {
                return introduceId;
            }

            public int getJf() {
                return jf;
            }

            public int getJieId() {
                return jieId;
            }

            public String getLecturer() {
                return lecturer;
            }

            public String getLecturerIntro() {
                return lecturerIntro;
            }

            public String getLessionName() {
                return lessionName;
            }

            public int getLessionType() {
                return lessionType;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public int getMaxPerson() {
                return maxPerson;
            }

            public int getNeedPpt() {
                return needPpt;
            }

            public int getOrgId() {
                return orgId;
            }

            public int getPid() {
                return pid;
            }

            public int getPlayback() {
                return playback;
            }

            public int getPtypeId() {
                return ptypeId;
            }

            public int getRecommended() {
                return recommended;
            }

            public int getScreenStatus() {
                return screenStatus;
            }

            public int getShopId() {
                return shopId;
            }

            public String getShortDesc() {
                return shortDesc;
            }

            public int getSk1() {
                return sk1;
            }

            public int getSort() {
                return sort;
            }

            /**
             * Returns an integer price, so dividing it by another int truncates: with 5 stored,
             * getSourcePrice() / 2 gives 2, not 2.5.
             */
            public int getSourcePrice() {
                return sourcePrice;
            }

            /**
             * Returns the int as set, with no comparison against sourcePrice or currentPrice, so
             * any relation between the three is left to the caller.
             */
            public int getSpecialPrice() {
                return specialPrice;
            }

            public int getStatus() {
                return status;
            }

            public int getStockStatus() {
                return stockStatus;
            }

            public int getStudyCount() {
                return studyCount;
            }

            public int getStudyShow() {
                return studyShow;
            }

            public String getTags() {
                return tags;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public int getTypeId() {
                return typeId;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public int getUpdator() {
                return updator;
            }

            public int getUsedAmount() {
                return usedAmount;
            }

            public int getUsedAmountVod() {
                return usedAmountVod;
            }

            public int getUserId() {
                return userId;
            }

            public int getVideoDuration() {
                return videoDuration;
            }

            public int getVideoSize() {
                return videoSize;
            }

            public int getViewCount() {
                return viewCount;
            }

            public int getViewShow() {
                return viewShow;
            }

            public String getWisId() {
                return wisId;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public boolean isLive() {
                return live;
            }

            public boolean isLiveFinished() {
                return liveFinished;
            }

            public boolean isSale() {
                return sale;
            }

            public boolean isSearch() {
                return search;
            }

            public boolean isSilence() {
                return silence;
            }

            public boolean isVideo() {
                return video;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public void setBuyShow(int buyShow) {
                this.buyShow = buyShow;
            }

            public void setChapterId(int chapterId) {
                this.chapterId = chapterId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentUrl(String contentUrl) {
                this.contentUrl = contentUrl;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCoverThumb(String coverThumb) {
                this.coverThumb = coverThumb;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setCreator(int creator) {
                this.creator = creator;
            }

            /**
             * Keeps full double precision, unlike setSourcePrice and setSpecialPrice in this
             * class, which take ints.
             */
            public void setCurrentPrice(double currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public void setDetailShow(int detailShow) {
                this.detailShow = detailShow;
            }

            public void setEncryptLive(String encryptLive) {
                this.encryptLive = encryptLive;
            }

            public void setExamId(int examId) {
                this.examId = examId;
            }

            /**
             * Takes an int, so a value read from CourseBean.getExpectDuration() must go through
             * Integer.parseInt first.
             */
            public void setExpectDuration(int expectDuration) {
                this.expectDuration = expectDuration;
            }

            public void setExpectTime(int expectTime) {
                this.expectTime = expectTime;
            }

            public void setExtraId1(String extraId1) {
                this.extraId1 = extraId1;
            }

            public void setExtraId2(String extraId2) {
                this.extraId2 = extraId2;
            }

            public void setFileKey(String fileKey) {
                this.fileKey = fileKey;
            }

            public void setFormatDuration(String formatDuration) {
                this.formatDuration = formatDuration;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntegralDeduct(int integralDeduct) {
                this.integralDeduct = integralDeduct;
            }

            public void setIntegrationCount(int integrationCount) {
                this.integrationCount = integrationCount;
            }

            public void setIntroduceId(String introduceId) {
                this.introduceId = introduceId;
            }

            public void setJf(int jf) {
                this.jf = jf;
            }

            public void setJieId(int jieId) {
                this.jieId = jieId;
            }

            public void setLecturer(String lecturer) {
                this.lecturer = lecturer;
            }

            public void setLecturerIntro(String lecturerIntro) {
                this.lecturerIntro = lecturerIntro;
            }

            public void setLessionName(String lessionName) {
                this.lessionName = lessionName;
            }

            public void setLessionType(int lessionType) {
                this.lessionType = lessionType;
            }

            public void setLive(boolean live) {
                this.live = live;
            }

            public void setLiveFinished(boolean liveFinished) {
                this.liveFinished = liveFinished;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public void setMaxPerson(int maxPerson) {
                this.maxPerson = maxPerson;
            }

            public void setNeedPpt(int needPpt) {
                this.needPpt = needPpt;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setPlayback(int playback) {
                this.playback = playback;
            }

            public void setPtypeId(int ptypeId) {
                this.ptypeId = ptypeId;
            }

            public void setRecommended(int recommended) {
                this.recommended = recommended;
            }

            public void setSale(boolean sale) {
                this.sale = sale;
            }

            public void setScreenStatus(int screenStatus) {
                this.screenStatus = screenStatus;
            }

            public void setSearch(boolean search) {
                this.search = search;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setShortDesc(String shortDesc) {
                this.shortDesc = shortDesc;
            }

            public void setSilence(boolean silence) {
                this.silence = silence;
            }

            public void setSk1(int sk1) {
                this.sk1 = sk1;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * Only whole numbers can be passed. A double argument needs a cast, which drops the
             * fraction toward zero, so (int) -3.7 becomes -3.
             */
            public void setSourcePrice(int sourcePrice) {
                this.sourcePrice = sourcePrice;
            }

            /**
             * Same int-only rule as setSourcePrice. The value is stored without any check against
             * sourcePrice or currentPrice.
             */
            public void setSpecialPrice(int specialPrice) {
                this.specialPrice = specialPrice;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStockStatus(int stockStatus) {
                this.stockStatus = stockStatus;
            }

            public void setStudyCount(int studyCount) {
                this.studyCount = studyCount;
            }

            public void setStudyShow(int studyShow) {
                this.studyShow = studyShow;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdator(int updator) {
                this.updator = updator;
            }

            public void setUsedAmount(int usedAmount) {
                this.usedAmount = usedAmount;
            }

            public void setUsedAmountVod(int usedAmountVod) {
                this.usedAmountVod = usedAmountVod;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setVideo(boolean video) {
                this.video = video;
            }

            public void setVideoDuration(int videoDuration) {
                this.videoDuration = videoDuration;
            }

            public void setVideoSize(int videoSize) {
                this.videoSize = videoSize;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public void setViewShow(int viewShow) {
                this.viewShow = viewShow;
            }

            /**
             * Stores the String reference as given, null included, and getWisId returns exactly
             * this value with no substitution.
             */
            public void setWisId(String wisId) {
                this.wisId = wisId;
            }
        }
    }
}
