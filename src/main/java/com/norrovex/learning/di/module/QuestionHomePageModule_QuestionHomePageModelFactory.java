package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionHomePageContract;
import com.norrovex.learning.mvp.model.QuestionHomePageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionHomePageModule_QuestionHomePageModelFactory implements Factory<QuestionHomePageContract.Model> {
    private final QuestionHomePageModule module;
    private final Provider<QuestionHomePageModel> modelProvider;

    public QuestionHomePageModule_QuestionHomePageModelFactory(QuestionHomePageModule module,
            Provider<QuestionHomePageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Nothing is cached between calls.
     */
    @Override
    public QuestionHomePageContract.Model get() {
        return provideQuestionHomePageModel();
    }

    public static Factory<QuestionHomePageContract.Model> create(QuestionHomePageModule module,
            Provider<QuestionHomePageModel> modelProvider) {
        return new QuestionHomePageModule_QuestionHomePageModelFactory(module, modelProvider);
    }

    /**
     * Gets a QuestionHomePageModel from its provider each time and returns it unchanged as the
     * contract Model, since bindModel only passes it through. A null model throws
     * NullPointerException.
     */
    public QuestionHomePageContract.Model provideQuestionHomePageModel() {
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
