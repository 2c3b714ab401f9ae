package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionViewFactory implements Factory<QuestionContract.View> {
  private final QuestionModule module;

  public QuestionViewFactory(QuestionModule module) {
    this.module = module;
  }

  @Override
  public QuestionContract.View get() {
    return provideQuestionViewContract();
  }

  public static Factory<QuestionContract.View> create(QuestionModule module) {
    return new QuestionViewFactory(module);
  }

  /**
   * Returns the view given to QuestionModule's constructor. If that view was null, every call
   * throws NullPointerException with the message below.
   */
  public QuestionContract.View provideQuestionViewContract() {
    return Preconditions.checkNotNull(module.provideQuestionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
