/*
 * Holds one hand-up entry as a mutable bean with a client id, a name, an id and two flags.
 * Equality and hashing use the id alone, so a set or map keeps one entry per id whatever the name,
 * client id or flags.
 */
package com.norrovex.learning.mvp.model.entity;

public class VoiceHandUpEntity {

    private String cliendId;
    private String name;
    private String id;
    private boolean isCheck;
    private boolean isFaYan;

    public VoiceHandUpEntity() {
    }

    /**
     * Leaves isCheck and isFaYan false, their field defaults.
     */
    public VoiceHandUpEntity(String cliendId, String name, String id) {
        this.cliendId = cliendId;
        this.name = name;
        this.id = id;
    }

    public VoiceHandUpEntity(String cliendId, String name, String id, boolean isCheck, boolean isFaYan) {
        this.cliendId = cliendId;
        this.name = name;
        this.id = id;
        this.isCheck = isCheck;
        this.isFaYan = isFaYan;
    }

    public String getCliendId() {
        return cliendId;
    }

    public void setCliendId(String cliendId) {
        this.cliendId = cliendId;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isFaYan() {
        return isFaYan;
    }

    public void setFaYan(boolean faYan) {
        isFaYan = faYan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VoiceHandUpEntity)) {
            return false;
        }


        VoiceHandUpEntity entity = (VoiceHandUpEntity) o;

        // A null or foreign object returns false at the instanceof test. A null id on this object
        // throws NullPointerException, while a null id on the other side returns false.
        return this.id.equals(entity.id);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if id is null.
        return this.id.hashCode() + 25;
    }
}
