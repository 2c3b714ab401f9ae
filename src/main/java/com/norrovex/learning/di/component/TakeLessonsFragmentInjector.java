/*
 * Declares one void inject method that accepts a TakeLessonsFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.TakeLessonsFragment;

public interface TakeLessonsFragmentInjector {

    void inject(TakeLessonsFragment takeLessonsFragment);
}
