/*
 * Declares one void inject method that accepts a QuestionDetailsActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.QuestionDetailsActivity;

public interface QuestionDetailsActivityInjector {
    void inject(QuestionDetailsActivity activity);
}
