package com.norrovex.learning.app.utils;

/**
 * The name under which models reach RxUtils.toRequestBody.
 */
public class RequestBodyUtils extends RxUtils {
}
