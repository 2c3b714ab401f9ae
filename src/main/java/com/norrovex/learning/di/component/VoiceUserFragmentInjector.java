/*
 * Declares one void inject method that accepts a VoiceUserFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.VoiceUserFragment;

public interface VoiceUserFragmentInjector {
    void inject(VoiceUserFragment voiceUserFragment);
}
