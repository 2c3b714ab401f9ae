/*
 * Builds a new RecommentPresenter on each get(). It uses the AppLoadContract model and View (the
 * plain View, not a View2), the shared error handler, Application, ImageLoader and AppManager,
 * plus a RecomentRecyclerAdapter and a list of RecomentRecyclerEntity. The factory only holds the
 * eight Providers. newPresenter() resolves all of them per call and passes the results in the
 * order the fields are declared.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.AppLoadContract;
import com.norrovex.learning.mvp.model.entity.RecomentRecyclerEntity;
import com.norrovex.learning.mvp.ui.adapter.RecomentRecyclerAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommentPresenter_Factory implements Factory<RecommentPresenter> {
    private final Provider<AppLoadContract.Model> modelProvider;
    private final Provider<AppLoadContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * Adapter and list are stored in the same order the constructor takes them, which is also the
     * order newPresenter() passes them on.
     */
    private final Provider<RecomentRecyclerAdapter> adapterProvider;
    private final Provider<List<RecomentRecyclerEntity>> entitiesProvider;

    /**
     * Unlike QuestionHomePagePresenter_Factory, the adapter comes before the entity list here.
     * Callers must pass them in that order.
     */
    public RecommentPresenter_Factory(Provider<AppLoadContract.Model> modelProvider, Provider<AppLoadContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RecomentRecyclerAdapter> adapterProvider, Provider<List<RecomentRecyclerEntity>> entitiesProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.entitiesProvider = entitiesProvider;
    }

    /**
     * The static counterpart of the constructor, with the adapter provider in seventh place and
     * the list provider in eighth.
     */
    public static Factory<RecommentPresenter> create(Provider<AppLoadContract.Model> modelProvider, Provider<AppLoadContract.View> viewProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RecomentRecyclerAdapter> adapterProvider, Provider<List<RecomentRecyclerEntity>> entitiesProvider) {
        return new RecommentPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, entitiesProvider);
    }

    @Override
    public RecommentPresenter get() {
        RecommentPresenter recommentPresenter = newPresenter();
        return recommentPresenter;
    }

    public RecommentPresenter newPresenter() {
        // Resolves the providers left to right, so the adapter is obtained before the list. The
        // adapter and list types differ, so swapping those two arguments anywhere in this chain
        // fails to compile rather than silently mixing them up.
        return new RecommentPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), adapterProvider.get(), entitiesProvider.get());
    }
}
