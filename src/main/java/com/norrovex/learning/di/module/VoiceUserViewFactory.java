/*
 * Supplies the online-status view held by a VoiceUserModule: every call to get or provideView
 * reads the module's view again and fails on null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.OnlineStatusContract.OnlineStatusView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceUserViewFactory
        implements Factory {
    private final VoiceUserModule module;

    public VoiceUserViewFactory(VoiceUserModule module) {
        this.module = module;
    }

    public static Factory<OnlineStatusView> create(VoiceUserModule module) {
        return new VoiceUserViewFactory(module);
    }

    public OnlineStatusView provideView() {
        // Throws with this message when the module's view is null, so a missing view surfaces at
        // the point of lookup.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
