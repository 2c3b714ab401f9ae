/*
 * Declares one void inject method that accepts a OneToOneTeacherActivity instance, nothing else.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.OneToOneTeacherActivity;

public interface OneToOneTeacherActivityInjector {

    void inject(OneToOneTeacherActivity oneToOneTeacherActivity);
}
