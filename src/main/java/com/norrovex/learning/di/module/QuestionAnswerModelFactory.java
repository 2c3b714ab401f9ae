/*
 * Supplies ExamContract.Model by taking a QuestionAnswerModel from its provider and passing it to
 * QuestionAnswerModule.bindModel. That method returns the same object, so the result is the
 * provider's model seen through the contract type. Each get() asks the provider again, and nothing
 * is cached.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ExamContract;
import com.norrovex.learning.mvp.model.entity.QuestionAnswerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionAnswerModelFactory implements Factory<ExamContract.Model> {
    private final QuestionAnswerModule module;
    private final Provider<QuestionAnswerModel> modelProvider;

    public QuestionAnswerModelFactory(QuestionAnswerModule module,
            Provider<QuestionAnswerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ExamContract.Model get() {
        return provideQuestionAnswerModel();
    }

    public static Factory<ExamContract.Model> create(QuestionAnswerModule module,
            Provider<QuestionAnswerModel> modelProvider) {
        return new QuestionAnswerModelFactory(module, modelProvider);
    }

    public ExamContract.Model provideQuestionAnswerModel() {
        // bindModel returns its argument unchanged, so the null check fires only if the provider
        // itself yields null. In that case it throws NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
