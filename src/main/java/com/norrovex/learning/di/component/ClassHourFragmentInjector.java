/*
 * Declares the method that injects members into a ClassHourFragment.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.ClassHourFragment;

public interface ClassHourFragmentInjector {
    void inject(ClassHourFragment classHourFragment);
}
