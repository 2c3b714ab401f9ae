/*
 * Declares one void inject method that accepts a MessageFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.MessageFragment;

public interface MessageFragmentInjector {
    void inject(MessageFragment fragment);
}
