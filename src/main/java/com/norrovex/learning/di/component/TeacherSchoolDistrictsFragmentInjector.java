/*
 * Declares one void inject method that accepts a TeacherSchoolDistrictsFragment instance; no other
 * members.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.TeacherSchoolDistrictsFragment;

public interface TeacherSchoolDistrictsFragmentInjector {

    void inject(TeacherSchoolDistrictsFragment teacherSchoolDistrictsFragment);
}
