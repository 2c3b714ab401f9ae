/*
 * Defines a series purchase. The model fetches pay info from buyer and address fields, and creates
 * orders and a WxChat order. The view is told the pay info, the order id, the progress and the pay
 * outcome.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SeriesPayEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

public interface SeriesPayContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showContent();

        void showSeriesPayInfo(SeriesPayEntity data);
        void showWxChatPayInfo(WxChatPayEntity data);
        void showOrderId(String data);
        void showPaySuccess();
        void showPayFailure();
        void showPayCancelled();
        void showPayProgress();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {
        /**
         * Takes eight Strings: the user and course ids, then name, phone, provide, city, area and
         * address.
         */
        Observable<BaseJson<SeriesPayEntity>> getSeriesPayInfo(String userId, String courseId, String name, String phone,String provide,String city,String area,String address);

        /**
         * It is the only call here keyed by an orderId and a token. Both order calls below return
         * a String.
         */
        Observable<BaseJson<WxChatPayEntity>> createWxChatOrder(String orderId, String orderType, String payType, String token);

        Observable<BaseJson<String>> createSeriesOrder(String chapterId, String classId, String videoIds,String teacherId,String details,String address);

        Observable<BaseJson<String>> createOrder(String chapterId, String agentPriceId);
    }

}
