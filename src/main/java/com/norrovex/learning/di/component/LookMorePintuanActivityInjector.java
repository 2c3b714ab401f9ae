/*
 * Declares one void inject method that accepts a LookMorePintuanActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.LookMorePintuanActivity;

public interface LookMorePintuanActivityInjector {
    void inject(LookMorePintuanActivity activity);
}
