/*
 * Declares the chat screen's view callbacks and its model's requests, and every model call returns
 * an RxJava Observable of a BaseJson envelope. A presenter subscribes to a request, then drives
 * the view through loading, error, message, input, unread-count and upload callbacks. ChatView
 * extends the project's BaseView rather than IView directly, so it also inherits whatever BaseView
 * adds.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 聊天室页面相关接口契约类
 * ================================================
 */
public interface ChatContract {
    interface ChatView extends BaseView {
        void showUploadError(String message);
        void onChatCleared();
        void showChatMembers(List<String> members);

        void clearChatInput();

        void showUnreadCount(int count);

        void scrollToLatestMessage();

        void showChatMessage(String message);

        void showChatError(String error);

        void showChatLoading();

        void hideChatLoading();

        void showUploadedImage(UploadImgEntity image);

        /**
         * Receives the same UploadImgEntity type as showUploadedImage, through a separate
         * callback.
         */
        void showUploadedImageThumb(UploadImgEntity thumb);

        void showVoiceDuration(int duration);
    }

    interface ChatModel extends IModel {
        Observable<BaseJson<List<String>>> getChatMembers(String chatId);

        Observable<BaseJson<String>> sendChatMessage(String chatId, String content);

        Observable<BaseJson<String>> sendChatReply(String chatId, String replyId, String content);

        /**
         * Page numbers and ids all travel as Strings, so the caller formats the page index before
         * the call.
         */
        Observable<BaseJson<List<HistoryMsgEntity>>> getHistoryMessages(String chatId, String userId, String pageNo, String userType);

        Observable<BaseJson<String>> deleteChatMessage(String messageId);

        Observable<BaseJson<String>> updateChatMute(String chatId, String userId, boolean muted);

        /**
         * One request carries the whole path list and the single flag, and it yields one
         * UploadImgEntity rather than one per path.
         */
        Observable<BaseJson<UploadImgEntity>> uploadChatImages(String chatId, String userId, boolean single, List<String> paths);

        Observable<BaseJson<List<UserOnlineEntity>>> getOnlineUsers(String chatId);

        Observable<BaseJson<String>> setChatStatus(String chatId, boolean enabled);

        /**
         * Takes the same four arguments as getHistoryMessages but emits HistoryVoiceMsgEntity
         * items instead of text messages.
         */
        Observable<BaseJson<List<HistoryVoiceMsgEntity>>> getVoiceHistory(String chatId, String userId, String pageNo, String userType);
    }
}
