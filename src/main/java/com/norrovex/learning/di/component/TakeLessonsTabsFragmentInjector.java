/*
 * Declares one void inject method that accepts a TakeLessonsTabsFragment instance, nothing else.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.TakeLessonsTabsFragment;

public interface TakeLessonsTabsFragmentInjector {
    void inject(TakeLessonsTabsFragment takeLessonsTabsFragment);
}
