/*
 * Declares one void inject method that accepts an UploadPasswordActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.UploadPasswordActivity;

public interface UploadPasswordActivityInjector {
    void inject(UploadPasswordActivity uploadPasswordActivity);
}
