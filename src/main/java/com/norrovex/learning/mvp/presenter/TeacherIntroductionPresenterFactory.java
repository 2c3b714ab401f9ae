/*
 * Creates TeacherIntroductionPresenter instances for dependency injection. It pulls the
 * EmptyContractC model and view together with the error handler, application, image loader and app
 * manager from their providers, and passes all six to the presenter constructor at once. Nothing
 * is cached, so each get call yields a distinct presenter and asks every provider again.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.EmptyContractC;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherIntroductionPresenterFactory implements Factory<TeacherIntroductionPresenter> {
    /**
     * Each of these providers is read once per createPresenter call.
     */
    private final Provider<EmptyContractC.EmptyModelC> model;
    private final Provider<EmptyContractC.EmptyViewC> view;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Accepts the providers without checking them; a null provider only fails, with a
     * NullPointerException, when a presenter is requested.
     */
    public TeacherIntroductionPresenterFactory(Provider<EmptyContractC.EmptyModelC> model,
                                               Provider<EmptyContractC.EmptyViewC> view,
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
     * Static construction path that gives back the factory typed as Factory; its parameter order
     * mirrors the constructor.
     */
    public static Factory<TeacherIntroductionPresenter> create(Provider<EmptyContractC.EmptyModelC> model,
                                                               Provider<EmptyContractC.EmptyViewC> view,
                                                               Provider<RxErrorHandler> errorHandlerProvider,
                                                               Provider<Application> applicationProvider,
                                                               Provider<ImageLoader> repositoryManagerProvider,
                                                               Provider<AppManager> appManagerProvider) {
        return new TeacherIntroductionPresenterFactory(model,
                view,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }

    /**
     * All dependencies arrive through the constructor, so the presenter has every value from the
     * moment it exists. The argument order must match its constructor: model, view, error handler,
     * application, repositoryManager, app manager. For example, two calls create two presenters
     * and call each of the six providers twice.
     */
    public TeacherIntroductionPresenter createPresenter() {
        return new TeacherIntroductionPresenter(model.get(),
                view.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                repositoryManagerProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Each request goes through createPresenter, which means a new presenter every time.
     */
    @Override
    public TeacherIntroductionPresenter get() {
        return createPresenter();
    }
}
