/*
 * Declares one void inject method that accepts a NetSearchClassFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.NetSearchClassFragment;

public interface NetSearchClassFragmentInjector {
    void inject(NetSearchClassFragment activity);
}
