/*
 * Gives Dagger a QuestionHomePageEntity list from QuestionHomePageModule. create wraps the module,
 * and get() forwards to provideQuestionList, which returns the module's list after a null check.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.QuestionHomePageEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionHomePageModule_QuestionListFactory implements Factory<List<QuestionHomePageEntity>> {
  /**
   * The module is the only state. No list is stored here, so items a caller adds to one list never
   * appear in a later get().
   */
  private final QuestionHomePageModule module;

  public QuestionHomePageModule_QuestionListFactory(QuestionHomePageModule module) {
    this.module = module;
  }

  @Override
  public List<QuestionHomePageEntity> get() {
    return provideQuestionList();
  }

  public static Factory<List<QuestionHomePageEntity>> create(QuestionHomePageModule module) {
    return new QuestionHomePageModule_QuestionListFactory(module);
  }

  /**
   * The module returns a new empty ArrayList on each call. Every get() therefore yields a separate
   * non-null list.
   */
  public List<QuestionHomePageEntity> provideQuestionList() {
    // A null would throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideQuestionList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
