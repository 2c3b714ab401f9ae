/*
 * A base RxJava subscriber that sends each BaseJson response either to the subclass's onSuccess or
 * to the BaseView's empty or error state. Errors go to view.showError, and completion hides the
 * loading state. Subclasses only implement onSuccess.
 */
package com.norrovex.learning.app.utils;

import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public abstract class JsonSubscriber<T extends BaseJson> extends ErrorHandleSubscriber {
    private BaseView view;

    public JsonSubscriber(RxErrorHandler rxErrorHandler, BaseView baseView) {
        super(rxErrorHandler);
        this.view = baseView;
    }

    /**
     * Checks run in this order: failure leads to showError with the info text; List data leads to
     * onSuccess even when empty; String or other non-null data leads to onSuccess. Null data
     * matches no instanceof, so it reaches the last branch and showEmpty. Example: success with an
     * empty list calls onSuccess, not showEmpty.
     */
    public void handleResponse(T t) {
        if(t.isSuccess()) {
            if(t.getData() instanceof List) {
                List list = (List)t.getData();
                if(list != null) {
                    if(!list.isEmpty()) {
                        this.onSuccess(t);
                        LogUtils.error("List数据不为空");
                    } else {
                        this.onSuccess(t);
                        LogUtils.error("List数据为空");
                    }
                } else {
                    this.view.showEmpty();
                    LogUtils.error("List数据不存在");
                }
            } else if(t.getData() instanceof String) {
                String json = (String)t.getData();
                if(json != null) {
                    this.onSuccess(t);
                    LogUtils.error("String数据不为空");
                } else {
                    this.view.showEmpty();
                    LogUtils.error("String数据为空");
                }
            } else if(t.getData() != null) {
                this.onSuccess(t);
                LogUtils.error("Object数据不为空");
            } else {
                this.view.showEmpty();
                LogUtils.error("Object数据为空");
            }
        } else {
            this.view.showError(t.getInfo());
            LogUtils.error("数据加载错误");
        }
    }

    public abstract void onSuccess(T t);

    /**
     * hideLoading runs only on completion. onError below shows the message but does not call it.
     */
    public void onComplete() {
        super.onComplete();
        this.view.hideLoading();
    }

    public void onError(Throwable e) {
        this.view.showError(e.getMessage());
    }

    public void onNext(Object t) {
        // A stream item that is not a BaseJson throws ClassCastException here. The cast to T is
        // not checked at runtime.
        this.handleResponse((T) ((BaseJson) t));
    }

}
