/*
 * Produces a TeacherAnswerContract.QuestionModel2 on each get() by taking a TeacherAnswerModel
 * from the injected provider and passing it to TeacherAnswerModule.provideContract, which returns
 * that same object; a null result is rejected.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.TeacherAnswerContract;
import com.norrovex.learning.mvp.model.TeacherAnswerModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes TeacherAnswerModel as TeacherAnswerContract.QuestionModel2 through TeacherAnswerModule.
 */
public final class TeacherAnswerContractFactory implements Factory<TeacherAnswerContract.QuestionModel2> {
  private final TeacherAnswerModule module;

  /**
   * This provider is asked on every get(), so whether callers share one model depends on the
   * provider passed in.
   */
  private final Provider<TeacherAnswerModel> modelProvider;

  public TeacherAnswerContractFactory(
      TeacherAnswerModule module, Provider<TeacherAnswerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherAnswerContract.QuestionModel2 get() {
    // A null model passes through the module unchanged, and checkNotNull then throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContract(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherAnswerContract.QuestionModel2> create(
      TeacherAnswerModule module, Provider<TeacherAnswerModel> modelProvider) {
    // create only calls the constructor, so the returned factory keeps no cached value.
    return new TeacherAnswerContractFactory(module, modelProvider);
  }
}
