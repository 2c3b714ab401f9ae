/*
 * Dagger factory that exposes a SettingModel through the StartupLoginContract model interface.
 * Each get takes an instance from modelProvider and passes it through SettingModule.provideModel,
 * which returns the same object. It throws a NullPointerException if the result is null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StartupLoginContract;
import com.norrovex.learning.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingModelFactory implements Factory<StartupLoginContract.StartupLoginModel>
{
    private final SettingModule module;

    /**
     * Controls creation of the concrete model. Reuse across gets depends on this provider, since
     * this factory keeps nothing.
     */
    private final Provider<SettingModel> modelProvider;

    public SettingModelFactory(final SettingModule module, final Provider<SettingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<StartupLoginContract.StartupLoginModel> create(final SettingModule module, final Provider<SettingModel> modelProvider) {
        return new SettingModelFactory(module, modelProvider);
    }

    public StartupLoginContract.StartupLoginModel provide() {
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StartupLoginContract.StartupLoginModel get() {
        return this.provide();
    }
}
