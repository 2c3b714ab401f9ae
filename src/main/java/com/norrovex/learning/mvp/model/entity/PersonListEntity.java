/*
 * Holds one User, read through getUser; with no setter or constructor, user stays null unless
 * filled by reflection.
 */
package com.norrovex.learning.mvp.model.entity;

public class PersonListEntity {

    private User user;

    public User getUser() {
        return user;
    }
}
