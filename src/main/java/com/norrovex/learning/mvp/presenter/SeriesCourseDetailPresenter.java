/*
 * Presenter for a course detail screen that sends three requests through the model: load a
 * course's detail, add a favourite and delete one. Loading and adding go through
 * RxUtils.applySchedulers and JsonSubscriber with the root view. Deleting subscribes a plain
 * Observer with its own io and main-thread schedulers, so its errors reach only the log and not
 * the error handler. Each success hands the response's data or info straight to the matching view
 * method.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.CourseDetailContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the course detail screen: deleting and adding the favourite, and the course detail.
 */
public class SeriesCourseDetailPresenter extends BasePresenter<CourseDetailContract.CourseDetailModel, CourseDetailContract.CourseDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager imageLoader;


    /**
     * Only the model and view are passed to the base class. The four fields above are not set by
     * this constructor and are cleared again in onDestroy.
     */
    public SeriesCourseDetailPresenter(CourseDetailContract.CourseDetailModel model, CourseDetailContract.CourseDetailView rootView) {
        super(model, rootView);
    }


    public void deleteFavorite(String courseId) {
        // The request runs on io and the result arrives on the main thread, so the view is touched
        // only on the UI thread. A failed request leaves the view as it was and the error is
        // logged.
        mModel.deleteFavorite(courseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<String>>() {
                    // The Disposable is not kept, so this presenter holds no handle with which to
                    // cancel the delete.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        // Only the info message is shown; the data part of the response is not
                        // read.
                        mRootView.showFavoriteDeleted(stringBaseJson.getInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("SeriesCourseDetail", "deleteFavorite failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both ids are forwarded as given. The response's data object goes to showCourseDetail without
     * a null check, so the view receives whatever the response carried.
     */
    public void loadCourseDetail(String courseId,String userId) {
        mModel.getCourseDetail(courseId,userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<CourseDetailEntity>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<CourseDetailEntity> courseDetailEntityBaseJson) {
                        mRootView.showCourseDetail(courseDetailEntityBaseJson.getData());
                    }
                });
    }


    /**
     * Sends the five form values through addFavorite. The view gets the integer data
     * together with the info message.
     */
    public void addFavorite(String username, String units, String company, String duty, String recommend) {
        mModel.addFavorite(username, units, company, duty, recommend)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<Integer>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<Integer> integerBaseJson) {
                        mRootView.showFavoriteAdded(integerBaseJson.getData(), integerBaseJson.getInfo());
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the held references.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
