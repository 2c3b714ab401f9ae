/*
 * Declares one void inject method that accepts a StuMSequenceFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.StuMSequenceFragment;

public interface StuMSequenceFragmentInjector {

    void inject(StuMSequenceFragment msequencefragment);

}
