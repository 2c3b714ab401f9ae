/*
 * Declares the live room page. The model fetches and updates a LiveInfoEntity by lesson id, and
 * the view adds toast, page launch and play-end callbacks to BaseView.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;

/**
 * ================================================
 * 直播间页面相关接口契约类
 * ================================================
 */
public interface LiveContract {
    public interface LiveView extends BaseView {
        void showToast(String toastText);
        /**
         * Takes the path of the page to open.
         */
        void launchPage(String templatePagePath);
        void onPlayEnd();
    }
    public interface LiveModel extends IModel{
        Observable<BaseJson<LiveInfoEntity>> getLiveInfo(@Field("lessionId")String lessionId);

        /**
         * Returns the same LiveInfoEntity type as getLiveInfo, with status as an extra field.
         */
        Observable<BaseJson<LiveInfoEntity>> updateLiveStatus(@Field("lessionId")String lessionId,@Field("status")String status);
    }
}
