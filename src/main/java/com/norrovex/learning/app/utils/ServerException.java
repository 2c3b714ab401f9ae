/*
 * An unchecked exception that carries a numeric code and a message in its own public fields.
 */
package com.norrovex.learning.app.utils;

public class ServerException extends RuntimeException {
    public int code;
    public String message;

    public ServerException(int code, String message) {
        this.code=code;
        this.message=message;
    }
}
