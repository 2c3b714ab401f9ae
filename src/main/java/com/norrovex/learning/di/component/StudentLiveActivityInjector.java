/*
 * Declares one void inject method that accepts a StudentLiveActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.StudentLiveActivity;

public interface StudentLiveActivityInjector {
    void inject(StudentLiveActivity studentLiveActivity);
}
