/*
 * Supplies the GenericContract.View2 from a GraphicDetailsModule. get forwards to
 * provideGraphicDetailsView, which asks the module each time and rejects null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.GenericContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphicDetailsModule_ProvideViewFactory implements Factory<GenericContract.View2> {
    /**
     * Set once by the constructor; every get reads this same module.
     */
    private final GraphicDetailsModule module;

    public GraphicDetailsModule_ProvideViewFactory(GraphicDetailsModule module) {

        this.module = module;
    }

    public static Factory<GenericContract.View2> create(GraphicDetailsModule module) {
        return new GraphicDetailsModule_ProvideViewFactory(module);
    }

    public GenericContract.View2 provideGraphicDetailsView() {
        // checkNotNull throws NullPointerException with this message on a null view, so injection
        // fails at once rather than later.
        return Preconditions.checkNotNull(module.provideGraphicDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GenericContract.View2 get() {
        return provideGraphicDetailsView();
    }
}
