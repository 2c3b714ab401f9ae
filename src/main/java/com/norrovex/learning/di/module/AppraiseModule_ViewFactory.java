/*
 * Wraps AppraiseModule.getView as a Factory: create binds the module, and each get calls
 * provideView, which reads the view from the module and null-checks it.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AppraiseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the AppraiseView passed to AppraiseModule's constructor.
 */
public final class AppraiseModule_ViewFactory
        implements Factory {
    private final AppraiseModule module;

    public AppraiseModule_ViewFactory(AppraiseModule module) {
        this.module = module;
    }

    public static Factory<AppraiseContract.AppraiseView> create(AppraiseModule module) {
        return new AppraiseModule_ViewFactory(module);
    }

    /**
     * A null view throws NullPointerException on lookup, not earlier.
     */
    public AppraiseContract.AppraiseView provideView() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns Object because the class implements the raw Factory; the typed Factory<AppraiseView>
     * from create is how callers see the view type.
     */
    @Override
    public Object get() {
        return provideView();
    }
}
