/*
 * Declares one void inject method that accepts an ExceptionalActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.ExceptionalActivity;

public interface ExceptionalActivityInjector {
    void inject(ExceptionalActivity activity);
}
