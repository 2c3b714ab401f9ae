/*
 * Supplies the voice-introduce view held by a VoiceIntroduceModule, reading it from the module on
 * each call and refusing to hand out null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceIntroduceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceIntroduceViewFactory
        implements Factory {
    private final VoiceIntroduceModule module;

    public VoiceIntroduceViewFactory(VoiceIntroduceModule module) {
        this.module = module;
    }

    /**
     * create only wraps the module, so a null view is not detected until get or provideView is
     * called.
     */
    public static Factory<VoiceIntroduceContract.View> create(VoiceIntroduceModule module) {
        return new VoiceIntroduceViewFactory(module);
    }


    public VoiceIntroduceContract.View provideView() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * get goes through provideView, so the null check applies here too.
     */
    @Override
    public Object get() {
        return provideView();
    }
}
