/*
 * Pairs the chat history view with a model for sending, listing, deleting and silencing live
 * messages. Each model call emits a BaseJson envelope, and a presenter passes the results to the
 * list, success, error, unread and loading callbacks.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 聊天历史页面相关接口契约类
 * ================================================
 */
public interface ChatHistoryContract {
    interface ChatHistoryView extends IView {
        void showHistoryList(List<HistoryMsgEntity> list);

        void onSendSuccess();

        void showHistoryError(String error);

        void hideHistoryLoading();

        void showHistoryUnread(int count);
    }

    interface ChatHistoryModel extends IModel {
        Observable<BaseJson<String>> sendLiveMessage(String chatId, String userId, String message);

        Observable<BaseJson<List<HistoryMsgEntity>>> getHistoryMessages(String chatId, String userId, String page, String keyword);

        Observable<BaseJson<String>> deleteLiveMessage(String id);

        /**
         * mute carries the desired silence state, and the reply data is only a String.
         */
        Observable<BaseJson<String>> updateUserSilence(String chatId, String userId, boolean mute);
    }
}
