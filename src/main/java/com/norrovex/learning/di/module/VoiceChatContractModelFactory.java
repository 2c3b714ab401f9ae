package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceMessageContract.VoiceMessageModel;
import com.norrovex.learning.mvp.model.VoiceChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a VoiceMessageModel by passing a VoiceChatModel from the provider into
 * VoiceChatModule.bindModel. The class implements the raw Factory type, so get() is declared as
 * Object, and the element type is visible only through create's return type and provideModel.
 */
public final class VoiceChatContractModelFactory
        implements Factory {
    private final VoiceChatModule module;
    private final Provider<VoiceChatModel> provider;

    public VoiceChatContractModelFactory(VoiceChatModule module, Provider<VoiceChatModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Returns the factory typed as Factory<VoiceMessageModel>. Code that uses this method, rather
     * than the constructor, gets the typed view.
     */
    public static Factory<VoiceMessageModel> create(
            VoiceChatModule module, Provider<VoiceChatModel> provider) {
        return new VoiceChatContractModelFactory(module, provider);
    }

    public VoiceMessageModel provideModel() {
        // The provider is called first, then the module. A null from bindModel throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.provideModel();
    }
}
