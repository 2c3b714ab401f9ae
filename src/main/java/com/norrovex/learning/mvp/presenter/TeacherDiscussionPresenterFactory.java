/*
 * Produces TeacherDiscussionPresenter instances for dependency injection. It resolves six
 * providers: the chat history model and view plus the error handler, application, image loader and
 * app manager. All of them go to the presenter constructor in a single step, with no separate
 * field-injection phase like the one the answer and details factories perform. Every get call
 * builds a new presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.ChatHistoryContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherDiscussionPresenterFactory implements Factory<TeacherDiscussionPresenter> {
    /**
     * All six providers are resolved again for each presenter built.
     */
    private final Provider<ChatHistoryContract.ChatHistoryModel> model;
    private final Provider<ChatHistoryContract.ChatHistoryView> view;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without null checks; a missing one surfaces as a NullPointerException
     * only when createPresenter calls get on it.
     */
    public TeacherDiscussionPresenterFactory(Provider<ChatHistoryContract.ChatHistoryModel> model,
                                             Provider<ChatHistoryContract.ChatHistoryView> view,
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
     * Static route to the factory that returns the Factory interface type; the parameters are in
     * the same order as the constructor's.
     */
    public static Factory<TeacherDiscussionPresenter> create(Provider<ChatHistoryContract.ChatHistoryModel> model,
                                                             Provider<ChatHistoryContract.ChatHistoryView> view,
                                                             Provider<RxErrorHandler> errorHandlerProvider,
                                                             Provider<Application> applicationProvider,
                                                             Provider<ImageLoader> repositoryManagerProvider,
                                                             Provider<AppManager> appManagerProvider) {
        return new TeacherDiscussionPresenterFactory(model,
                view,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }

    /**
     * The argument order must match the presenter constructor: model, view, error handler,
     * application, repositoryManager, app manager. Each provider is called once per presenter, so
     * three get calls resolve every dependency three times. An exception from any provider
     * propagates and no presenter is returned.
     */
    public TeacherDiscussionPresenter createPresenter() {
        return new TeacherDiscussionPresenter(model.get(),
                view.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                repositoryManagerProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Satisfies Provider.get by delegating to createPresenter, so instances are never reused by
     * this factory.
     */
    @Override
    public TeacherDiscussionPresenter get() {
        return createPresenter();
    }
}
