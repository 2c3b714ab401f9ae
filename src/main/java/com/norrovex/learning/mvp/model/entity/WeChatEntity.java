/*
 * Mirrors a WeChat user profile: openid, nickname, a sex code, province, city, country, the avatar
 * URL headimgurl and unionid, all read-only.
 */
package com.norrovex.learning.mvp.model.entity;

public class WeChatEntity {

    private String openid;
    private String nickname;
    /**
     * sex is an int code, and this class gives its values no meaning.
     */
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
