/*
 * Defines a profile. The model fetches a UserInfoEntity for a user id and updates the profile from
 * a file and type, returning a String. The view shows a User or the update result.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface UserProfileContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseView {
        void showUser(User user);
        void showUpdateResult(String result);
        void d();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {

        Observable<BaseJson<UserInfoEntity>> getUserInfo(String userId);

        Observable<BaseJson<String>> updateUserInfo(String file ,String type);
    }

}
