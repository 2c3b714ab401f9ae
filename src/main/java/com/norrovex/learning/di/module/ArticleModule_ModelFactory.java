/*
 * Adapts ArticleModule.bindModel into a Factory for SimpleModel. module and provider are set once
 * at construction, through the constructor or create. get forwards to provideModel, which fetches
 * an ArticleModel from the provider, hands it to bindModel, and null-checks what comes back before
 * returning it.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SimpleContract.SimpleModel;
import com.norrovex.learning.mvp.model.ArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SimpleModel by passing the provider's ArticleModel to ArticleModule.bindModel.
 */
public final class ArticleModule_ModelFactory
        implements Factory {
    private final ArticleModule module;
    /**
     * Read only inside provideModel, so no ArticleModel is requested until the first get.
     */
    private final Provider<ArticleModel> provider;

    public ArticleModule_ModelFactory(ArticleModule module, Provider<ArticleModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Factory<SimpleModel> create(ArticleModule module, Provider<ArticleModel> provider) {
        return new ArticleModule_ModelFactory(module, provider);
    }

    /**
     * Queries the provider on every call and keeps nothing. A null result throws
     * NullPointerException.
     */
    public SimpleModel provideModel() {
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public Object get() {
        return this.provideModel();
    }
}
