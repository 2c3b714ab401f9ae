/*
 * Supplies SubmitContract.Model by taking a QuestionModel from its provider and running it through
 * QuestionModule.bindModel, which returns it unchanged. Each get() repeats this with no caching.
 * The static create method builds the same object as the constructor.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SubmitContract;
import com.norrovex.learning.mvp.model.QuestionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionModelFactory implements Factory<SubmitContract.Model> {
  private final QuestionModule module;
  private final Provider<QuestionModel> modelProvider;

  public QuestionModelFactory(QuestionModule module, Provider<QuestionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubmitContract.Model get() {
    return provideQuestionModel();
  }

  public static Factory<SubmitContract.Model> create(QuestionModule module,
      Provider<QuestionModel> modelProvider) {
    return new QuestionModelFactory(module, modelProvider);
  }

  public SubmitContract.Model provideQuestionModel() {
    // A null from the provider passes straight through bindModel and fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
