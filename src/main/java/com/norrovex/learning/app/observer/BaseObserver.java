package com.norrovex.learning.app.observer;

import com.norrovex.learning.app.net.JsonSubscriber;

/**
 * The same subscriber as app.net.JsonSubscriber, under the name some screens use.
 */
public abstract class BaseObserver<T> extends JsonSubscriber<T> {
}
