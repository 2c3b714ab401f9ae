package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceIntroduceContract;
import com.norrovex.learning.mvp.model.VoiceIntroduceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a VoiceIntroduceContract.Model by fetching a VoiceIntroduceModel from the provider and
 * passing it to VoiceIntroduceModule.bindModel. Because the class implements the raw Factory type,
 * get() returns Object, and the typed Factory<VoiceIntroduceContract.Model> comes only from
 * create.
 */
public final class VoiceIntroduceContractModelFactory
        implements Factory {
    private final VoiceIntroduceModule module;
    private final Provider<VoiceIntroduceModel> provider;

    /**
     * The module and the provider are kept as given. The provider is not called until provideModel
     * runs.
     */
    public VoiceIntroduceContractModelFactory(VoiceIntroduceModule module, Provider<VoiceIntroduceModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Factory<VoiceIntroduceContract.Model> create(VoiceIntroduceModule module,
                                                   Provider<VoiceIntroduceModel> provider) {
        return new VoiceIntroduceContractModelFactory(module, provider);
    }

    public VoiceIntroduceContract.Model provideModel() {
        // The provider supplies the model before the module adapts it. A null result throws a
        // NullPointerException with the given message, so null is not injected.
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public Object get() {
        return this.provideModel();
    }
}
