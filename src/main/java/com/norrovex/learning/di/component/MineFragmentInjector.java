/*
 * Declares one void inject method that accepts a MineFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.MineFragment;

public interface MineFragmentInjector {

    void inject(MineFragment mineFragment);
}
