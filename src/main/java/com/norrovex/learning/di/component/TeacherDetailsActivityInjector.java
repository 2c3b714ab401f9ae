/*
 * Declares one void inject method that accepts a TeacherDetailsActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.TeacherDetailsActivity;

public interface TeacherDetailsActivityInjector {

    void inject(TeacherDetailsActivity teacherDetailsActivity);
}
