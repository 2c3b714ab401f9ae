/*
 * Supplies QualityCoursePresenter instances for Dagger, wiring QualityCourseContract's model and
 * View2 with the RxErrorHandler, Application, ImageLoader and AppManager. The factory captures six
 * providers at construction. get() obtains its presenter from newPresenter(), which queries every
 * provider once per call and passes the values directly to the presenter constructor, with no
 * extra injection afterwards.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.QualityCourseContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QualityCoursePresenter_Factory implements Factory<QualityCoursePresenter> {
    private final Provider<QualityCourseContract.Model> modelProvider;
    private final Provider<QualityCourseContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Assigns each provider as given; there is no null check, so a bad provider only fails when
     * newPresenter() runs.
     */
    public QualityCoursePresenter_Factory(Provider<QualityCourseContract.Model> modelProvider, Provider<QualityCourseContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creation method with the constructor's exact parameter order, returning
     * Factory<QualityCoursePresenter>.
     */
    public static Factory<QualityCoursePresenter> create(Provider<QualityCourseContract.Model> modelProvider, Provider<QualityCourseContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new QualityCoursePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns exactly what newPresenter() built; the local variable adds no other step.
     */
    @Override
    public QualityCoursePresenter get() {
        QualityCoursePresenter qualityCoursePresenter = newPresenter();
        return qualityCoursePresenter;
    }

    /**
     * Every call makes a new presenter. Java evaluates the six provider calls left to right, so an
     * exception from an earlier provider stops the later ones from being asked.
     */
    public QualityCoursePresenter newPresenter() {
        return new QualityCoursePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }
}
