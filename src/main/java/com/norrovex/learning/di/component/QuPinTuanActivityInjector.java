/*
 * Declares one void inject method that accepts a QuPinTuanActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.QuPinTuanActivity;

public interface QuPinTuanActivityInjector {

    void inject(QuPinTuanActivity activity);
}
