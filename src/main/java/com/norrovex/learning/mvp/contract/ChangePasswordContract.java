/*
 * Defines setting a phone through a code. The model sends and checks verification codes and sets
 * the mobile, returning a User. The view gets the user, a success, an error message, or a
 * data-and-code result.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

public interface ChangePasswordContract {

    interface View2 extends IView {

        void showUser(User user);
        void showSuccess();
        void showError(String failure);
        void showResult(String data,String code);

    }

    interface Model extends IModel {

        Observable<BaseJson<User>> setMobileByWeChat(String phone, String pwd,String code);

        Observable<BaseJson<String>> checkVerifyCode(String phone, String pwd, String type);

        Observable<BaseJson<String>> sendVerifyCode(String pwd,String flage);
    }

}
