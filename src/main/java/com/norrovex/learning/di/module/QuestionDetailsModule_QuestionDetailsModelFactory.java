/*
 * Produces a ScoreContract.Model: get() calls provideQuestionDetailsModel(), which takes a
 * QuestionDetailsModel from modelProvider and passes it to QuestionDetailsModule.bindModel. The
 * factory keeps only the module and the provider and stores no result, so each request walks the
 * same chain again.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ScoreContract;
import com.norrovex.learning.mvp.model.QuestionDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionDetailsModule_QuestionDetailsModelFactory implements Factory<ScoreContract.Model> {
    private final QuestionDetailsModule module;
    private final Provider<QuestionDetailsModel> modelProvider;

    /**
     * Arguments are stored unchanged. The static create method builds an identical factory through
     * this constructor.
     */
    public QuestionDetailsModule_QuestionDetailsModelFactory(QuestionDetailsModule module,
            Provider<QuestionDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ScoreContract.Model get() {
        return provideQuestionDetailsModel();
    }

    public static Factory<ScoreContract.Model> create(QuestionDetailsModule module,
            Provider<QuestionDetailsModel> modelProvider) {
        return new QuestionDetailsModule_QuestionDetailsModelFactory(module, modelProvider);
    }

    public ScoreContract.Model provideQuestionDetailsModel() {
        // The provider runs before the module, so its errors surface here first. A null from
        // bindModel raises a NullPointerException with this message rather than injecting null.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
