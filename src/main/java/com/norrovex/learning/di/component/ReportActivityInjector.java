/*
 * Declares one void inject method that accepts a ReportActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.ReportActivity;

public interface ReportActivityInjector {

    void inject(ReportActivity reportActivity);
}
