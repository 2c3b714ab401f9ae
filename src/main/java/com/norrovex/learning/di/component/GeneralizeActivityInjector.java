/*
 * Declares one void inject method that accepts a GeneralizeActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.GeneralizeActivity;

public interface GeneralizeActivityInjector {

    void inject(GeneralizeActivity activity);
}
