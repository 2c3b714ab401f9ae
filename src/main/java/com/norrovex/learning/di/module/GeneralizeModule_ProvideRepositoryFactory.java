/*
 * Supplies a ShareContract.ShareModel. get pulls a GeneralizeModel from the provider, passes it to
 * the module's provideGeneralizeModel, and returns the result once it is checked for null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ShareContract;
import com.norrovex.learning.mvp.model.GeneralizeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralizeModule_ProvideRepositoryFactory implements Factory<ShareContract.ShareModel> {
    private final GeneralizeModule module;
    /**
     * Read on every get, so each request asks this provider for a GeneralizeModel again.
     */
    private final Provider<GeneralizeModel> model;

    public GeneralizeModule_ProvideRepositoryFactory(GeneralizeModule module, Provider<GeneralizeModel> model) {

        this.module = module;
        this.model = model;
    }

    public static Factory<ShareContract.ShareModel> create(GeneralizeModule module, Provider<GeneralizeModel> model) {
        return new GeneralizeModule_ProvideRepositoryFactory(module, model);
    }

    public ShareContract.ShareModel provideGeneralizeModel() {
        // The provider runs before the module method; a null return throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideGeneralizeModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShareContract.ShareModel get() {
        return provideGeneralizeModel();
    }
}
