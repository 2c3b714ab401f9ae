/*
 * Dagger factory that returns the StartupLoginView stored in SettingModule whenever get is called.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StartupLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewFactory implements Factory<StartupLoginContract.StartupLoginView>
{
    private final SettingModule module;

    public SettingViewFactory(final SettingModule module) {
        this.module = module;
    }

    public static Factory<StartupLoginContract.StartupLoginView> create(final SettingModule module) {
        return new SettingViewFactory(module);
    }

    public StartupLoginContract.StartupLoginView provide() {
        // Only the constructor's instance can come back. If that was null, checkNotNull throws a
        // NullPointerException with this message instead of injecting null.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StartupLoginContract.StartupLoginView get() {
        return this.provide();
    }
}
