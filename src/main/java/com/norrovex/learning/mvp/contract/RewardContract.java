/*
 * Rewards a teacher: the model submits a reward, reads a wallet, creates a WxChatPayEntity order
 * and sends an exceptional reward, while the view shows a toast, the result, the balance as a
 * double and errors, and starts a payment with the order. Both default methods forward to
 * hideLoading.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ExceptionalEntity;
import com.norrovex.learning.mvp.model.entity.WalletEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

public interface RewardContract {

    interface RewardModel extends IModel {
        /**
         * All six arguments, banlance included, go out as strings.
         */
        Observable<BaseJson<String>> rewardTeacher(String teacherId, String classId, String trueName, String mobile, String banlance, String type);

        Observable<BaseJson<WalletEntity>> getWallet(String id);

        Observable<BaseJson<WxChatPayEntity>> createWxPayOrder(String price, String tradeNo, String payment, String body);

        Observable<BaseJson<ExceptionalEntity>> rewardWithExceptional(String userId, String teacherId, String exceptedNo, String comment, String courseId, String type, String rewardType);
    }

    interface RewardView extends BaseView {
        void showToast(String o);
        void showRewardResult(ExceptionalEntity result);

        void startWxPay(WxChatPayEntity payResult);

        void showBalance(double balance);

        /**
         * Defaults to hideLoading, so implementers need not override it; onRewardFinished below
         * does the same.
         */
        default void hideProgress() {
            hideLoading();
        }

        void showError(String errInfo);

        default void onRewardFinished() {
            hideLoading();
        }
    }
}
