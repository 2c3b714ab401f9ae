/*
 * Builds TeacherDetailsPresenter objects for dependency injection. The model, view, course list
 * and TeacherLiveAdapter are passed to the constructor. The error handler, application, image
 * loader and app manager are then set on the new instance through
 * TeacherDetailsPresenterMembersInjector's static methods. Each get call resolves all eight
 * providers anew and returns a separate presenter; nothing is held between calls.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.TakeLessonsContract;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.TeacherLiveAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 老师详情页
 */

public final class TeacherDetailsPresenterFactory implements Factory<TeacherDetailsPresenter> {
    /**
     * The first four providers go into the constructor call; the remaining four serve the
     * field-injection step that follows it.
     */
    private final Provider<TakeLessonsContract.TakeLessonsModel2> model;
    private final Provider<TakeLessonsContract.TakeLessonsView> view;
    private final Provider<List<CourseRecommendedEntity>> courseListProvider;
    private final Provider<TeacherLiveAdapter> adapterProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> appManagerProvider;


    /**
     * Keeps the providers unresolved and unchecked; a null one fails with a NullPointerException
     * only once createPresenter calls get on it.
     */
    public TeacherDetailsPresenterFactory(Provider<TakeLessonsContract.TakeLessonsModel2> model,
                                          Provider<TakeLessonsContract.TakeLessonsView> view,
                                          Provider<List<CourseRecommendedEntity>> courseListProvider,
                                          Provider<TeacherLiveAdapter> adapterProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ImageLoader> repositoryManagerProvider,
                                          Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.courseListProvider = courseListProvider;
        this.adapterProvider = adapterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static way to obtain the factory as a Factory interface, equivalent to the constructor; its
     * argument order mirrors the constructor's.
     */
    public static Factory<TeacherDetailsPresenter> create(Provider<TakeLessonsContract.TakeLessonsModel2> model,
                                                          Provider<TakeLessonsContract.TakeLessonsView> view,
                                                          Provider<List<CourseRecommendedEntity>> courseListProvider,
                                                          Provider<TeacherLiveAdapter> adapterProvider,
                                                          Provider<RxErrorHandler> errorHandlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<ImageLoader> repositoryManagerProvider,
                                                          Provider<AppManager> appManagerProvider) {
        return new TeacherDetailsPresenterFactory(model,
                view,
                courseListProvider,
                adapterProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }

    public TeacherDetailsPresenter createPresenter() {
        // The presenter must exist before its fields can be written, which is why construction
        // precedes the injector calls.
        TeacherDetailsPresenter presenter = new TeacherDetailsPresenter(model.get(), view.get(),
                courseListProvider.get(), adapterProvider.get());
        // Field injection runs after the constructor, so these four fields replace whatever the
        // constructor may have put there. The order matches injectMembers. A provider that throws
        // here stops the build, and the partly filled presenter is discarded rather than returned.
        TeacherDetailsPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        TeacherDetailsPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        TeacherDetailsPresenterMembersInjector.injectRepositoryManager(presenter, repositoryManagerProvider.get());
        TeacherDetailsPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Delegates to createPresenter, so every request yields a new instance. For example, three get
     * calls produce three presenters and call the adapter provider three times.
     */
    @Override
    public TeacherDetailsPresenter get() {
        return createPresenter();
    }
}
