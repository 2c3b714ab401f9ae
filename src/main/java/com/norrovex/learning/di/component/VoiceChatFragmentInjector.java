/*
 * Declares one void inject method that accepts a VoiceChatFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.VoiceChatFragment;

public interface VoiceChatFragmentInjector {
    void inject(VoiceChatFragment voiceChatFragment);
}
