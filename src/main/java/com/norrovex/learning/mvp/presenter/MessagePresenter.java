/*
 * Drives the leave-message screen: each public method starts one request on the
 * LeaveMessageContract model and, when a response arrives, calls a method on the View2 it was
 * built with. Deleting and sending go through RxUtils.applySchedulers. Both page loads build their
 * own chain with retries, main-thread delivery and lifecycle binding. Failures go to the shared
 * RxErrorHandler through ErrorHandleSubscriber, so onNext only sees responses that arrived. No
 * paging state is kept, so the caller owns the page index and size.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.LeaveMessageContract;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.learning.mvp.model.entity.MessageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MessagePresenter extends BasePresenter<LeaveMessageContract.Model, LeaveMessageContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public MessagePresenter(LeaveMessageContract.Model model, LeaveMessageContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
    ) {
        // mModel and mRootView, used by every request below, come from the base class; the other
        // collaborators are kept here until onDestroy.
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared only after super.onDestroy(), so the presenter is not meant to start
        // requests once this has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void deleteMessage(int id) {
        // The int id is sent as decimal text, e.g. 42 becomes "42"; only a response flagged
        // successful triggers showRefreshComplete, and any other response is ignored.
        mModel.deleteMessage(id + "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.showRefreshComplete();
                        }
                    }
                });
    }

    /**
     * 初始加载，第一页加载
     */
    public void loadLeaveMessages(int userId, int pageIndex, int pageSize) {
        // RetryWithDelay(2, 3) resubscribes up to 2 times, 3 seconds apart, so one call makes at
        // most 3 attempts. The io subscribeOn nearest the source places the request, retries
        // included, on io, while the later mainThread subscribeOn and observeOn keep subscription
        // and delivery on the main thread.
        mModel.getLeaveMessages(userId, pageIndex, pageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LeaveMessageEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<LeaveMessageEntity>> json) {
                        // The success flag is not read here; a null or zero-size list counts as
                        // empty, so a first page with no items shows the empty state rather than
                        // an empty list.
                        if (json.getData() == null || json.getData().size() == 0) {
                            mRootView.showEmptyState();
                        } else {
                            mRootView.showLeaveMessages(json.getData());
                        }
                    }
                });
    }

    public void loadMoreLeaveMessages(int userId, int pageIndex, int pageSize) {
        mModel.getLeaveMessages(userId, pageIndex, pageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LeaveMessageEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<LeaveMessageEntity>> json) {
                        // Unlike the first page, an empty or null page is skipped without any view
                        // call, e.g. asking for page 5 when only 4 exist leaves the list
                        // unchanged.
                        if (json.getData() != null && json.getData().size() != 0) {
                            mRootView.appendLeaveMessages(json.getData());
                        }
                    }
                });
    }

    public void sendMessage(long studentNumber, int receiverRole, int receiverId, String content,
                            int sendType, String orderId) {

        // Every numeric argument is sent as decimal text (studentNumber 1001 becomes "1001"); the
        // returned MessageEntity reaches the view only when the response is flagged successful.
        mModel.sendMessage(studentNumber + "", "" + receiverRole, receiverId + ""
                , content, "" + sendType, "" + orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MessageEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<MessageEntity> json) {

                        if (json.isSuccess()) {
                            mRootView.showSentMessage(json.getData());
                        }

                    }
                });
    }
}
