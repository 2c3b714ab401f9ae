/*
 * Declares one void inject method that accepts a FindObjectFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.FindObjectFragment;

public interface FindObjectFragmentInjector {

    void inject(FindObjectFragment findObjectFragment);
}
