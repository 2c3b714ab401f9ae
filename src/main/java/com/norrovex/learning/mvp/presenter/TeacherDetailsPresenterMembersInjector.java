/*
 * Sets the four framework fields on a TeacherDetailsPresenter after it has been constructed.
 * injectMembers reads them from stored providers, while the static inject methods accept ready
 * values and are also called directly by TeacherDetailsPresenterFactory. The create method offers
 * the injector through the MembersInjector interface.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class TeacherDetailsPresenterMembersInjector implements MembersInjector<TeacherDetailsPresenter> {
    /**
     * Provider get is called afresh on every injectMembers run rather than once when the injector
     * is built.
     */
    private Provider<RxErrorHandler> errorHandler;
    private Provider<Application> application;
    private Provider<ImageLoader> repositoryManager;
    private Provider<AppManager> appManager;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public TeacherDetailsPresenterMembersInjector(Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> appManager) {
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    /**
     * Static construction path that returns the injector typed as MembersInjector; it behaves the
     * same as calling the constructor.
     */
    public static MembersInjector<TeacherDetailsPresenter> create(Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> repositoryManager, Provider<AppManager> appManager) {
        return new TeacherDetailsPresenterMembersInjector(errorHandler, application, repositoryManager, appManager);
    }

    /**
     * Writes straight into the presenter's field, so that field must be visible within this
     * package; null is stored as is.
     */
    public static void injectApplication(TeacherDetailsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(TeacherDetailsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectRepositoryManager(TeacherDetailsPresenter instance, ImageLoader repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    public static void injectErrorHandler(TeacherDetailsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Fetches each value from its provider and passes it to the matching static helper, keeping
     * the factory's order: error handler, application, repositoryManager, app manager.
     */
    @Override
    public void injectMembers(TeacherDetailsPresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectRepositoryManager(instance, repositoryManager.get());
        injectAppManager(instance, appManager.get());
    }
}
