/*
 * Holds two link strings whose getters never return null.
 */
package com.norrovex.learning.mvp.model.entity;

public class AgreementEntity {

    /**
     * orgDealLink : string
     * privacylLink : string
     */

    private String orgDealLink;
    private String privacylLink;

    /**
     * Returns an empty string when the field is unset, so callers need no null check. The setters
     * still accept and store null.
     */
    public String getOrgDealLink() {
        return orgDealLink==null?"":orgDealLink;
    }

    public String getPrivacylLink() {
        return privacylLink==null?"":privacylLink;
    }

    public void setOrgDealLink(String orgDealLink) {
        this.orgDealLink = orgDealLink;
    }

    public void setPrivacylLink(String privacylLink) {
        this.privacylLink = privacylLink;
    }
}
