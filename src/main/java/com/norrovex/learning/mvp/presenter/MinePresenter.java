/*
 * Loads and updates the user's profile for the UserProfileContract view: loadUserInfo fetches the
 * user by id and hands it to showUser, and uploadAvatar sends a new avatar id and reports the
 * server's text result. Both requests pass through RxUtils helpers bound to the view, with the
 * silent variant used for loading. Errors are routed through the shared RxErrorHandler.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.UserProfileContract;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UserInfoEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<UserProfileContract.Model, UserProfileContract.View2> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public MinePresenter(UserProfileContract.Model model, UserProfileContract.View2 rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadUserInfo(String userId) {
        // The subscriber receives both the error handler and the view; onSuccess reads the nested
        // user from getData().getUser() and passes it straight to showUser.
        mModel.getUserInfo(userId).compose(RxUtils.applySchedulersSilent(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<UserInfoEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<UserInfoEntity> entity) {
                        mRootView.showUser(entity.getData().getUser());
                    }
                });
    }


    public void uploadAvatar(String userId, long avatarId) {
        // The avatar id is sent as decimal text; showUpdateResult runs only when the response is
        // successful and carries a non-null string, so failed or empty results show nothing here.
        mModel.updateUserInfo(userId, avatarId + "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.showUpdateResult(json.getData());
                        }
                    }
                });

    }
}
