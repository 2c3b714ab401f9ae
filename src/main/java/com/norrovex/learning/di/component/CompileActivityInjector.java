/*
 * Declares the method that injects members into a CompileActivity.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.CompileActivity;

public interface CompileActivityInjector {
    void inject(CompileActivity compileActivity);
}
