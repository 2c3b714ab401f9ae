/*
 * Supplies TeacherLivePresenter instances for dependency injection. The live model and view, error
 * handler, application, image loader and app manager are each fetched from their provider and
 * handed to the presenter constructor together. No member injection happens afterwards, and each
 * get call builds a separate presenter from freshly resolved values.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.LiveContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherLivePresenterFactory implements Factory<TeacherLivePresenter> {
    /**
     * These six providers are consulted again for every presenter this factory builds.
     */
    private final Provider<LiveContract.LiveModel> model;
    private final Provider<LiveContract.LiveView> view;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Holds the providers unchecked; a null one causes a NullPointerException only when
     * createPresenter runs.
     */
    public TeacherLivePresenterFactory(Provider<LiveContract.LiveModel> model,
                                       Provider<LiveContract.LiveView> view,
                                       Provider<RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<ImageLoader> repositoryManagerProvider,
                                       Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor, returning the Factory interface; argument
     * order matches the constructor's.
     */
    public static Factory<TeacherLivePresenter> create(Provider<LiveContract.LiveModel> model,
                                                       Provider<LiveContract.LiveView> view,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> repositoryManagerProvider,
                                                       Provider<AppManager> appManagerProvider) {
        return new TeacherLivePresenterFactory(model,
                view, 
                errorHandlerProvider, 
                applicationProvider, 
                repositoryManagerProvider, 
                appManagerProvider);
    }

    /**
     * The order model, view, error handler, application, repositoryManager, app manager must match
     * the presenter constructor. Any exception from a provider propagates, and no presenter is
     * produced.
     */
    public TeacherLivePresenter createPresenter() {
        return new TeacherLivePresenter(model.get(), 
                view.get(), 
                errorHandlerProvider.get(), 
                applicationProvider.get(), 
                repositoryManagerProvider.get(), 
                appManagerProvider.get());
    }

    /**
     * Builds a new presenter on every call, so two get calls return two different objects.
     */
    @Override
    public TeacherLivePresenter get() {
        return createPresenter();
    }
}
