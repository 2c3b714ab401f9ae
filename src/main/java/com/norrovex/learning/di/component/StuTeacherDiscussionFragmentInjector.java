/*
 * Declares one void inject method that accepts a StuTeacherDiscussionFragmentFragment instance;
 * the interface has no other members.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.StuTeacherDiscussionFragmentFragment;

public interface StuTeacherDiscussionFragmentInjector {

    void inject(StuTeacherDiscussionFragmentFragment stuTeacherDiscussionFragmentFragment);
}
