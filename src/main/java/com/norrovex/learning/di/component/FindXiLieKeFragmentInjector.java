/*
 * Declares one void inject method that accepts a FindXiLieKeFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.FindXiLieKeFragment;

public interface FindXiLieKeFragmentInjector {


    void inject(FindXiLieKeFragment findXiLieKeFragment);
}
