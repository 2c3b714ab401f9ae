/*
 * Lists and removes the student's followed items for the FavoriteContract view. loadSubscriptions
 * fetches the list by student number, and unsubscribe sends a change through the model's
 * addFavorite request. Both go through RxUtils.applySchedulers and send failures to the shared
 * RxErrorHandler.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.FavoriteContract;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ListFavfindEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MySubscriptionPresenter extends BasePresenter<FavoriteContract.Model, FavoriteContract.View2> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public MySubscriptionPresenter(FavoriteContract.Model model, FavoriteContract.View2 rootView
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

    public void loadSubscriptions(long studentNumber) {
        // The student number goes out as decimal text, e.g. 512 becomes "512"; the list is shown
        // only for a successful response with non-null data.
        mModel.getFavorites(studentNumber + "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ListFavfindEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ListFavfindEntity> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.showFavorites(json.getData());
                        }
                    }
                });


    }

    public void unsubscribe(long studentNumber, String teacherId, String status) {
        // Reuses addFavorite with a fixed "7" and forwards the caller's teacherId and status
        // unchanged. On success the view gets the response's info text, not its data; unsuccessful
        // responses show nothing.
        mModel.addFavorite(studentNumber + "", "7", teacherId, status)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.showFavoriteResult(json.getInfo());
                        }
                    }
                });
    }
}
