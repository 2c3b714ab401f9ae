/*
 * Builds TeacherAnswerPresenter objects for dependency injection in two phases. The constructor
 * receives the model, view, course list and adapter. Four more dependencies are then written
 * straight into the new presenter's fields through the static helpers of
 * TeacherAnswerPresenterMembersInjector. Each call to get goes through createPresenter and pulls
 * every provider again, so nothing is cached here and two calls yield two separate presenters.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.TeacherAnswerContract;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.AnswerQuestionAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 老师回答
 */

public final class TeacherAnswerPresenterFactory implements Factory<TeacherAnswerPresenter> {
    /**
     * The first four providers feed the presenter's constructor; the last four are used only for
     * field injection after construction.
     */
    private final Provider<TeacherAnswerContract.QuestionModel2> model;
    private final Provider<TeacherAnswerContract.QuestionView> view;
    private final Provider<List<CourseRecommendedEntity>> courseListProvider;
    private final Provider<AnswerQuestionAdapter> adapterProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> appManagerProvider;


    /**
     * Stores the providers as given without checking them, so a null provider only shows up as a
     * NullPointerException when createPresenter calls get on it.
     */
    public TeacherAnswerPresenterFactory(Provider<TeacherAnswerContract.QuestionModel2> model,
                                         Provider<TeacherAnswerContract.QuestionView> view,
                                         Provider<List<CourseRecommendedEntity>> courseListProvider,
                                         Provider<AnswerQuestionAdapter> adapterProvider,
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
     * Static entry point that builds the same object the constructor would, typed as the Factory
     * interface; its parameter order must stay in step with the constructor's.
     */
    public static Factory<TeacherAnswerPresenter> create(Provider<TeacherAnswerContract.QuestionModel2> model,
                                                         Provider<TeacherAnswerContract.QuestionView> view,
                                                         Provider<List<CourseRecommendedEntity>> courseListProvider,
                                                         Provider<AnswerQuestionAdapter> adapterProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> repositoryManagerProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new TeacherAnswerPresenterFactory(model,
                view,
                courseListProvider,
                adapterProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }

    public TeacherAnswerPresenter createPresenter() {
        // Construction has to come first because the static injectors need an existing instance to
        // write into.
        TeacherAnswerPresenter presenter = new TeacherAnswerPresenter(model.get(), view.get(),
                courseListProvider.get(), adapterProvider.get());
        // These four fields are assigned only after the constructor returns, so any value the
        // constructor left in them is overwritten here. The order is error handler, application,
        // repositoryManager, app manager, the same as in injectMembers. If one of these provider
        // calls throws, the half-filled presenter is never returned.
        TeacherAnswerPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        TeacherAnswerPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        TeacherAnswerPresenterMembersInjector.injectRepositoryManager(presenter, repositoryManagerProvider.get());
        TeacherAnswerPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Satisfies Provider.get by building a fresh presenter on each call. For example, two get
     * calls run the presenter constructor twice and call each of the eight providers twice.
     */
    @Override
    public TeacherAnswerPresenter get() {
        return createPresenter();
    }
}
