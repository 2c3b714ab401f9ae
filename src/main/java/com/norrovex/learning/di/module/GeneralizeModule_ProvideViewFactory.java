/*
 * Supplies the ShareContract.ShareView from a GeneralizeModule, calling provideGeneralizeView on
 * the module for each get.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralizeModule_ProvideViewFactory implements Factory<ShareContract.ShareView> {
    /**
     * The only state; it is set once in the constructor and never replaced.
     */
    private final GeneralizeModule module;

    public GeneralizeModule_ProvideViewFactory(GeneralizeModule module) {

        this.module = module;
    }

    public static Factory<ShareContract.ShareView> create(GeneralizeModule module) {
        return new GeneralizeModule_ProvideViewFactory(module);
    }

    public ShareContract.ShareView provideGeneralizeView() {
        // Throws NullPointerException with this message if the module returns null; otherwise the
        // same view object is returned.
        return Preconditions.checkNotNull(module.provideGeneralizeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShareContract.ShareView get() {
        return provideGeneralizeView();
    }
}
