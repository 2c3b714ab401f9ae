/*
 * Defines registration. The model fetches a user by id, sends a verification code for a phone and
 * type, and registers with nine String fields. The view shows the user, a successful registration,
 * or the end of login.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

public interface UserRegisterContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseView {
        void showUser(User user);
        void showRegisterSuccess();
        void onLoginFinished();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {

        Observable<BaseJson<User>> fetchUser(String id);

        Observable<BaseJson<User>> register(String phone, String pswd, String cpswd,String idCard,String code,
                String pushCid,String musicIds,String recommondNum,String classId);

        Observable<BaseJson<String>> sendVerifyCode(String phone,String type);
    }

}
