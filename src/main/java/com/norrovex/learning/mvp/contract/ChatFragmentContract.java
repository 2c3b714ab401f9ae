/*
 * Chat screen contract: the model loads message history for a user, chat and time range, and sends
 * a message, each as an RxJava Observable wrapped in BaseJson; the view shows a message list,
 * scrolls to the latest entry and clears its input.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ChatFragmentContract {

    interface ChatModel extends IModel {
        /**
         * History comes back as HistoryMsgEntity while the view renders ChatContentEntity, so a
         * conversion sits between model and view.
         */
        Observable<BaseJson<List<HistoryMsgEntity>>> getHistoryMessages(String userId, String chatId, String startTime, String endTime);

        /**
         * The send result is only a string, and the sender and recipient are plain string ids.
         */
        Observable<BaseJson<String>> sendChatMessage(String content, String fromId, String toId);
    }

    interface ChatView extends IView {

        void showChatContents(List<ChatContentEntity> messages);

        void scrollToLatest();

        void clearInputBox();
    }
}
