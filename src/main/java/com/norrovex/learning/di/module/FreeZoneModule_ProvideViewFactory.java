/*
 * Supplies the FreeZoneContract.StubView from a FreeZoneModule. get forwards to
 * provideFreeZoneView, which asks the module each time.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FreeZoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeZoneModule_ProvideViewFactory implements Factory<FreeZoneContract.StubView> {
    private final FreeZoneModule module;

    public FreeZoneModule_ProvideViewFactory(FreeZoneModule module) {

        this.module = module;
    }

    /**
     * Static entry point the graph uses to build this factory around one module instance.
     */
    public static Factory<FreeZoneContract.StubView> create(FreeZoneModule module) {
        return new FreeZoneModule_ProvideViewFactory(module);
    }

    public FreeZoneContract.StubView provideFreeZoneView() {
        // A null view from the module throws NullPointerException with this message rather than
        // being injected.
        return Preconditions.checkNotNull(module.provideFreeZoneView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FreeZoneContract.StubView get() {
        return provideFreeZoneView();
    }
}
