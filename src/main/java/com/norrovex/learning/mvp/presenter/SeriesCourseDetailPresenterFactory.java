/*
 * Creates SeriesCourseDetailPresenter objects in two stages. Only the course detail model and view
 * go through the constructor. The error handler, Application, ImageLoader value and AppManager are
 * then assigned with four SeriesCourseDetailPresenter_MembersInjector calls. All six providers are
 * held in final fields and resolved only inside newPresenter(). get() delegates there, so each
 * request goes through both stages before the presenter is handed back.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.CourseDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeriesCourseDetailPresenterFactory implements Factory<SeriesCourseDetailPresenter> {
    private final Provider<CourseDetailContract.CourseDetailModel> modelProvider;
    private final Provider<CourseDetailContract.CourseDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without resolving or null-checking them; any failure from a provider
     * appears only when newPresenter() calls it.
     */
    public SeriesCourseDetailPresenterFactory(Provider<CourseDetailContract.CourseDetailModel> modelProvider, Provider<CourseDetailContract.CourseDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same effect as the constructor, but returns the result typed as the Factory interface.
     */
    public static Factory<SeriesCourseDetailPresenter> create(Provider<CourseDetailContract.CourseDetailModel> modelProvider, Provider<CourseDetailContract.CourseDetailView> viewProvider,
                                                              Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SeriesCourseDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public SeriesCourseDetailPresenter get() {
        // No instance is retained, so each get() call builds and injects a separate presenter.
        SeriesCourseDetailPresenter seriesCourseDetailPresenter = newPresenter();
        return seriesCourseDetailPresenter;
    }

    public SeriesCourseDetailPresenter newPresenter() {
        // The constructor runs before any of the four injections. Code inside it therefore sees
        // the error handler, application, image loader value and app manager still unassigned, and
        // must rely only on the model and view.
        SeriesCourseDetailPresenter seriesCourseDetailPresenter = new SeriesCourseDetailPresenter(modelProvider.get(), viewProvider.get());
        // the remaining dependencies are member-injected after construction
        SeriesCourseDetailPresenter_MembersInjector.injectErrorHandler(seriesCourseDetailPresenter, errorHandlerProvider.get());
        SeriesCourseDetailPresenter_MembersInjector.injectApplication(seriesCourseDetailPresenter, applicationProvider.get());
        SeriesCourseDetailPresenter_MembersInjector.injectRepositoryManager(seriesCourseDetailPresenter, imageLoaderProvider.get());
        SeriesCourseDetailPresenter_MembersInjector.injectAppManager(seriesCourseDetailPresenter, appManagerProvider.get());
        // The presenter is returned only after all four assignments, so a caller of get() receives
        // an instance with every dependency set.
        return seriesCourseDetailPresenter;
    }
}
