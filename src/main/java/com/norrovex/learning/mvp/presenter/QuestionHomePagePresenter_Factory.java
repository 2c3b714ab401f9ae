/*
 * Builds a new QuestionHomePagePresenter on each get(). It uses eight Providers: the
 * QuestionContract model and View2, the error handler, Application, ImageLoader and AppManager,
 * and then a list of QuestionHomePageEntity and a QuestionAdapter. The constructor and create()
 * only store the providers. Every provider is first asked inside newPresenter(), so resolution
 * failures surface there.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.QuestionContract;
import com.norrovex.learning.mvp.model.entity.QuestionHomePageEntity;
import com.norrovex.learning.mvp.ui.adapter.QuestionAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionHomePagePresenter_Factory implements Factory<QuestionHomePagePresenter> {
    private final Provider<QuestionContract.Model> modelProvider;
    private final Provider<QuestionContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * The entity list and the adapter are the last two arguments, list before adapter, both here
     * and in the constructor, create() and newPresenter().
     */
    private final Provider<List<QuestionHomePageEntity>> entitiesProvider;
    private final Provider<QuestionAdapter> adapterProvider;

    public QuestionHomePagePresenter_Factory(Provider<QuestionContract.Model> modelProvider, Provider<QuestionContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<QuestionHomePageEntity>> entitiesProvider, Provider<QuestionAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.entitiesProvider = entitiesProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Takes the same eight providers in the same order as the constructor and calls none of them.
     */
    public static Factory<QuestionHomePagePresenter> create(Provider<QuestionContract.Model> modelProvider, Provider<QuestionContract.View2> viewProvider,
                                                            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<QuestionHomePageEntity>> entitiesProvider, Provider<QuestionAdapter> adapterProvider) {
        return new QuestionHomePagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, entitiesProvider, adapterProvider);
    }

    /**
     * Delegates to newPresenter(), so get() and a direct newPresenter() call both produce a fresh
     * presenter.
     */
    @Override
    public QuestionHomePagePresenter get() {
        QuestionHomePagePresenter questionHomePagePresenter = newPresenter();
        return questionHomePagePresenter;
    }

    public QuestionHomePagePresenter newPresenter() {
        // Resolves the eight providers left to right: model, view, error handler, Application,
        // ImageLoader, AppManager, entity list, adapter. Whether the adapter and the list are the
        // same objects across calls depends on their bindings.
        return new QuestionHomePagePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), entitiesProvider.get(), adapterProvider.get());
    }
}
