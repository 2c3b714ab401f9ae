/*
 * Declares the online user page. The model lists UserOnlineEntity items and drops a lesson, and
 * the view shows the list and hides loading.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 在线用户页面相关接口契约类
 * ================================================
 */
public interface OnlineUserContract {
    interface OnlineUserView extends IView {
        void showOnlineUsers(List<UserOnlineEntity> list);

        /**
         * This default forwards to IView's hideLoading.
         */
        default void hideOnlineLoading() {
            hideLoading();
        }
    }

    interface OnlineUserModel extends IModel {
        Observable<BaseJson<List<UserOnlineEntity>>> getOnlineUserList(String userId);

        /**
         * Identifies the user by both id and username, and the reply data is a String.
         */
        Observable<BaseJson<String>> dropLesson(String userId, String username);
    }
}
