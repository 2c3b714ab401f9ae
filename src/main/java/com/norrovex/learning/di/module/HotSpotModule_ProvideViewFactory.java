/*
 * Supplies the AdContract.View2 from a HotSpotModule, calling provideHotSpotView on the module for
 * each get.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotSpotModule_ProvideViewFactory implements Factory<AdContract.View2> {
    /**
     * Set once in the constructor and read by each get.
     */
    private final HotSpotModule module;

    public HotSpotModule_ProvideViewFactory(HotSpotModule module) {

        this.module = module;
    }

    public static Factory<AdContract.View2> create(HotSpotModule module) {
        return new HotSpotModule_ProvideViewFactory(module);
    }

    public AdContract.View2 provideHotSpotView() {
        // A null view throws NullPointerException with this message; otherwise the module's view
        // is returned as is.
        return Preconditions.checkNotNull(module.provideHotSpotView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdContract.View2 get() {
        return provideHotSpotView();
    }
}
