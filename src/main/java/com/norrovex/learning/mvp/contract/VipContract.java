/*
 * Declares the VIP page. The model fetches VIP specifications by app id and time, and the view
 * shows the content and the specifications.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.VIPSpecificationsEntity;

import io.reactivex.Observable;

/**
 * ================================================
 * vip页面相关接口契约类
 * ================================================
 */
public interface VipContract {

    interface VipView extends BaseView{
        void showContent();

        void showVipSpecifications(VIPSpecificationsEntity specificationsEntity);
    }


    interface VipModel extends IModel{
        /**
         * Sends only the app id and time, with no random or sign fields.
         */
        Observable<BaseJson<VIPSpecificationsEntity>> getVipSpecifications(String appId, String time);
    }
}
