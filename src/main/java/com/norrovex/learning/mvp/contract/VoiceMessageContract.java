/*
 * Declares the voice message page. The model marks a message read, uploads images, sends voice
 * messages, fetches voice history, likes and deletes live messages, and every call returns
 * BaseJson. The view shows the messages, loading and error states, unread counts, scrolling and
 * uploaded images.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 语音消息页面相关接口契约类
 * ================================================
 */
public interface VoiceMessageContract {
    interface VoiceMessageView extends IView {
        /**
         * Takes an ArrayList rather than the List that getVoiceMessageHistory emits.
         */
        void showVoiceMessages(ArrayList<HistoryVoiceMsgEntity> list);

        void clearVoiceInput();

        void showVoiceLoading();

        void showVoiceError(String error);

        void hideVoiceLoading();

        void showVoiceUnread(int count);

        void scrollToVoiceLatest();

        void showVoiceImage(UploadImgEntity image);
    }

    interface VoiceMessageModel extends IModel {
        Observable<BaseJson<String>> markMessageRead(String messageId, String keyword);

        /**
         * One request carries the whole code list and the flag, and it yields a single
         * UploadImgEntity.
         */
        Observable<BaseJson<UploadImgEntity>> uploadVoiceImages(String fileId, String fileType, boolean flag, List<String> codes);

        Observable<BaseJson<String>> sendVoiceMessage(String senderId, String receiverId, String status);

        Observable<BaseJson<List<HistoryVoiceMsgEntity>>> getVoiceMessageHistory(String userId, String status, String lastTime, String keyword);

        Observable<BaseJson<String>> likeLiveMessage(String userId, String chatId);

        Observable<BaseJson<String>> deleteLiveMessage(String voiceId);
    }
}
