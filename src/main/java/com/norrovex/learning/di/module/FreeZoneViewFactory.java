package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StubContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the same StubView that FreeZoneModule was constructed with.
 */
public final class FreeZoneViewFactory implements Factory<StubContract2.StubView> {
    private final FreeZoneModule module;

    public FreeZoneViewFactory(FreeZoneModule module) {

        this.module = module;
    }

    public static Factory<StubContract2.StubView> create(FreeZoneModule module) {
        return new FreeZoneViewFactory(module);
    }

    public StubContract2.StubView provideFreeZoneView() {
        // Null is rejected here at lookup time with NullPointerException, not at construction.
        return Preconditions.checkNotNull(module.provideFreeZoneView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StubContract2.StubView get() {
        return provideFreeZoneView();
    }
}
