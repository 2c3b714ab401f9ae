/*
 * Saves an edited nickname for the UserEditContract view with a single editUser request, routed
 * through RxUtils.applySchedulers and the shared RxErrorHandler. The view gets the updated User on
 * success or the server's info text otherwise.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.UserEditContract;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 个人资料（昵称编辑）用户修改
 */

public class NickNameUploadPresenter extends BasePresenter<UserEditContract.Model, UserEditContract.View2> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public NickNameUploadPresenter(UserEditContract.Model model, UserEditContract.View2 rootView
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

    public void uploadNickName(long paramUid, String paramBjname) {
        // The user id goes out as decimal text and the nickname string unchanged.
        mModel.editUser(paramUid + "", paramBjname)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> json) {
                        if (json.isSuccess()) {
                            if (json.getData() != null) {
                                // hideLoading is called here only for a successful response that
                                // carries a user; a successful response with null data reaches
                                // neither branch.
                                mRootView.hideLoading();
                                mRootView.showUser(json.getData());
                            }
                        } else {
                            // A refused edit shows the response's info text instead of a user.
                            mRootView.showEditResult(json.getInfo());
                        }
                    }
                });
    }
}
