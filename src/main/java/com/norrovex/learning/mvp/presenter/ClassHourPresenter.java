/*
 * Loads course class hours for the home screen, as a first page and as further pages, through the
 * same model request. The third argument is a position in the list: loadClassHours passes lastId
 * and loadMoreClassHours passes minId. The view then either replaces or extends what it shows. The
 * composed transformer hands the subscriber the list itself, not the wrapped reply.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.HomeClassHourContract;
import com.norrovex.learning.mvp.model.entity.HomeClassHourEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ClassHourPresenter extends BasePresenter<HomeClassHourContract.HomeClassHourModel, HomeClassHourContract.HomeClassHourView> {

    /**
     * Given to each subscriber so that request failures go through the shared handler.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpClientHolder;
    private AppManager appCache;

    public ClassHourPresenter(HomeClassHourContract.HomeClassHourModel model, HomeClassHourContract.HomeClassHourView rootView,
                              RxErrorHandler handler, Application app, ImageLoader manager, AppManager appManager) {
        super(model, rootView);
        errorHandler = handler;
        application = app;
        httpClientHolder = manager;
        appCache = appManager;
    }

    public void loadClassHours(long courseId, int subjectId, long lastId) {
        // Ids are sent as text; on the first page, an empty or null list shows the no-data state.
        mModel.getHomeClassHours(courseId + "", subjectId + "", lastId + "")
                .compose(RxUtils.applyResultTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomeClassHourEntity>>(errorHandler) {
                    @Override
                    public void onNext(List<HomeClassHourEntity> list) {
                        handleClassHours(list);
                    }

                    private void handleClassHours(List<HomeClassHourEntity> list) {
                        if (list == null || list.size() == 0) {
                            mRootView.showNoData();
                        } else {
                            mRootView.showHomeClassHours(list);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed first load also shows the no-data state, after the shared
                        // handler has reported it.
                        super.onError(t);
                        mRootView.showNoData();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appCache = null;
        this.httpClientHolder = null;
        this.application = null;
    }

    public void loadMoreClassHours(long courseId, int subjectId, long minId) {
        // There is no empty check and no onError override: any list, an empty one included, goes
        // to appendHomeClassHours, and failures reach only the shared handler.
        mModel.getHomeClassHours(courseId + "", subjectId + "", minId + "")
                .compose(RxUtils.applyResultTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomeClassHourEntity>>(errorHandler) {
                    @Override
                    public void onNext(List<HomeClassHourEntity> list) {
                        handleMoreClassHours(list);
                    }

                    private void handleMoreClassHours(List<HomeClassHourEntity> list) {
                        mRootView.appendHomeClassHours(list);
                    }
                });
    }
}
