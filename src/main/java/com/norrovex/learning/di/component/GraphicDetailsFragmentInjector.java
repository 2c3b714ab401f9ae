/*
 * Declares one void inject method that accepts a GraphicDetailsFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.GraphicDetailsFragment;

public interface GraphicDetailsFragmentInjector {

    void inject(GraphicDetailsFragment fragment);
}
