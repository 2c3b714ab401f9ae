/*
 * Drives a live room: the model loads the lesson's LiveInfoEntity, adds or deletes a favorite and
 * lists online users, and the view shows info, an online count, favorite status, the live's end
 * and errors. getOnlineUsers yields a list, but showOnlineCount takes an int count.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

public interface LiveRoomContract {

    interface LiveRoomModel extends IModel {
        Observable<BaseJson<LiveInfoEntity>> getLiveInfo(String lessionId, String userId);

        /**
         * Returns an Integer, the same type showOnlineCount accepts, while deleteFavorite returns a
         * string.
         */
        Observable<BaseJson<Integer>> addFavorite(String userId, String classId, String lessionId, String deviceId, String type);

        /**
         * Needs only the lesson id, where addFavorite also takes user, class, device id and type.
         */
        Observable<BaseJson<String>> deleteFavorite(String lessionId);

        Observable<BaseJson<List<UserOnlineEntity>>> getOnlineUsers(String lessionId);
    }

    interface LiveRoomView extends BaseView {
        void showLiveInfo(LiveInfoEntity info);

        void showOnlineCount(int onlineCount);

        void showFavoriteAdded(int noticeStatus, String noticePic);

        void showLiveEnded();

        void showErrorMessage(String errMsg);

    }
}
