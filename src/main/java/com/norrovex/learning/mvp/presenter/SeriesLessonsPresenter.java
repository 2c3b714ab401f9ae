/*
 * Loads a page of home-page series lessons by type and hands the list to the view. The two public
 * loaders send the same request with the same arguments and differ only in which view method
 * receives the result. RxUtils.applyResultTransformer yields the list itself, so the subscribers
 * receive List values rather than a BaseJson wrapper.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.HomePageSeriesContract;
import com.norrovex.learning.mvp.model.entity.HomePageSeriesLessonsEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SeriesLessonsPresenter extends BasePresenter<HomePageSeriesContract.HomePageSeriesModel, HomePageSeriesContract.HomePageSeriesView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    public SeriesLessonsPresenter(HomePageSeriesContract.HomePageSeriesModel model, HomePageSeriesContract.HomePageSeriesView view, RxErrorHandler errorHandler, Application application,
                                  ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }


    @Override
    public void onDestroy() {
        // Runs the base teardown, then clears the references given to the constructor.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * typeId, pageNum and lastId are sent as decimal strings; type 3, page 2 and last id 150
     * become "3", "2" and "150". The result goes to showHomePageSeries.
     */
    public void loadLessons(long typeId, int pageNum, long lastId) {
        mModel.getHomePageSeries(typeId+"",pageNum+"",lastId+"")
                .compose(RxUtils.applyResultTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomePageSeriesLessonsEntity>>(errorHandler) {
                    @Override
                    public void onNext(List<HomePageSeriesLessonsEntity> seriesLessonsEntities) {
                        mRootView.showHomePageSeries(seriesLessonsEntities);
                    }
                });
    }

    /**
     * Sends the same request as loadLessons; the list goes to showMoreHomePageSeries instead.
     */
    public void refreshLessons(long typeId, int pageNum, long lastId) {
        mModel.getHomePageSeries(typeId+"",pageNum+"",lastId+"")
                .compose(RxUtils.applyResultTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<HomePageSeriesLessonsEntity>>(errorHandler) {
                    @Override
                    public void onNext(List<HomePageSeriesLessonsEntity> seriesLessonsEntities) {
                        mRootView.showMoreHomePageSeries(seriesLessonsEntities);
                    }
                });
    }
}
