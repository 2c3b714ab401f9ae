/*
 * Fills the four framework fields of a TeacherAnswerPresenter that already exists. The values come
 * either from stored providers through injectMembers, or as plain values through the static inject
 * methods that TeacherAnswerPresenterFactory calls directly.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class TeacherAnswerPresenterMembersInjector implements MembersInjector<TeacherAnswerPresenter> {
    /**
     * Each provider is read again on every injectMembers call, so injecting two presenters calls
     * each get twice.
     */
    private Provider<RxErrorHandler> errorHandler;
    private Provider<Application> application;
    private Provider<ImageLoader> repositoryManager;
    private Provider<AppManager> appManager;

    public TeacherAnswerPresenterMembersInjector(Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> appManager) {
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    /**
     * Assigns the field directly, which needs the presenter's field to be reachable from this
     * package; the value is stored exactly as passed, including null.
     */
    public static void injectApplication(TeacherAnswerPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(TeacherAnswerPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectRepositoryManager(TeacherAnswerPresenter instance, ImageLoader repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    public static void injectErrorHandler(TeacherAnswerPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Resolves each provider and hands the value to the matching static helper, in the same order
     * the factory uses.
     */
    @Override
    public void injectMembers(TeacherAnswerPresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectRepositoryManager(instance, repositoryManager.get());
        injectAppManager(instance, appManager.get());
    }
}
