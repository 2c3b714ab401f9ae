/*
 * Gives Dagger the ScoreContract.View2 that QuestionDetailsModule.provideQuestionDetailsView
 * returns. get() forwards to provideQuestionDetailsViewContract, and the module is the only state
 * kept.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ScoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 该类的作用是生产View
 */
public final class QuestionDetailsModule_QuestionDetailsViewFactory implements Factory<ScoreContract.View2> {
    private final QuestionDetailsModule module;

    public QuestionDetailsModule_QuestionDetailsViewFactory(QuestionDetailsModule module) {
        this.module = module;
    }

    @Override
    public ScoreContract.View2 get() {
        return provideQuestionDetailsViewContract();
    }

    public static Factory<ScoreContract.View2> create(QuestionDetailsModule module) {
        return new QuestionDetailsModule_QuestionDetailsViewFactory(module);
    }

    public ScoreContract.View2 provideQuestionDetailsViewContract() {
        // The module is asked again on every request. A null view fails with a
        // NullPointerException whose text is this message.
        return Preconditions.checkNotNull(module.provideQuestionDetailsView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
