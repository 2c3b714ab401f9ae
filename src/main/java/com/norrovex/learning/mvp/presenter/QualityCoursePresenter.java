/*
 * Loads one page of quality courses and hands the whole reply to the view, either as a fresh list
 * or as more items, depending on isRefresh. The stream goes through RxUtils.applySchedulers and a
 * JsonSubscriber, which is given both errorHandler and the view and calls onSuccess. onDestroy
 * releases the injected collaborators.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.QualityCourseContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.QualityCourseEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class QualityCoursePresenter extends BasePresenter<QualityCourseContract.Model, QualityCourseContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    public QualityCoursePresenter(QualityCourseContract.Model model, QualityCourseContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * page, parentId and classType go to the Model as ints. isRefresh is captured by the anonymous
     * subscriber and only chooses which view callback runs.
     */
    public void loadCourses(int page, int parentId, int classType, boolean isRefresh) {
        mModel.getQualityCourses(page, parentId, classType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<QualityCourseEntity>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<QualityCourseEntity> value) {
                        // On every success a new Gson is created to serialise the entire reply for
                        // the debug log.
                        Log.d(TAG, "_onNext: " + new Gson().toJson(value));
                        // true calls showQualityCourses and false calls showMoreQualityCourses. In
                        // both cases the BaseJson is passed whole, with no isSuccess check in this
                        // method.
                        if(isRefresh) {
                            mRootView.showQualityCourses(value);
                        }else{
                            mRootView.showMoreQualityCourses(value);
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
