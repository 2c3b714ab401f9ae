package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionContract2;
import com.norrovex.learning.mvp.model.TeacherAnswerModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes TeacherAnswerModel as QuestionContract2.QuestionModel2 through TeacherAnswerModule.
 */
public final class TeacherAnswerContractFactory implements Factory<QuestionContract2.QuestionModel2> {
  private final TeacherAnswerModule module;

  private final Provider<TeacherAnswerModel> modelProvider;

  public TeacherAnswerContractFactory(
      TeacherAnswerModule module, Provider<TeacherAnswerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * modelProvider is asked on every get(), so whether the model is shared depends on that
   * provider. A null throws NullPointerException.
   */
  @Override
  public QuestionContract2.QuestionModel2 get() {
    return Preconditions.checkNotNull(
        module.provideContract(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionContract2.QuestionModel2> create(
      TeacherAnswerModule module, Provider<TeacherAnswerModel> modelProvider) {
    return new TeacherAnswerContractFactory(module, modelProvider);
  }
}
