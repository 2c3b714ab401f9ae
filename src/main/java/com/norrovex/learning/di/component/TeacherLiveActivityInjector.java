/*
 * Declares one void inject method that accepts a TeacherLiveActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.TeacherLiveActivity;

public interface TeacherLiveActivityInjector {

    void inject(TeacherLiveActivity teacherLiveActivity);
}
