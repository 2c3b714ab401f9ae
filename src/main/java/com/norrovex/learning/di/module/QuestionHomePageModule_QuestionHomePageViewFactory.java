package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionHomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionHomePageModule_QuestionHomePageViewFactory implements Factory<QuestionHomePageContract.View> {
  private final QuestionHomePageModule module;

  public QuestionHomePageModule_QuestionHomePageViewFactory(QuestionHomePageModule module) {
    this.module = module;
  }

  @Override
  public QuestionHomePageContract.View get() {
    return provideQuestionHomePageViewContract();
  }

  public static Factory<QuestionHomePageContract.View> create(QuestionHomePageModule module) {
    return new QuestionHomePageModule_QuestionHomePageViewFactory(module);
  }

  /**
   * Returns the view stored in QuestionHomePageModule. The module hands back its constructor
   * argument, so a null view there makes every call throw NullPointerException.
   */
  public QuestionHomePageContract.View provideQuestionHomePageViewContract() {
    return Preconditions.checkNotNull(module.provideQuestionHomePageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
