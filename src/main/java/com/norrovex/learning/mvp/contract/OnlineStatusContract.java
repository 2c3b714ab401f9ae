/*
 * Declares the online status page. The model sets and reads a user's online state as BaseJson
 * Observables, and the view shows the UserOnlineEntity list, shows errors and hides loading.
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
 * 在线状态页面相关接口契约类
 * ================================================
 */
public interface OnlineStatusContract {
    interface OnlineStatusView extends IView {
        void c();
        void showOnlineStatusList(List<UserOnlineEntity> list);

        /**
         * This default delegates to IView's hideLoading, so an implementer needs no override
         * unless this page should hide a different indicator.
         */
        default void hideOnlineStatusLoading() {
            hideLoading();
        }

        void showOnlineStatusError(String error);
    }

    interface OnlineStatusModel extends IModel {
        Observable<BaseJson<String>> setOnlineStatus(String userId, String chatId, boolean enabled);

        Observable<BaseJson<List<UserOnlineEntity>>> getOnlineStatus(String userId);
    }
}
