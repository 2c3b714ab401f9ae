/*
 * Declares one void inject method that accepts a FindLiveHomeFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.FindLiveHomeFragment;

public interface FindLiveHomeFragmentInjector {
    void inject(FindLiveHomeFragment findLiveHomeFragment);
}
