/*
 * Makes the server calls for a voice chat screen: a deleteLiveMessage request, a multi-file
 * upload, marking a message read, paging through history, sending a message and liking one. Each
 * reports to d only as its reply's success flag allows. Every call except the upload goes through
 * RxUtils.applySchedulers; the upload builds its own scheduler chain with start and end hooks.
 * History pages go to processVoiceHistory, which reverses their order before showing them. b()
 * clears the stored references after the superclass's b().
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.VoiceMessageContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VoiceChatPresenter extends BasePresenter<VoiceMessageContract.VoiceMessageModel, VoiceMessageContract.VoiceMessageView> {
    private RxErrorHandler errorHandler;
    private AppManager extraManager;
    private Application application;
    private ImageLoader repositoryManager;

    public VoiceChatPresenter(VoiceMessageContract.VoiceMessageModel model, VoiceMessageContract.VoiceMessageView view,
                              RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager extraManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.extraManager = extraManager;
    }

    /**
     * Only userId is sent, to deleteLiveMessage. On a true flag, the unreadCount given by the
     * caller is shown unchanged, so the count is never read from the reply. A false flag shows
     * nothing.
     */
    public void fetchVoiceStatus(int userId, int unreadCount) {
        c.deleteLiveMessage(userId+"")
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess()) {
                            d.showVoiceUnread(unreadCount);
                        }
                    }
                });
    }

    /**
     * Sends both ids as text, plus flag and the whole path list, in one request with no retry. The
     * first subscribeOn puts the call on io. The doOnSubscribe hook sits below the second
     * subscribeOn, so it runs on the main thread before the request starts.
     */
    public void uploadVoiceFiles(int userId, int adminId, boolean flag, List<String> paths) {
        c.uploadVoiceImages(userId + "", adminId + "", flag, paths)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        d.hideVoiceLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() { // 当事件队列终止的时候会回调该方法, 对应场景有 #调用onComplete 和 #调用onError
                    @Override
                    public void run() throws Exception {
                        d.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadImgEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadImgEntity> result) {
                        // A true flag shows the returned UploadImgEntity only when it is not null.
                        // Either way, hideLoading still runs when the stream ends.
                        if (result.isSuccess()) {
                            if (result.getData() != null) {
                                d.showVoiceImage(result.getData());
                            }
                        } else {
                            d.showVoiceLoading();
                        }
                    }
                });
    }

    public void endVoiceChat(int userId, long msgId) {
        // Sends userId and msgId as text to markMessageRead. Only a true flag calls
        // scrollToVoiceLatest; a false flag is ignored.
        c.markMessageRead(userId + "", msgId + "")
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess()) {
                            d.scrollToVoiceLatest();
                        }
                    }
                });
    }

    public void loadVoiceHistory(int userId, long adminId, int page, int rows) {
        // page and rows are sent as text, so page 2 with 20 rows becomes "2" and "20".
        // hideLoading runs on any successful reply, even an empty page. A failed result leaves it
        // uncalled.
        c.getVoiceMessageHistory(userId + "", adminId + "", page + "", rows + "")
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HistoryVoiceMsgEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HistoryVoiceMsgEntity>> result) {
                        if (result.isSuccess()) {
                            d.hideLoading();
                            // A null or empty page skips processVoiceHistory, so showVoiceMessages
                            // is not called for it.
                            if (result.getData() != null && result.getData().size() != 0) {
                                processVoiceHistory(result.getData());
                            }
                        }
                    }
                });
    }

    public void updateVoiceSetting(int userId, String content, String type) {
        // content and type go out unchanged. clearVoiceInput runs only on a true flag; a false
        // flag or a transport error leaves it uncalled.
        c.sendVoiceMessage(userId + "", content, type)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess()) {
                            d.clearVoiceInput();
                        }
                    }
                });
    }

    /**
     * Copies the entries into a new list and reverses it, so a page that arrives as messages 30,
     * 29, 28 is shown as 28, 29, 30. The list holds the same entity objects that were passed in.
     */
    public void processVoiceHistory(List<HistoryVoiceMsgEntity> histories) {
        ArrayList<HistoryVoiceMsgEntity> dataSource = new ArrayList<>();
        Gson gson = new Gson();
        ContentEntity contentEntity;
        for (HistoryVoiceMsgEntity entity : histories) {
            contentEntity = gson.fromJson(entity.getContent(), ContentEntity.class);
            dataSource.add(entity);
        }
        Collections.reverse(dataSource);
        d.showVoiceMessages(dataSource);
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.extraManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * Sends userId and msgId as text to likeLiveMessage. Only on a true flag is the reply's info
     * text passed to showVoiceError; a false flag shows nothing.
     */
    public void showVoiceError(int userId, long msgId) {
        c.likeLiveMessage(userId + "", msgId + "")
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess()) {
                            d.showVoiceError(result.getInfo());
                        }
                    }
                });
    }
}
