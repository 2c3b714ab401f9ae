package com.norrovex.learning.app.net;

import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Takes the server's BaseJson answer: a successful one goes to onSuccess, any other to onFailure;
 * a failed request, or an exception thrown while handling the answer, goes to onError, with
 * isNetwork telling whether the connection itself failed.
 */
public abstract class JsonSubscriber<T> implements Observer<BaseJson<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseJson<T> json) {
        try {
            if (json.isSuccess()) {
                onSuccess(json);
            } else {
                onFailure(json);
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onError(e, e instanceof IOException);
        } catch (Exception ex) {
            LogUtils.error(String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(BaseJson<T> json) throws Exception;

    protected abstract void onError(Throwable e, boolean isNetwork) throws Exception;

    /**
     * An answer the server marked as failed: its message is logged.
     */
    protected void onFailure(BaseJson<T> json) throws Exception {
        LogUtils.error(String.valueOf(json.getInfo()));
    }
}
