/*
 * Drives a login-type model to refresh the user's info from an id and token, and to check whether
 * a newer app build exists for a version and channel. The user call uses RxUtils.applySchedulers.
 * The version check sets its own io and main-thread schedulers, a retry and a lifecycle binding.
 * Both report through ErrorHandleSubscriber on errorHandler and drive the view's loading and
 * result methods.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.StartupLoginContract;
import com.norrovex.learning.mvp.model.entity.AppLoadEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SettingPresenter extends BasePresenter<StartupLoginContract.StartupLoginModel, StartupLoginContract.StartupLoginView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    public SettingPresenter(StartupLoginContract.StartupLoginModel model, StartupLoginContract.StartupLoginView view, RxErrorHandler errorHandler, Application application,
                            ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    public void updateUserInfo(long userId, String token) {
        // Only the id, as a decimal string, and the token are filled in; the other eight arguments
        // of loginUser are empty strings.
        mModel.loginUser(userId+"","",token,"","","","","","","")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<User> loginJson) {
                        // A success with data shows the user and then hides loading. A success
                        // with null data leaves the view untouched, and a failure shows the info
                        // message as a login error.
                        if (loginJson.isSuccess()) {
                            if ((loginJson.getData() != null)) {
                                mRootView.showUserInfo(loginJson.getData());
                                mRootView.hideLoading();
                            }
                        }else {
                            mRootView.showLoginError(loginJson.getInfo());
                        }
                    }
                });
    }

    public void checkVersion(String version, String channel) {
        mModel.getAppLoadInfo(version, channel)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.navigateToMain();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        })
                .subscribe(new ErrorHandleSubscriber<BaseJson<AppLoadEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<AppLoadEntity> loadEntityBaseJson) {
                        mRootView.hideLoading();
                        if (loadEntityBaseJson.isSuccess()) {
                            if ((loadEntityBaseJson.getData() != null)) {
                                // The returned number must be a decimal integer string, since
                                // parseInt throws NumberFormatException otherwise. It is compared
                                // with getRetryCount: a count of 3 against number "5" shows the
                                // update, while "3" or lower dismisses the login loading.
                                int currentVersion = Integer.parseInt(loadEntityBaseJson.getData().getNumber());
                                if (mRootView.getRetryCount() < currentVersion) {
                                    mRootView.showAppLoad(loadEntityBaseJson.getData());
                                } else {
                                    mRootView.dismissLoginLoading();
                                }
                            } else {
                                mRootView.dismissLoginLoading();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
