/*
 * Declares one method that takes an AllCoursesFragment to inject.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.AllCoursesFragment;

public interface AllCoursesComponent {
    void inject(AllCoursesFragment allCoursesFragment);
}
