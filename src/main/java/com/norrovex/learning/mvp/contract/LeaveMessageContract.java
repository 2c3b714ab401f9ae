/*
 * Defines a message board. The model pages, sends and deletes messages. The view either sets or
 * appends the list, shows a sent message or an empty state, or ends a refresh.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.learning.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.List;

public interface LeaveMessageContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {

        void showLeaveMessages(List<LeaveMessageEntity> data);

        void showSentMessage(MessageEntity entity);

        void appendLeaveMessages(List<LeaveMessageEntity> data);

        void showEmptyState();

        void showRefreshComplete();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {

        Observable<BaseJson<String>> deleteMessage(String id);

        Observable<BaseJson<MessageEntity>> sendMessage(String courseId, String userId, String text, String flag, String token, String id);

        /**
         * Unlike the String-typed calls here, paging takes int page, limit and type, so callers
         * pass numbers directly.
         */
        Observable<BaseJson<List<LeaveMessageEntity>>> getLeaveMessages(int page,int limit,int type);
    }


}
