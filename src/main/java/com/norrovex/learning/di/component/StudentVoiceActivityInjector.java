/*
 * Declares one void inject method that accepts a StudentVoiceActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.StudentVoiceActivity;

public interface StudentVoiceActivityInjector {

    void inject(StudentVoiceActivity studentVoiceActivity);
}
