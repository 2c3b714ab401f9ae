/*
 * Declares the group-buy page. The model fetches one PinTuanEntity by group id and token, and the
 * view shows it, reports a loading error, shows the content, or refreshes.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PinTuanEntity;

import io.reactivex.Observable;

/**
 * ================================================
 * 拼团页面相关接口契约类
 * ================================================
 */
public interface GroupBuyContract {
    interface GroupBuyView extends IView {
        void showContentView();
        void showLoadingError();
        void showGroupBuyInfo(PinTuanEntity entity);

        void refreshGroupBuy();
    }

    interface GroupBuyModel extends IModel {
        /**
         * The data is a single PinTuanEntity, not a list.
         */
        Observable<BaseJson<PinTuanEntity>> getGroupBuyInfo(String groupId, String token);
    }
}
