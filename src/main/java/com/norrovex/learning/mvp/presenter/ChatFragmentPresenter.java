/*
 * Loads pages of chat history and sends chat messages for the chat view through the model's
 * network calls. getChatHistory asks for one page of ten entries. showHistory parses a non-empty
 * page into ChatContentEntity items, marks each as sent by the current user or by others, sorts
 * them and passes the list to the view in one call. sendChatMessage posts a message and clears the
 * input box on success. The current user is read from the local database once, in the constructor,
 * and failures of either request end with the view scrolling to its latest item.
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
import com.norrovex.learning.mvp.contract.ChatFragmentContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;


public class ChatFragmentPresenter extends BasePresenter<ChatFragmentContract.ChatModel, ChatFragmentContract.ChatView> {

    /**
     * Passed to every subscriber so that request errors go through the shared handler first.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpClientHolder;
    private AppManager appCache;
    private Gson gson;
    /**
     * The current user, whose id decides which history entries count as sent by this user; it is
     * final and onDestroy does not release it.
     */
    private final User user;

    public ChatFragmentPresenter(ChatFragmentContract.ChatModel model, ChatFragmentContract.ChatView rootView,
                                 RxErrorHandler handler, Application app, ImageLoader manager, AppManager appManager) {
        super(model, rootView);
        errorHandler = handler;
        application = app;
        httpClientHolder = manager;
        appCache = appManager;
        gson = new Gson();
        // Takes the first row of the stored users, so at least one user must be in the database
        // before this presenter is built; an empty table makes get(0) throw and construction
        // fails.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);

    }

    /**
     * Each history entry holds JSON whose body and name are URL-encoded. It is parsed, those two
     * fields are decoded, and it is tagged by sender and sorted before the view gets the whole
     * list.
     */
    private void showHistory(List<HistoryMsgEntity> msgs) {
        List<ChatContentEntity> contents = new ArrayList<>();
        // Turned into text because eid is compared as a string: id 42 becomes "42", and an entry
        // whose eid is "42" gets layout type 2.
        String id = user.getId() + "";
        ChatContentEntity chatContent;
        // Each entry is parsed inside its own try. A single entry with null content, bad JSON or a
        // null eid is skipped, and the rest of the page is shown.
        try {
            for (HistoryMsgEntity msg : msgs) {
                try {

                chatContent = gson.fromJson(ChatContentEntity.decodeSentFields(msg.getContent()), ChatContentEntity.class);

                // 2: message sent by the current user, 1: message from others
                if (chatContent.getEid().equals(id)) {
                    chatContent.setLayoutResIdType(2);
                } else {
                    chatContent.setLayoutResIdType(1);
                }
                contents.add(chatContent);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
            // The order comes from ChatContentEntity's own comparison; an exception here or in the
            // view call is caught by the outer try, and then the view gets nothing.
            Collections.sort(contents);
            mRootView.showChatContents(contents);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public void getChatHistory(int type, long ownerId, int page) {
        // All numbers are sent as strings, and the page size is fixed at ten.
        mModel.getHistoryMessages(type + "", ownerId + "", page + "", "10")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HistoryMsgEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HistoryMsgEntity>> json) {
                        handleHistory(json);
                    }

                    private void handleHistory(BaseJson<List<HistoryMsgEntity>> json) {
                        // An empty or missing page leaves the shown list as it is and only scrolls
                        // to the latest message.
                        if (json.getData() == null || json.getData().size() == 0) {
                            mRootView.scrollToLatest();
                        } else {
                            showHistory(json.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared handler report the failure before the view
                        // scrolls.
                        super.onError(t);
                        mRootView.scrollToLatest();
                    }
                });
    }

    public void sendChatMessage(int type, String msgJson, String extId) {
        mModel.sendChatMessage(type + "", msgJson, extId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        handleSend(json);
                    }

                    private void handleSend(BaseJson<String> json) {
                        // The input box is cleared only when the server reports success, so the
                        // text of a refused message stays in the box.
                        if (json.isSuccess()) {
                            mRootView.clearInputBox();
                        } else {
                            mRootView.scrollToLatest();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.scrollToLatest();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped once the view is gone; gson is nulled too, so showHistory must
        // not run after this.
        this.errorHandler = null;
        this.appCache = null;
        this.httpClientHolder = null;
        this.application = null;
        gson = null;
    }


}
