/*
 * Declares one void inject method that accepts a MediaLibraryFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.MediaLibraryFragment;

public interface MediaLibraryFragmentInjector {

    void inject(MediaLibraryFragment mediaLibraryFragment);
}
