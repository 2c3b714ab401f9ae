/*
 * Exposes the QuestionContract.View2 that QuestionHomePageModule.provideQuestionHomePageView
 * returns as an injectable value, holding only the module.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionHomePageModule_QuestionHomePageViewFactory implements Factory<QuestionContract.View2> {
  private final QuestionHomePageModule module;

  public QuestionHomePageModule_QuestionHomePageViewFactory(QuestionHomePageModule module) {
    this.module = module;
  }

  @Override
  public QuestionContract.View2 get() {
    return provideQuestionHomePageViewContract();
  }

  public static Factory<QuestionContract.View2> create(QuestionHomePageModule module) {
    return new QuestionHomePageModule_QuestionHomePageViewFactory(module);
  }

  public QuestionContract.View2 provideQuestionHomePageViewContract() {
    // Each call queries the module again. If it yields null, injection stops with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideQuestionHomePageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
