/*
 * Declares the message list page. The model sends a message and fetches HistoryMsgEntity lists,
 * and the view shows loading, errors and hides loading.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 消息列表页面相关接口契约类
 * ================================================
 */
public interface MessageListContract {
    interface MessageListView extends BaseView {
        void showMessageLoading();

        void showMessageError(String error);

        void hideMessageLoading();
    }

    interface MessageListModel extends IModel {
        /**
         * The sender, receiver and content are all Strings, and the reply data is a String.
         */
        Observable<BaseJson<String>> sendMessage(String senderId, String receiverId, String content);

        Observable<BaseJson<List<HistoryMsgEntity>>> getMessageList(String chatId, String status, String lastTime, String keyword);
    }
}
