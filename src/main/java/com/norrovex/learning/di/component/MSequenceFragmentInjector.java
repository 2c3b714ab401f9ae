/*
 * Declares one void inject method that accepts an MSequenceFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.MSequenceFragment;

public interface MSequenceFragmentInjector {
    void inject(MSequenceFragment fragment);
}
