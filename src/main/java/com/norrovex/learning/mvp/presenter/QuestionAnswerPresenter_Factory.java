/*
 * Builds a new QuestionAnswerPresenter each time one is asked for, from six Providers: the
 * ExamContract model and View2, the RxErrorHandler, the Application, the ImageLoader and the
 * AppManager. The constructor and create() only store the providers and call none of them. Every
 * provider is first asked in get(), through newPresenter(). So a null or failing provider shows up
 * on the first get(), not when the factory is made.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.ExamContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionAnswerPresenter_Factory implements Factory<QuestionAnswerPresenter> {
    /**
     * The six fields are in the same order as the arguments newPresenter() passes to the
     * presenter's constructor.
     */
    private final Provider<ExamContract.Model> modelProvider;
    private final Provider<ExamContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public QuestionAnswerPresenter_Factory(Provider<ExamContract.Model> modelProvider, Provider<ExamContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Builds the factory just as the constructor does, returned as the Factory interface; it
     * resolves nothing yet.
     */
    public static Factory<QuestionAnswerPresenter> create(Provider<ExamContract.Model> modelProvider, Provider<ExamContract.View2> viewProvider,
                                                          Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new QuestionAnswerPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public QuestionAnswerPresenter get() {
        QuestionAnswerPresenter questionAnswerPresenter = newPresenter();
        return questionAnswerPresenter;
    }

    /**
     * Java evaluates the arguments left to right, so the model is resolved first and the
     * AppManager last. Each call constructs a new presenter. Whether the dependencies are shared
     * between presenters depends on how each Provider is bound.
     */
    public QuestionAnswerPresenter newPresenter() {
        return new QuestionAnswerPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }
}
