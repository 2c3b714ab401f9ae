/*
 * The model logs in with phone number, password and code, returning a User in BaseJson, and
 * requests a verify code for a mobile; the view shows the user, navigates home or shows an error.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

public interface LoginContract {

    interface LoginModel2 extends IModel {
        Observable<BaseJson<User>> login(String phoneNo, String passwd, String code);

        Observable<BaseJson<String>> requestVerifyCode(String menutype, String mobile);
    }

    interface LoginView extends BaseView {

        void showUserInfo(User userInfo);

        void navigateHome();

        void showLoginError(String errMsg);
    }
}
