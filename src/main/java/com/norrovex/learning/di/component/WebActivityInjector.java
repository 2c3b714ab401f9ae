/*
 * Declares the method that injects members into a WebActivity.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.WebActivity;

public interface WebActivityInjector {
    void inject(WebActivity webActivity);
}
