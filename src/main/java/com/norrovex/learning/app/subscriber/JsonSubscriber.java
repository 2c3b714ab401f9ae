package com.norrovex.learning.app.subscriber;

/**
 * The same subscriber as app.net.JsonSubscriber, under the package some screens import.
 */
public abstract class JsonSubscriber<T> extends com.norrovex.learning.app.net.JsonSubscriber<T> {
}
