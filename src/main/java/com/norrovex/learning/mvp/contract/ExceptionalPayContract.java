/*
 * Defines a payment contract. The model fetches exceptional info, creates exceptional, series and
 * WxChat orders, and submits, with each call returning a BaseJson Observable. The view is told the
 * unwrapped info, the order data and the pay outcome.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ExceptionalEntity;
import com.norrovex.learning.mvp.model.entity.SeriesPayEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

public interface ExceptionalPayContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseView {
        void showPayCancelled();

        void showSeriesPayInfo(SeriesPayEntity data);
        void showWxChatPayInfo(WxChatPayEntity data);
        void showPayResult(String data);
        void showOrderCreated(String data);
        void showPaySuccess();
        void showPayFailure();

        void showExceptionalInfo(ExceptionalEntity data);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {
        /**
         * Shares its first six parameters with createExceptionalOrder. Only this call and
         * createSeriesOrder also take channel.
         */
        Observable<BaseJson<ExceptionalEntity>> getExceptionalInfo(String userId, String chapterId, String token, String productType,String productId,String amount,String channel);

        /**
         * Adds address after channel, and it is the only order call here that takes one.
         */
        Observable<BaseJson<SeriesPayEntity>> createSeriesOrder(String userId, String chapterId, String token, String productType,String productId,String amount,String channel,String address);

        Observable<BaseJson<String>> createExceptionalOrder(String userId, String chapterId, String token, String productType,String productId,String amount);

        /**
         * Takes course-based arguments rather than the user and token that the other calls use.
         */
        Observable<BaseJson<WxChatPayEntity>> createWxChatOrder(String courseId, String courseTye, String phone, String proviceId);

        Observable<BaseJson<String>> submitExceptional(String userId,String token);
    }

}
