/*
 * Supplies the ExamContract.View2 stored in a QuestionAnswerModule, re-reading it from the module
 * on every get().
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ExamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionAnswerViewFactory implements Factory<ExamContract.View2> {
  private final QuestionAnswerModule module;

  public QuestionAnswerViewFactory(QuestionAnswerModule module) {
    this.module = module;
  }

  @Override
  public ExamContract.View2 get() {
    return provideQuestionAnswerViewContract();
  }

  public static Factory<ExamContract.View2> create(QuestionAnswerModule module) {
    return new QuestionAnswerViewFactory(module);
  }

  public ExamContract.View2 provideQuestionAnswerViewContract() {
    // The view is whatever was passed to the module's constructor. If that was null, this call
    // throws NullPointerException, not the construction.
    return Preconditions.checkNotNull(module.provideQuestionAnswerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
