/*
 * Defines a login flow. The model returns Observables of BaseJson-wrapped agreement, user or
 * string results for login, code sending and code checking. The view is handed the unwrapped
 * agreement or user, tips, errors, countdown end, or verification outcome.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.AgreementEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

public interface AgreementContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {


        void showCountdownFinished();

        void showTip(String tip);

        void showUser(User user);

        void showErrorTip(String failTip);

        /**
         * Hands the mobile and code back to the view together with next.
         */
        void showVerifyResult(String mobile,String code,String next);

        void showAgreement(AgreementEntity agreement);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {

        Observable<BaseJson<AgreementEntity>> getAgreement();

        Observable<BaseJson<User>> login(String phone, String code, String pushToken, String deviceId);

        Observable<BaseJson<String>> verifyCode(String phone, String code, String type);

        Observable<BaseJson<String>> checkCode(String phone, String code);
    }



}
