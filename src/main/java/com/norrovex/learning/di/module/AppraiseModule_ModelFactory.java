/*
 * Bridges AppraiseModule.bindModel into Dagger's Factory form. The constructor or create fixes a
 * module and an AppraiseModel provider, and each get call runs provideModel, which pulls a model
 * from the provider, passes it to bindModel and returns the result after a null check. No field
 * changes after construction.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AppraiseContract;
import com.norrovex.learning.mvp.model.AppraiseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces AppraiseContract.AppraiseModel2 from the provider's AppraiseModel through
 * AppraiseModule.bindModel.
 */
public final class AppraiseModule_ModelFactory
        implements Factory {
    private final AppraiseModule module;
    private final Provider<AppraiseModel> provider;

    public AppraiseModule_ModelFactory(AppraiseModule module, Provider<AppraiseModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Returns the raw-typed instance as Factory<AppraiseModel2>, so callers get typed results from
     * get.
     */
    public static Factory<AppraiseContract.AppraiseModel2> create(AppraiseModule module,
                                                                       Provider<AppraiseModel> provider) {
        return new AppraiseModule_ModelFactory(module, provider);
    }

    /**
     * No instance is kept here, because each call invokes provider.get(). A null result throws
     * NullPointerException.
     */
    public AppraiseContract.AppraiseModel2 provideModel() {
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public Object get() {
        return this.provideModel();
    }
}
