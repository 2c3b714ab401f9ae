/*
 * Declares one void inject method that accepts a OneToOneStudentActivityActivity instance; no
 * other members.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.OneToOneStudentActivityActivity;

public interface OneToOneStudentActivityActivityInjector {

    void inject(OneToOneStudentActivityActivity oneToOneStudentActivityActivity);
}
