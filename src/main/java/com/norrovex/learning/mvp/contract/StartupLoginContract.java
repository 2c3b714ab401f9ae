/*
 * Declares the startup and login pages. The model fetches app load info and logs a user in, and
 * the view shows results, errors and dismisses loading. Login sends the signed-request fields
 * (random and sign) along with the credentials.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.AppLoadEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

/**
 * ================================================
 * 启动页面和登录页面相关接口契约类
 * ================================================
 */
public interface StartupLoginContract {
    public interface StartupLoginView extends IView{

        void showAppLoad(AppLoadEntity appLoadEntity);

        void showUserInfo(User user);

        /**
         * The only view method that returns a value, so the presenter reads this count from the
         * view.
         */
        int getRetryCount();

        void showLoginError(String error);

        void dismissLoginLoading();

        void navigateToMain();

    }
    public interface StartupLoginModel extends IModel {

        Observable<BaseJson<AppLoadEntity>> getAppLoadInfo (String appId , String time );

        /**
         * Sends app id, time, token, name, password, type, verify code, the isstudent value,
         * random and sign, and the user comes back as BaseJson<User>.
         */
        Observable<BaseJson<User>> loginUser ( String appId , String time , String token , String name , String pwd , String type , String verify, String isstudent,String random, String sign);

    }
}
