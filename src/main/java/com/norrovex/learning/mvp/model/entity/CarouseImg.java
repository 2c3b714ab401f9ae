/*
 * Read-only holder for one link string, exposed through a getter.
 */
package com.norrovex.learning.mvp.model.entity;

public class CarouseImg {

    private String link;

    public String getLink() {
        return link;
    }
}
