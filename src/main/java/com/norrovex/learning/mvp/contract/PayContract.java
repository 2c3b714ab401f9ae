/*
 * Defines payment lookup. The model fetches WxChat pay info for a course and its recorder ids with
 * a user and token, and fetches pay info for a user and code. The view gets each unwrapped entity.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PayEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

public interface PayContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {

        void showWxChatPayInfo(WxChatPayEntity data);

        void showPayInfo(PayEntity entity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<BaseJson<WxChatPayEntity>> getWxChatPayInfo(String courseId, String recorderIds, String userId, String token);
        Observable<BaseJson<PayEntity>> getPayInfo(String userId, String code);
    }

}
