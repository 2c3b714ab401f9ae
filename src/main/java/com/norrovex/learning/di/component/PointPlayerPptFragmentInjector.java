/*
 * Declares one void inject method that accepts a PointPlayerPptFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.PointPlayerPptFragment;

public interface PointPlayerPptFragmentInjector {
    void inject(PointPlayerPptFragment activity);
}
