/*
 * Declares the chat room's view callbacks and model requests, and every model call emits an RxJava
 * Observable of BaseJson. A presenter feeds results such as members, text and voice history, room
 * status, uploaded images and online users into the view's refresh, loading, unread, scroll and
 * image callbacks. ChatRoomView builds on the project's BaseView.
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
public interface ChatRoomContract {
    interface ChatRoomView extends BaseView {
        void showRefreshing();
        void onStartLoading();
        void showRoomMembers(List<String> members);

        void showRoomMessage(String message);

        void showRoomLoading();

        void hideRoomLoading();

        void clearRoomInput();

        void showRoomUnread(int count);

        void scrollToRoomLatest();

        void showRoomVoiceDuration(int duration);

        void showRoomImage(UploadImgEntity image);
    }

    interface ChatRoomModel extends IModel {
        Observable<BaseJson<List<String>>> getRoomMembers(String roomId);

        Observable<BaseJson<String>> sendRoomMessage(String roomId, String userId, String content);

        Observable<BaseJson<String>> getRoomInfo(String roomId, String keyword);

        /**
         * getRoomHistory and getRoomMessages take the same four String arguments but emit voice
         * entries and text entries respectively.
         */
        Observable<BaseJson<List<HistoryVoiceMsgEntity>>> getRoomHistory(String roomId, String status, String lastTime, String keyword);

        Observable<BaseJson<List<HistoryMsgEntity>>> getRoomMessages(String roomId, String status, String lastTime, String keyword);

        /**
         * Its data is an Integer, unlike the String data of most other calls here.
         */
        Observable<BaseJson<Integer>> checkRoomStatus(String roomId, String userType, String keyword);

        /**
         * The flag and the whole code list go in one request, which yields a single
         * UploadImgEntity.
         */
        Observable<BaseJson<UploadImgEntity>> uploadRoomImages(String roomId, String userId, boolean flag, List<String> codes);

        Observable<BaseJson<List<UserOnlineEntity>>> getRoomOnlineUsers(String roomId);
    }
}
