/*
 * Declares one void inject method that accepts a HomeObjectTabFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.HomeObjectTabFragment;

public interface HomeObjectTabFragmentInjector {
    void inject(HomeObjectTabFragment homeObjectTabFragment);
}
