/*
 * Declares one void inject method that accepts a FindFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.FindFragment;

public interface FindFragmentInjector {

    void inject(FindFragment findFragment);
}
