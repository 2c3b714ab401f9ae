/*
 * Declares one void inject method that accepts a TeacherIntroductionActivity instance, nothing
 * else.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.TeacherIntroductionActivity;

public interface TeacherIntroductionActivityInjector {

    void inject(TeacherIntroductionActivity teacherIntroductionActivity);
}
