/*
 * Generic read-only envelope whose data field carries the payload of type T; since the class is
 * Serializable, T must also be serializable or Java serialization of the whole object throws
 * NotSerializableException.
 */
package com.norrovex.learning.mvp.model.entity;

import java.io.Serializable;

/**
 * 服务器返回的统一外层: {"success":true,"status":1,"info":"...","data":...}
 */
public class BaseJson<T> implements Serializable {

    private boolean success;
    private int status;
    private String info;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
