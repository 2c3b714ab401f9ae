/*
 * Yields an OnlineStatusModel by taking a VoiceUserModel from the provider, passing it through the
 * module's bindModel and refusing a null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.OnlineStatusContract.OnlineStatusModel;
import com.norrovex.learning.mvp.model.VoiceUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoiceUserContractModelFactory
        implements Factory {
    private final VoiceUserModule module;
    private final Provider<VoiceUserModel> provider;

    public VoiceUserContractModelFactory(VoiceUserModule module, Provider<VoiceUserModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Factory<OnlineStatusModel> create(
            VoiceUserModule module, Provider<VoiceUserModel> provider) {
        return new VoiceUserContractModelFactory(module, provider);
    }

    public OnlineStatusModel provideModel() {
        // If bindModel returns null, checkNotNull throws with this message, so a null model never
        // reaches the caller.
        return Preconditions.checkNotNull(
                module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Declared to return Object, so callers must cast the result to OnlineStatusModel.
     */
    @Override
    public Object get() {
        return this.provideModel();
    }
}
