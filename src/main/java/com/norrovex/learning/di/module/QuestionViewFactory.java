/*
 * Supplies the SubmitContract.View2 held by a QuestionModule, asking the module again on every
 * get().
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionViewFactory implements Factory<SubmitContract.View2> {
  private final QuestionModule module;

  public QuestionViewFactory(QuestionModule module) {
    this.module = module;
  }

  @Override
  public SubmitContract.View2 get() {
    return provideQuestionViewContract();
  }

  public static Factory<SubmitContract.View2> create(QuestionModule module) {
    return new QuestionViewFactory(module);
  }

  public SubmitContract.View2 provideQuestionViewContract() {
    // The value is the one passed to QuestionModule's constructor. A null there surfaces only
    // here, as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideQuestionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
