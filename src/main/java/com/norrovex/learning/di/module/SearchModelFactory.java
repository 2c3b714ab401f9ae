/*
 * Supplies SearchTagContract.Model by taking a SearchModel from its provider and passing it
 * through SearchModule.bindModel, which returns it unchanged. The static create method builds the
 * same object as the constructor. Each get() asks the provider again.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SearchTagContract;
import com.norrovex.learning.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchTagContract.Model> {
    private final SearchModule module;
    private final Provider<SearchModel> modelProvider;

    public SearchModelFactory(SearchModule module,
            Provider<SearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchTagContract.Model get() {
        return provideSearchModel();
    }

    public static Factory<SearchTagContract.Model> create(SearchModule module,
            Provider<SearchModel> modelProvider) {
        return new SearchModelFactory(module, modelProvider);
    }

    public SearchTagContract.Model provideSearchModel() {
        // Only a null SearchModel from the provider can reach this check, which then throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
