/*
 * Wraps one User, reachable only through getUser, the same shape as PersonListEntity.
 */
package com.norrovex.learning.mvp.model.entity;

public class UserInfoEntity {

    private User user;

    public User getUser() {
        return user;
    }
}
