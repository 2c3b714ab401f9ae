package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 该类的作用是生产View
 */
public final class QuestionDetailsModule_QuestionDetailsViewFactory implements Factory<QuestionDetailsContract.View> {
    private final QuestionDetailsModule module;

    public QuestionDetailsModule_QuestionDetailsViewFactory(QuestionDetailsModule module) {
        this.module = module;
    }

    @Override
    public QuestionDetailsContract.View get() {
        return provideQuestionDetailsViewContract();
    }

    public static Factory<QuestionDetailsContract.View> create(QuestionDetailsModule module) {
        return new QuestionDetailsModule_QuestionDetailsViewFactory(module);
    }

    /**
     * Yields the view stored in QuestionDetailsModule when it was built, the same instance on
     * every call. If the module was built with null, this throws NullPointerException.
     */
    public QuestionDetailsContract.View provideQuestionDetailsViewContract() {
        return Preconditions.checkNotNull(module.provideQuestionDetailsView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
