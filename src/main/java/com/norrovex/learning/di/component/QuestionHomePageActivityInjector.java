/*
 * Declares one void inject method that accepts a QuestionHomePageActivity instance, nothing else.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.QuestionHomePageActivity;

public interface QuestionHomePageActivityInjector {
    void inject(QuestionHomePageActivity questionHomePageActivity);
}
