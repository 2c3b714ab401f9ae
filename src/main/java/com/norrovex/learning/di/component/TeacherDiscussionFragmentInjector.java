/*
 * Declares one void inject method that accepts a TeacherDiscussionFragment instance, nothing else.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.TeacherDiscussionFragment;

public interface TeacherDiscussionFragmentInjector {

    void inject(TeacherDiscussionFragment teacherDiscussionFragment);

}
