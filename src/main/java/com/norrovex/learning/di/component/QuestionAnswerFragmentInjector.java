/*
 * Declares one void inject method that accepts a QuestionAnswerFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.QuestionAnswerFragment;

public interface QuestionAnswerFragmentInjector {

    void inject(QuestionAnswerFragment questionAnswerFragment);
}
