/*
 * Deletes, loads, pages and posts leave messages for one object's message board through the model.
 * loadLeaveMessages and loadMoreLeaveMessages use the same model request. The first replaces the
 * list or signals an empty board, and the second only appends a non-empty page. Both retry a
 * failed request twice, three seconds apart, while delete and send use the shared scheduler
 * composition with no retry. A successful send hands the created message to the view.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.CircleDetailsMessageContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.learning.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CircleDetailsMessagePresenter extends BasePresenter<CircleDetailsMessageContract.LeaveMessageModel, CircleDetailsMessageContract.LeaveMessageView> {

    /**
     * Handed to each subscriber; no subscriber here overrides onError, so failures are reported
     * only through this handler.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpClientHolder;
    private AppManager appCache;

    public CircleDetailsMessagePresenter(CircleDetailsMessageContract.LeaveMessageModel model, CircleDetailsMessageContract.LeaveMessageView rootView,
                                         RxErrorHandler handler, Application app, ImageLoader manager, AppManager appManager) {
        super(model, rootView);
        errorHandler = handler;
        application = app;
        httpClientHolder = manager;
        appCache = appManager;
    }

    public void deleteLeaveMessage(int messageId) {
        mModel.deleteMessage(messageId + "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        handleDelete(json);
                    }

                    private void handleDelete(BaseJson<String> json) {
                        // A failed delete changes nothing in the view; on success the view shows
                        // its empty state.
                        if (json.isSuccess()) {
                            mRootView.showEmptyView();
                        }
                    }
                });
    }


    public void loadLeaveMessages(int userId, int objId, int pageNum) {
        Observable<BaseJson<List<LeaveMessageEntity>>> roles = mModel.getLeaveMessages(userId, objId, pageNum);
        // RetryWithDelay(2, 3) resubscribes up to two more times, three seconds apart, before an
        // error reaches the subscriber. When subscribeOn appears twice, the one nearest the source
        // decides where the request runs, so it runs on the io scheduler. observeOn brings results
        // back to the main thread, and the lifecycle binding ties delivery to the view.
        roles.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<BaseJson<List<LeaveMessageEntity>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LeaveMessageEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<LeaveMessageEntity>> json) {
                        handleMessages(json);
                    }

                    private void handleMessages(BaseJson<List<LeaveMessageEntity>> json) {
                        if (json.getData() == null
                                || json.getData().size() == 0) {
                            // An empty or missing first page goes to onMessageDeleted instead of
                            // showing a list.
                            mRootView.onMessageDeleted();
                        } else {
                            mRootView.showLeaveMessages(json.getData());
                        }
                    }
                });
    }

    public void sendLeaveMessage(long userId, int userType, int objectId, String content, int status, String toUsers) {
        // Every argument is sent as text; a null toUsers becomes the string "null".
        mModel.sendMessage(userId + "", userType + "", objectId + "", content, status + "", toUsers + "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MessageEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<MessageEntity> json) {
                        handleSent(json);
                    }

                    private void handleSent(BaseJson<MessageEntity> json) {
                        if (json.isSuccess()) {
                            // Only a successful reply's data reaches the view; a refused send
                            // shows nothing here.
                            mRootView.showSentMessage(json.getData());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appCache = null;
        this.httpClientHolder = null;
        this.application = null;
    }

    /**
     * Same request and retry chain as loadLeaveMessages; pageNum picks the page, and its results
     * are appended instead of replacing the list.
     */
    public void loadMoreLeaveMessages(int userId, int objId, int pageNum) {
        Observable<BaseJson<List<LeaveMessageEntity>>> roles = mModel.getLeaveMessages(userId, objId, pageNum);
        roles.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<BaseJson<List<LeaveMessageEntity>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LeaveMessageEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<LeaveMessageEntity>> json) {
                        handleMoreMessages(json);
                    }

                    private void handleMoreMessages(BaseJson<List<LeaveMessageEntity>> json) {
                        // An empty page is ignored, so loading past the last page leaves the list
                        // unchanged.
                        if (json.getData() != null
                                && json.getData().size() != 0) {
                            mRootView.appendLeaveMessages(json.getData());
                        }
                    }
                });
    }
}
