/*
 * Loads a topic's history messages one page at a time and marks each message as the current user's
 * own or as another sender's before handing the page to the view. loadHistoryMessages fetches the
 * page the caller asks for and passes a non-empty successful result to showHistoryMessages.
 * showHistoryMessages parses each message's JSON content, sets its layout type and teacher flag,
 * and shows the surviving messages reversed. The current user is read once from the local database
 * at construction, and that user's id decides the own/other split.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.HistoryMessageContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StuTeacherDiscussionFragmentPresenter
        extends BasePresenter<HistoryMessageContract.HistoryMessageModel,
        HistoryMessageContract.HistoryMessageView> {

    private final User currentUser;

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    private final Gson gson;

    public StuTeacherDiscussionFragmentPresenter(HistoryMessageContract.HistoryMessageModel model,
                                                 HistoryMessageContract.HistoryMessageView rootView,
                                                 RxErrorHandler handler, Application application,
                                                 ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.gson = new Gson();
        // Takes the first stored user. With none stored, get(0) throws and construction fails.
        this.currentUser = UserDbManager.getInstance()
                .getDaoSession()
                .getUserDao()
                .loadAll().get(0);
    }


    /**
     * 开始显示历史消息
     */
    private void showHistoryMessages(List<HistoryMsgEntity> result) {
        List<HistoryMsgEntity> messages = new ArrayList<>();
        // The id is turned into text once, so each message's eid can be compared to it with
        // equals.
        String uid = currentUser.getId() + "";
        for (HistoryMsgEntity message : result) {
            try {
                // Content is parsed as received; the adapter URL-decodes body and name, as for
                // a live message. A message that fails to parse throws, and the catch skips that
                // message only.
                ChatContentEntity contentEntity = gson.fromJson(
                        message.getContent(),
                        ChatContentEntity.class);

                // Own messages get layout type 2 and teacher false. Every other sender gets type 1
                // and teacher true. A null eid throws here and skips that message.
                if (contentEntity.getEid().equals(uid)) {
                    contentEntity.setLayoutResIdType(2);
                    message.setContentEntity(contentEntity);
                    contentEntity.setTeacher(false);
                } else {
                    contentEntity.setLayoutResIdType(1);
                    contentEntity.setTeacher(true);
                    message.setContentEntity(contentEntity);
                }

                // Only messages that parsed and were tagged reach this list, so a page of 10 with
                // one bad entry shows 9.
                messages.add(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The tagged messages are reversed and handed to the view.
        Collections.reverse(messages);
        mRootView.showHistoryMessages(messages);
    }

    /**
     * 请求加载历史记录
     */
    public void loadHistoryMessages(int topicId, long latestTime, int page) {
        // The caller supplies the page number, and this presenter keeps no page counter. Each
        // request asks for 10 messages older than latestTime.
        mModel.getHistoryMessageList(topicId + "", latestTime + "", page + "", "10")
                .compose(RxUtils.<BaseJson<List<HistoryMsgEntity>>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HistoryMsgEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HistoryMsgEntity>> result) {
                        // A reply that is not successful is ignored. A null or empty list only
                        // hides the history loading indicator.
                        if (result.isSuccess()) {
                            if (result.getData() == null || result.getData().size() == 0)
                                mRootView.hideHistoryLoading();
                            else
                                showHistoryMessages(result.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // gson and currentUser are final and are not cleared. The other references are set to null
        // after the base cleanup.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
