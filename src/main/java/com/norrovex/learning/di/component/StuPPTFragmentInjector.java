/*
 * Declares one void inject method that accepts a StuPPTFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.StuPPTFragment;

public interface StuPPTFragmentInjector {

    void inject(StuPPTFragment stuPPTFragment);

}
