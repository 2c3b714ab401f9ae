/*
 * Dagger factory that supplies the search tag View2 by asking SearchModule.provideSearchView each
 * time get is called.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SearchTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractViewFactory implements Factory<SearchTagContract.View2>
{
    private final SearchModule module;

    public ContractViewFactory(final SearchModule module) {
        this.module = module;
    }

    public static Factory<SearchTagContract.View2> create(final SearchModule module) {
        return new ContractViewFactory(module);
    }

    public SearchTagContract.View2 provide() {
        // checkNotNull throws a NullPointerException carrying this message when the module returns
        // null. A null therefore fails at injection time instead of later, when the view is used.
        return Preconditions.checkNotNull(this.module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchTagContract.View2 get() {
        return this.provide();
    }
}
