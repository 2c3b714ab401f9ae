/*
 * Declares one void inject method that accepts a TeacherTypeActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.TeacherTypeActivity;

public interface TeacherTypeActivityInjector {
    void inject(TeacherTypeActivity teacherTypeActivity);
}
