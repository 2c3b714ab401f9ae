/*
 * Declares the account page's view callbacks and an RxJava model of three requests. A presenter
 * subscribes to these Observables and reports each outcome through the view's result, info, error,
 * message and loading methods.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * ================================================
 * 账户页面相关接口契约类
 * ================================================
 */
public interface AccountContract {
    interface AccountView extends IView {
        void showAccountResult(String status, String path, String name);

        void showAccountInfo(User user);

        void showAccountError(String error);

        void hideAccountLoading();

        void showAccountMessage(String message);
    }

    interface AccountModel extends IModel {
        Observable<BaseJson<String>> checkVerifyCode(String fileId, String fileType, String fileMimeType);

        /**
         * Unlike the two BaseJson calls, this emits a raw OkHttp ResponseBody, so the subscriber
         * reads the body bytes itself.
         */
        Observable<ResponseBody> resetPassword(String fileName, String downloadDir, String apkUrl);

        Observable<BaseJson<String>> sendVerifyCode(String accountId, String tokenType);
    }
}
