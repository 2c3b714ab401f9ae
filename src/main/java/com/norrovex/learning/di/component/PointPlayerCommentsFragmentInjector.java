/*
 * Declares one void inject method that accepts a PointPlayerCommentsFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.PointPlayerCommentsFragment;

public interface PointPlayerCommentsFragmentInjector {
    void inject(PointPlayerCommentsFragment activity);
}
