/*
 * Declares the method that injects members into a ChatFragmentFragment.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.ChatFragmentFragment;

public interface ChatFragmentInjector {
    void inject(ChatFragmentFragment chatFragmentFragment);
}
