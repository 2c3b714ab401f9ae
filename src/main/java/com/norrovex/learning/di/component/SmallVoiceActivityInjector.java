/*
 * Declares one void inject method that accepts a SmallVoiceActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.SmallVoiceActivity;

public interface SmallVoiceActivityInjector {

    void inject(SmallVoiceActivity activity);
}
