/*
 * Declares one void inject method that accepts a VoiceFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.VoiceFragment;

public interface VoiceFragmentInjector {
    void inject(VoiceFragment voiceFragment);
}
