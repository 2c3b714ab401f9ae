/*
 * Declares one void inject method that accepts a VoiceIntroduceActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.VoiceIntroduceActivity;

public interface VoiceIntroduceActivityInjector {

    void inject(VoiceIntroduceActivity voiceIntroduceActivity);
}
