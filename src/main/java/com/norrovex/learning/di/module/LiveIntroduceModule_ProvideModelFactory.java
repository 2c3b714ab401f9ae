/*
 * Dagger factory that produces SettingsContract.Model. Its get() forwards to
 * provideLiveIntroduceModel, which pulls a LiveIntroduceModel from the provider, passes it through
 * the module and null-checks the result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SettingsContract;
import com.norrovex.learning.mvp.model.LiveIntroduceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SettingsContract.Model. LiveIntroduceModule returns the provider's LiveIntroduceModel
 * unchanged.
 */
public final class LiveIntroduceModule_ProvideModelFactory implements Factory<SettingsContract.Model> {
    /**
     * Set once in the constructor and not checked there, so a null module or provider fails only
     * when get() first runs.
     */
    private final LiveIntroduceModule module;
    private final Provider<LiveIntroduceModel> model;

    public LiveIntroduceModule_ProvideModelFactory(LiveIntroduceModule module, Provider<LiveIntroduceModel> model) {

        this.module = module;
        this.model = model;
    }

    public static Factory<SettingsContract.Model> create(LiveIntroduceModule module, Provider<LiveIntroduceModel> model) {
        return new LiveIntroduceModule_ProvideModelFactory(module, model);
    }

    public SettingsContract.Model provideLiveIntroduceModel() {
        // The provider is queried on every call. A null result throws NullPointerException here
        // rather than being injected.
        return Preconditions.checkNotNull(module.provideLiveIntroduceModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Satisfies the Provider contract, so calling get() or provideLiveIntroduceModel gives the
     * same behavior.
     */
    @Override
    public SettingsContract.Model get() {
        return provideLiveIntroduceModel();
    }
}
