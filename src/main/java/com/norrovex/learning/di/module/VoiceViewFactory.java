/*
 * Supplies the voice view held by a VoiceModule, reading it from the module on each call and
 * refusing to return null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceViewFactory
        implements Factory {
    private final VoiceModule module;

    public VoiceViewFactory(VoiceModule module) {
        this.module = module;
    }

    /**
     * create only wraps the module; the view is not read until get or provideView runs, which is
     * where a null view is caught.
     */
    public static Factory<VoiceContract.View> create(VoiceModule module) {
        return new VoiceViewFactory(module);
    }

    public VoiceContract.View provideView() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
