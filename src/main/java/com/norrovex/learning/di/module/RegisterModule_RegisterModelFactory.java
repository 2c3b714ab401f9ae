/*
 * Supplies an AgreementContract.Model by taking a RegisterModel from modelProvider and passing it
 * to RegisterModule.bindModel. get() delegates to provideRegisterModel, and each request repeats
 * the provider and module calls because nothing is cached.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AgreementContract;
import com.norrovex.learning.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterModule_RegisterModelFactory implements Factory<AgreementContract.Model> {
    private final RegisterModule module;
    private final Provider<RegisterModel> modelProvider;

    /**
     * Keeps the module and the provider for later get() calls. The static create method is
     * equivalent to calling this constructor.
     */
    public RegisterModule_RegisterModelFactory(RegisterModule module,
            Provider<RegisterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AgreementContract.Model get() {
        return provideRegisterModel();
    }

    public static Factory<AgreementContract.Model> create(RegisterModule module,
            Provider<RegisterModel> modelProvider) {
        return new RegisterModule_RegisterModelFactory(module, modelProvider);
    }

    public AgreementContract.Model provideRegisterModel() {
        // The model from the provider is handed to the module. A null return throws a
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
