/*
 * Supplies the voice-message view held by a VoiceChatModule: both get and provideView read the
 * module's view on every call and fail rather than return null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceMessageContract.VoiceMessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceChatViewFactory
        implements Factory {
    private final VoiceChatModule module;

    public VoiceChatViewFactory(VoiceChatModule module) {
        this.module = module;
    }

    public static Factory<VoiceMessageView> create(VoiceChatModule module) {
        return new VoiceChatViewFactory(module);
    }

    public VoiceMessageView provideView() {
        // Preconditions.checkNotNull throws with this message when the module holds a null view,
        // so a missing view fails when it is looked up, not later.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
