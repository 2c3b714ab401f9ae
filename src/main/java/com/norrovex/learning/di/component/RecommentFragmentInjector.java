/*
 * Declares one void inject method that accepts a RecommentFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.RecommentFragment;

public interface RecommentFragmentInjector {

    void inject(RecommentFragment recommentFragment);
}
