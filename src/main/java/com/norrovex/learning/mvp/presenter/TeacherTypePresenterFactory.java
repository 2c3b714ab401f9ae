/*
 * Creates TeacherTypePresenter instances for dependency injection. The recommend-teacher model and
 * view, error handler, application, image loader, app manager, TeacherTypeAdapter and teacher list
 * are all resolved from providers and passed to one constructor call. There is no later
 * field-injection step. Unlike TeacherAnswerPresenterFactory, the adapter and list come after the
 * framework dependencies, and each get call builds a fresh presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.RecommendTeacherContract;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;
import com.norrovex.learning.mvp.ui.adapter.TeacherTypeAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherTypePresenterFactory implements Factory<TeacherTypePresenter> {
    /**
     * The six framework providers come first and the adapter and list providers last, the same
     * order the presenter constructor expects.
     */
    private final Provider<RecommendTeacherContract.RecommendTeacherModel> model;
    private final Provider<RecommendTeacherContract.RecommendTeacherView> view;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<TeacherTypeAdapter> adapterProvider;
    private final Provider<List<RecommendTeacherEntity>> recommendTeacherListProvider;

    /**
     * Keeps all eight providers without null checks; a null one surfaces as a NullPointerException
     * only when createPresenter calls get on it.
     */
    public TeacherTypePresenterFactory(Provider<RecommendTeacherContract.RecommendTeacherModel> model,
                                       Provider<RecommendTeacherContract.RecommendTeacherView> view,
                                       Provider<RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<ImageLoader> repositoryManagerProvider,
                                       Provider<AppManager> appManagerProvider,
                                       Provider<TeacherTypeAdapter> adapterProvider,
                                       Provider<List<RecommendTeacherEntity>> recommendTeacherListProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.recommendTeacherListProvider = recommendTeacherListProvider;
    }

    /**
     * Static entry point returning the factory typed as Factory; its parameters, including the
     * adapter before the teacher list, mirror the constructor's order.
     */
    public static Factory<TeacherTypePresenter> create(Provider<RecommendTeacherContract.RecommendTeacherModel> model,
                                                       Provider<RecommendTeacherContract.RecommendTeacherView> view,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> repositoryManagerProvider,
                                                       Provider<AppManager> appManagerProvider,
                                                       Provider<TeacherTypeAdapter> adapterProvider,
                                                       Provider<List<RecommendTeacherEntity>> recommendTeacherListProvider) {
        return new TeacherTypePresenterFactory(model, 
                view, 
                errorHandlerProvider, 
                applicationProvider, 
                repositoryManagerProvider, 
                appManagerProvider, 
                adapterProvider, 
                recommendTeacherListProvider);
    }

    /**
     * The arguments must follow the presenter constructor: model, view, error handler,
     * application, repositoryManager, app manager, adapter, list. Every call resolves the adapter
     * and list providers anew, so two presenters receive whatever those providers return on two
     * separate calls.
     */
    public TeacherTypePresenter createPresenter() {
        return new TeacherTypePresenter(model.get(), 
                view.get(), 
                errorHandlerProvider.get(), 
                applicationProvider.get(), 
                repositoryManagerProvider.get(), 
                appManagerProvider.get(), 
                adapterProvider.get(), 
                recommendTeacherListProvider.get());
    }

    /**
     * Satisfies Provider.get; each call runs createPresenter and yields a new presenter.
     */
    @Override
    public TeacherTypePresenter get() {
        return createPresenter();
    }
}
