/*
 * Supplies a QuestionContract.Model by taking a QuestionHomePageModel from modelProvider and
 * letting QuestionHomePageModule.bindModel return it as the contract type. get() just forwards to
 * provideQuestionHomePageModel, and nothing is stored, so every injection point triggers a fresh
 * provider and module call.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionContract;
import com.norrovex.learning.mvp.model.QuestionHomePageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionHomePageModule_QuestionHomePageModelFactory implements Factory<QuestionContract.Model> {
    private final QuestionHomePageModule module;
    private final Provider<QuestionHomePageModel> modelProvider;

    /**
     * Both dependencies are kept as given. The static create method wraps this constructor without
     * adding behaviour.
     */
    public QuestionHomePageModule_QuestionHomePageModelFactory(QuestionHomePageModule module,
            Provider<QuestionHomePageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public QuestionContract.Model get() {
        return provideQuestionHomePageModel();
    }

    public static Factory<QuestionContract.Model> create(QuestionHomePageModule module,
            Provider<QuestionHomePageModel> modelProvider) {
        return new QuestionHomePageModule_QuestionHomePageModelFactory(module, modelProvider);
    }

    public QuestionContract.Model provideQuestionHomePageModel() {
        // The model is fetched before the module runs. A null from bindModel makes
        // Preconditions.checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
