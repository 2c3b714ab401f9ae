/*
 * Handles a chat room: it loads history pages and sends three room requests through
 * deleteLiveMessage, sendLiveMessage and updateUserSilence. Each success result goes to a single
 * callback such as showHistoryList or showHistoryUnread. The current user is read once in the
 * constructor from the local user database, and showHistory uses it to tell that user's messages
 * from everyone else's. Each history entry holds JSON content, which one shared Gson instance
 * parses into a ChatContentEntity attached to that entry before the list is handed on. Request
 * failures go to the RxErrorHandler given to the constructor.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.ChatHistoryContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TeacherDiscussionPresenter extends BasePresenter<ChatHistoryContract.ChatHistoryModel,
        ChatHistoryContract.ChatHistoryView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager appManager;
    /**
     * One Gson instance is reused for every history entry parsed.
     */
    private final Gson gson;
    private final User user;

    public TeacherDiscussionPresenter(ChatHistoryContract.ChatHistoryModel model,
                                      ChatHistoryContract.ChatHistoryView view,
                                      RxErrorHandler errorHandler,
                                      Application application,
                                      ImageLoader repositoryManager,
                                      AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
        this.gson = new Gson();
        // Takes the first stored user. If loadAll() returns an empty list, get(0) throws
        // IndexOutOfBoundsException, so a user row must exist before this presenter is built.
        this.user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
    }


    private void showHistory(List<HistoryMsgEntity> list) {
        List<HistoryMsgEntity> tempList = new ArrayList<>();
        // The id becomes a string so it can be compared with each message's eid string; for
        // example, id 42 becomes "42".
        String userId = user.getId() + "";
        for (HistoryMsgEntity entity : list) {
            try {
                // Each content is parsed as received; the adapter URL-decodes body and name, as
                // for a live message. Any parse failure, or a null eid, jumps to the catch, and
                // only that entry is skipped.
                ChatContentEntity contentEntity = gson.fromJson(entity.getContent(),
                        ChatContentEntity.class);
                // 当前用户自己发送的消息
                if (contentEntity.getEid().equals(userId)) {
                    // Type 2 with teacher false marks the current user's own messages; every other
                    // message gets type 1 with teacher true.
                    contentEntity.setLayoutResIdType(2);
                    entity.setContentEntity(contentEntity);
                    contentEntity.setTeacher(false);
                } else {
                    contentEntity.setLayoutResIdType(1);
                    contentEntity.setTeacher(true);
                    entity.setContentEntity(contentEntity);
                }
                // Entries keep their server objects. The parsed content is attached with
                // setContentEntity rather than copied into new entries.
                tempList.add(entity);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        // This reverses the parsed entries, so the view receives the entries opposite
        // to server order.
        Collections.reverse(tempList);
        d.showHistoryList(tempList);
    }

    /**
     * 设置已读数量
     */
    public void markRead(int roomId, final int unread) {
        // roomId is sent as a string. On success the callback gets the unread count the caller
        // passed in, not a value from the response.
        c.deleteLiveMessage(roomId + "")
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                            TeacherDiscussionPresenter.this.d.showHistoryUnread(unread);
                        }
                    }
                });
    }

    /**
     * 获取历史记录
     */
    public void loadHistory(int roomId, long time, int page) {
        // Each page holds 10 messages. The room, time, page and size are all sent as strings, the
        // size as "10".
        c.getHistoryMessages(roomId + "", time + "", page + "", 10 + "")
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HistoryMsgEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HistoryMsgEntity>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            // A null or empty page calls onSendSuccess instead of showHistory.
                            if (listBaseJson.getData() == null || listBaseJson.getData().size() == 0) {
                                TeacherDiscussionPresenter.this.d.onSendSuccess();
                            } else {
                                showHistory(listBaseJson.getData());
                            }
                        }
                    }
                });
    }

    /**
     * 删除消息
     */
    public void deleteMessage(int roomId, String eid, String agent) {
        // roomId, eid and agent go to sendLiveMessage. On success only hideHistoryLoading is
        // called, and the response body is not read.
        c.sendLiveMessage(roomId + "", eid, agent)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                            TeacherDiscussionPresenter.this.d.hideHistoryLoading();
                        }
                    }
                });
    }

    /**
     * 禁言
     */
    public void forbidSpeech(int roomId, String eid, boolean isForbid) {
        // eid + "" turns a null eid into the string "null" instead of throwing. On success the
        // response's info text is passed to showHistoryError.
        c.updateUserSilence(roomId + "", eid + "", isForbid)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                            TeacherDiscussionPresenter.this.d.showHistoryError(stringBaseJson.getInfo());
                        }
                    }
                });
    }

    @Override
    public void b() {
        // Sets the four constructor-supplied fields to null after super.b(); gson and user are
        // final and stay set.
        super.b();
        errorHandler = null;
        appManager = null;
        repositoryManager = null;
        application = null;
    }
}
