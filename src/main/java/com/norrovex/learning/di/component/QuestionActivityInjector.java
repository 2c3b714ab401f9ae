/*
 * Declares one void inject method that accepts a QuestionActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.QuestionActivity;

public interface QuestionActivityInjector {
    void inject(QuestionActivity activity);
}
