/*
 * Declares the method that injects members into a CodeLoginActivity.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.CodeLoginActivity;

public interface CodeLoginActivityInjector {
    void inject(CodeLoginActivity codeLoginActivity);
}
