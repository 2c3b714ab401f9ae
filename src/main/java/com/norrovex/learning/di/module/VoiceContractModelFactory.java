package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceContract;
import com.norrovex.learning.mvp.model.VoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a VoiceContract.Model by handing a VoiceModel from the provider to
 * VoiceModule.bindModel. With the raw Factory type, get() returns Object, and create supplies the
 * Factory<VoiceContract.Model> typing.
 */
public final class VoiceContractModelFactory
        implements Factory {
    private final VoiceModule module;
    private final Provider<VoiceModel> provider;

    public VoiceContractModelFactory(VoiceModule module, Provider<VoiceModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Factory<VoiceContract.Model> create(VoiceModule module, Provider<VoiceModel> provider) {
        return new VoiceContractModelFactory(module, provider);
    }

    public VoiceContract.Model provideModel() {
        // Every call repeats the provider and module steps. A null model fails with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
