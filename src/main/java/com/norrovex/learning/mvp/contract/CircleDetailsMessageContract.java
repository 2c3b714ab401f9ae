/*
 * Pairs a leave-message list view with a model that pages, deletes and sends messages, each
 * returning an RxJava Observable of BaseJson. A sent message comes back as a MessageEntity for
 * showSentMessage, while a deletion only yields a String and the view's onMessageDeleted.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.learning.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CircleDetailsMessageContract {
    interface LeaveMessageView extends IView {

        void showLeaveMessages(List<LeaveMessageEntity> messageList);

        void appendLeaveMessages(List<LeaveMessageEntity> messageList);

        void onMessageDeleted();

        void showEmptyView();

        void showSentMessage(MessageEntity result);
    }

    interface LeaveMessageModel extends IModel {
        /**
         * Page results match showLeaveMessages for a whole list and appendLeaveMessages for
         * additions.
         */
        Observable<BaseJson<List<LeaveMessageEntity>>> getLeaveMessages(int currentPage, int isShowAnswer, int type);

        Observable<BaseJson<String>> deleteMessage(String messageId);

        Observable<BaseJson<MessageEntity>> sendMessage(String messageContent, String userId, String phoneNo, String contentType, String attachmentUrl, String attachmentType);
    }
}
