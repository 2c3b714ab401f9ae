/*
 * Declares one void inject method that accepts a TeacherAnswerFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.TeacherAnswerFragment;

public interface TeacherAnswerFragmentInjector {

    void inject(TeacherAnswerFragment teacherAnswerFragment);
}
