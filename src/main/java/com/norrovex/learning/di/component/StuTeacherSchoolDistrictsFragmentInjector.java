/*
 * Declares one void inject method that accepts a StuTeacherSchoolDistrictsFragmentFragment
 * instance; the interface has no other members.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.StuTeacherSchoolDistrictsFragmentFragment;

public interface StuTeacherSchoolDistrictsFragmentInjector {

    void inject(StuTeacherSchoolDistrictsFragmentFragment stuTeacherSchoolDistrictsFragmentFragment);
}
