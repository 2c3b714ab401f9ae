/*
 * Turns WebModule.bindModel into a Dagger Factory. create stores a module and a WebModel provider.
 * Each get() then runs provideModel, which pulls a model, passes it through bindModel and
 * null-checks the result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.WebContract;
import com.norrovex.learning.mvp.model.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces WebContract.Model from the provider's WebModel through WebModule.bindModel.
 */
public final class ProvideWebModelFactory
        implements Factory {
    private final WebModule module;
    private final Provider<WebModel> provider;

    public ProvideWebModelFactory(WebModule module, Provider<WebModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The class implements raw Factory, yet this returns Factory<WebContract.Model>. Java allows
     * that as an unchecked conversion, and callers receive get() results typed as
     * WebContract.Model.
     */
    public static Factory<WebContract.Model> create(WebModule module, Provider<WebModel> provider) {
        return new ProvideWebModelFactory(module, provider);
    }

    /**
     * Calls the provider on each request and keeps nothing. A null result throws
     * NullPointerException.
     */
    public WebContract.Model provideModel() {
        // provider.get() is evaluated before bindModel runs, so an exception from the provider
        // surfaces before the module is called.
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
