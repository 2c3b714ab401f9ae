/*
 * Declares one void inject method that accepts an AppraiseFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.AppraiseFragment;

public interface AppraiseFragmentInjector {
    void inject(AppraiseFragment appraiseFragment);
}
