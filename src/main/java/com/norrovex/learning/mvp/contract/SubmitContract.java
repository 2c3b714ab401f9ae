/*
 * Defines form submission. The model submits either with lists of uids, files and addresses or as
 * a plain form. The view shows the result or an error, shows progress text, and dismisses loading
 * or progress.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface SubmitContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseView {


        void showSubmitResult(String result);

        void showSubmitError(String result);

        void showProgressText(String msg);

        void dismissLoading();

        void hideProgress();

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {

        /**
         * uid, file and address are three separate lists passed alongside single name and phone
         * values.
         */
        Observable<BaseJson<String>> submitWithImages(String userId, String courseId, String token, String name, String phone, List<String> uid, List<String> file, List<String> address);

        Observable<BaseJson<String>> submitForm(String userId, String courseId, String checkSeq, String name, String phone, String toubleType);
    }

}
