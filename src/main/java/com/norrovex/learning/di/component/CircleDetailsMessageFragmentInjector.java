/*
 * Declares the single method that injects members into a CircleDetailsMessageFragment.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.CircleDetailsMessageFragment;

public interface CircleDetailsMessageFragmentInjector {
    void inject(CircleDetailsMessageFragment circleDetailsMessageFragment);
}
