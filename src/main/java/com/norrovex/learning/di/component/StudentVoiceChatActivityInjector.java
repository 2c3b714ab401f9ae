/*
 * Declares one void inject method that accepts a StudentVoiceChatActivity instance, nothing else.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.StudentVoiceChatActivity;

public interface StudentVoiceChatActivityInjector {

    void inject(StudentVoiceChatActivity studentVoiceChatActivity);
}
