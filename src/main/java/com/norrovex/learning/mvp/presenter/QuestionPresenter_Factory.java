/*
 * Builds a new QuestionPresenter on each get(). Its model and view come from SubmitContract, not
 * from the exam or question contracts the neighbouring factories use. The constructor and create()
 * only keep the six Providers. newPresenter() asks each of them once per call and passes the
 * results in field order.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.SubmitContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
    /**
     * The model and view come from SubmitContract. Handing this factory providers for another
     * contract's types would not compile.
     */
    private final Provider<SubmitContract.Model> modelProvider;
    private final Provider<SubmitContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public QuestionPresenter_Factory(Provider<SubmitContract.Model> modelProvider, Provider<SubmitContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Wraps the constructor; no provider is called until get().
     */
    public static Factory<QuestionPresenter> create(Provider<SubmitContract.Model> modelProvider, Provider<SubmitContract.View2> viewProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new QuestionPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public QuestionPresenter get() {
        QuestionPresenter questionPresenter = newPresenter();
        return questionPresenter;
    }

    /**
     * Calls model, view, error handler, Application, ImageLoader and AppManager providers in that
     * order. A new presenter is constructed on every call.
     */
    public QuestionPresenter newPresenter() {
        return new QuestionPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }
}
