/*
 * Declares the injection entry point that supplies an AboutActivity's dependencies.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.AboutActivity;

public interface AboutActivityComponent {
    void inject(AboutActivity activity);
}
