/*
 * Pairs a history message list view with a model that emits HistoryMsgEntity lists in a BaseJson
 * envelope.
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
 * 历史消息页面相关接口契约类
 * ================================================
 */
public interface HistoryMessageContract {
    interface HistoryMessageView extends IView {
        void showHistoryMessages(List<HistoryMsgEntity> messages);

        void hideHistoryLoading();
    }

    interface HistoryMessageModel extends IModel {
        /**
         * The four String arguments match those of the chat room and message list history calls.
         */
        Observable<BaseJson<List<HistoryMsgEntity>>> getHistoryMessageList(String chatId, String status, String lastTime, String keyword);
    }
}
