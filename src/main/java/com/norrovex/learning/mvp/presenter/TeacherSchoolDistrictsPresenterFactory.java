/*
 * Builds TeacherSchoolDistrictsPresenter instances for dependency injection. It passes the
 * read-status model and view, the error handler, the application, the image loader and the app
 * manager directly to the presenter constructor. All six values are resolved from their providers
 * at build time, with no member injection afterwards, and each get call returns a presenter of its
 * own.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.ReadStatusContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherSchoolDistrictsPresenterFactory implements Factory<TeacherSchoolDistrictsPresenter> {
    /**
     * Every createPresenter call reads each of these providers once.
     */
    private final Provider<ReadStatusContract.ReadStatusModel> model;
    private final Provider<ReadStatusContract.ReadStatusView> view;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without checking them; a null provider only fails with a
     * NullPointerException at the moment a presenter is built.
     */
    public TeacherSchoolDistrictsPresenterFactory(Provider<ReadStatusContract.ReadStatusModel> model,
                                                  Provider<ReadStatusContract.ReadStatusView> view,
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
     * Static construction path that returns the factory as the Factory interface; the parameter
     * order follows the constructor.
     */
    public static Factory<TeacherSchoolDistrictsPresenter> create(Provider<ReadStatusContract.ReadStatusModel> model,
                                                                  Provider<ReadStatusContract.ReadStatusView> view,
                                                                  Provider<RxErrorHandler> errorHandlerProvider,
                                                                  Provider<Application> applicationProvider,
                                                                  Provider<ImageLoader> repositoryManagerProvider,
                                                                  Provider<AppManager> appManagerProvider) {
        return new TeacherSchoolDistrictsPresenterFactory(model, 
                view, 
                errorHandlerProvider, 
                applicationProvider, 
                repositoryManagerProvider, 
                appManagerProvider);
    }

    /**
     * Constructor-only injection: the presenter is complete once this expression returns. The
     * argument order must match the presenter constructor: model, view, error handler,
     * application, repositoryManager, app manager. For example, three get calls construct three
     * presenters and call the view provider three times.
     */
    public TeacherSchoolDistrictsPresenter createPresenter() {
        return new TeacherSchoolDistrictsPresenter(model.get(), 
                view.get(), 
                errorHandlerProvider.get(), 
                applicationProvider.get(), 
                repositoryManagerProvider.get(), 
                appManagerProvider.get());
    }

    /**
     * Delegates to createPresenter, so this factory never hands out the same presenter twice.
     */
    @Override
    public TeacherSchoolDistrictsPresenter get() {
        return createPresenter();
    }
}
