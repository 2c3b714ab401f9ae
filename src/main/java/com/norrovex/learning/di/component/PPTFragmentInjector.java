/*
 * Declares one void inject method that accepts a PPTFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.PPTFragment;

public interface PPTFragmentInjector {
    void inject(PPTFragment pptFragment);
}
