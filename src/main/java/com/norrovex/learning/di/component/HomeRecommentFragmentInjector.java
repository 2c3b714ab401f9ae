/*
 * Declares one void inject method that accepts a HomeRecommentFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.HomeRecommentFragment;

public interface HomeRecommentFragmentInjector {
    void inject(HomeRecommentFragment homeRecommentFragment);
}
