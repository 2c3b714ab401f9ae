/*
 * Declares one void inject method that accepts a LiveIntroduceFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.LiveIntroduceFragment;

public interface LiveIntroduceFragmentInjector {
    void inject(LiveIntroduceFragment liveIntroduceFragment);
}
