/*
 * Dagger factory that produces GenericContract.Model. Its get() delegates to
 * provideGraphicDetailsModel, which takes a GraphicDetailsModel from the stored provider, hands it
 * to the stored module and null-checks the result before returning it.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.GenericContract;
import com.norrovex.learning.mvp.model.GraphicDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GenericContract.Model. GraphicDetailsModule returns the provider's GraphicDetailsModel
 * unchanged.
 */
public final class GraphicDetailsModule_ProvideRepositoryFactory implements Factory<GenericContract.Model> {
    /**
     * Both fields are set once in the constructor and are not null-checked there, so a null module
     * or provider surfaces only at the first get(), as NullPointerException.
     */
    private final GraphicDetailsModule module;
    private final Provider<GraphicDetailsModel> model;

    public GraphicDetailsModule_ProvideRepositoryFactory(GraphicDetailsModule module, Provider<GraphicDetailsModel> model) {

        this.module = module;
        this.model = model;
    }

    /**
     * Static creation path, equivalent to calling the constructor directly.
     */
    public static Factory<GenericContract.Model> create(GraphicDetailsModule module, Provider<GraphicDetailsModel> model) {
        return new GraphicDetailsModule_ProvideRepositoryFactory(module, model);
    }

    public GenericContract.Model provideGraphicDetailsModel() {
        // The provider runs on each call. A null result throws NullPointerException here rather
        // than reaching the injection site.
        return Preconditions.checkNotNull(module.provideGraphicDetailsModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GenericContract.Model get() {
        return provideGraphicDetailsModel();
    }
}
