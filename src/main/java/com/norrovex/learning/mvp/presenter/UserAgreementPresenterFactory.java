/*
 * Builds UserAgreementPresenter instances for dependency injection. It fetches the EmptyContractD
 * model and view plus the error handler, application, image loader and app manager from their
 * providers, and hands all six to the presenter constructor in one call. No fields are injected
 * afterwards, and every get call produces a separate presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.EmptyContractD;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAgreementPresenterFactory implements Factory<UserAgreementPresenter> {
    /**
     * Each provider is resolved once per createPresenter call.
     */
    private final Provider<EmptyContractD.EmptyModelD> model;
    private final Provider<EmptyContractD.EmptyViewD> view;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Accepts the providers without null checks; a missing one fails with a NullPointerException
     * only when createPresenter runs.
     */
    public UserAgreementPresenterFactory(Provider<EmptyContractD.EmptyModelD> model,
                                         Provider<EmptyContractD.EmptyViewD> view,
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
     * Static entry point that returns the factory typed as Factory; its parameter order mirrors
     * the constructor's.
     */
    public static Factory<UserAgreementPresenter> create(Provider<EmptyContractD.EmptyModelD> model,
                                                         Provider<EmptyContractD.EmptyViewD> view,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> repositoryManagerProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new UserAgreementPresenterFactory(model, 
                view, 
                errorHandlerProvider, 
                applicationProvider, 
                repositoryManagerProvider, 
                appManagerProvider);
    }

    /**
     * The argument order must match the presenter constructor: model, view, error handler,
     * application, repositoryManager, app manager. For example, three get calls produce three
     * presenters and call each of the six providers three times.
     */
    public UserAgreementPresenter createPresenter() {
        return new UserAgreementPresenter(model.get(), 
                view.get(), 
                errorHandlerProvider.get(), 
                applicationProvider.get(), 
                repositoryManagerProvider.get(), 
                appManagerProvider.get());
    }

    /**
     * Delegates to createPresenter, so each call returns a newly built presenter.
     */
    @Override
    public UserAgreementPresenter get() {
        return createPresenter();
    }
}
