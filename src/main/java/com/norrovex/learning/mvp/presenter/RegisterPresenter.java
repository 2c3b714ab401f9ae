/*
 * Handles registration-related requests: sending an SMS code, registering, checking a code, and
 * loading the agreement text. requestVerifyCode and loginWithCode set up schedulers by hand (io
 * for the request, main thread for callbacks) and bind to the view's lifecycle. register uses
 * applySchedulers with a JsonSubscriber, and getAgreement uses applySchedulersSilent. Non-success
 * replies are shown as the server's info text through showTip or showErrorTip.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.AgreementContract;
import com.norrovex.learning.mvp.model.entity.AgreementEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RegisterPresenter extends BasePresenter<AgreementContract.Model, AgreementContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    public RegisterPresenter(AgreementContract.Model model, AgreementContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * ""+phone leaves a String unchanged, but a null phone becomes the text "null". tel is passed
     * as given.
     */
    public void requestVerifyCode(String phone,String tel){
        mModel.checkCode(""+phone,tel)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<BaseJson<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        // Success calls showCountdownFinished. Any other reply shows the server's
                        // info text as a tip.
                        if(stringBaseJson.isSuccess()){
                            mRootView.showCountdownFinished();
                        }else{
                            mRootView.showTip(stringBaseJson.getInfo());
                        }
                    }
                });
    }

    /**
     * Register goes through mModel.login with all four arguments. onSuccess hands the User data to
     * the view without an isSuccess check here.
     */
    public void register(String account, String password, String verifyCode, String invitationCode) {
        mModel.login(account, password, verifyCode, invitationCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<User>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<User> value) {
                       mRootView.showUser(value.getData());
                    }
                });
    }

    /**
     * username and smsCode are concatenated with "", which turns null into "null". prompt and type
     * are not sent. They are captured and passed back to showVerifyResult together with username
     * once the code is accepted.
     */
    public void loginWithCode(String username, String smsCode, String smsKey, String prompt, String type) {
        mModel.verifyCode(username+"", smsCode+"", smsKey)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<BaseJson<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        // A successful check calls showVerifyResult. Any other reply shows the
                        // info text through showTip.
                        if(stringBaseJson.isSuccess()){
                            mRootView.showVerifyResult(username, prompt, type);
                        }else{
                            mRootView.showTip(stringBaseJson.getInfo());
                        }
                    }
                });

    }

    /**
     * Calls the base teardown, then drops the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

    public void getAgreement() {
        mModel.getAgreement()
                .compose(RxUtils.applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AgreementEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<AgreementEntity> value) {
                        // Success with null data shows nothing. A non-success reply shows the info
                        // text through showErrorTip.
                        if(value.isSuccess()){
                            if(value.getData()!=null){
                                mRootView.showAgreement(value.getData());
                            }
                        }else{
                            mRootView.showErrorTip(value.getInfo());
                        }
                    }
                });
    }
}
