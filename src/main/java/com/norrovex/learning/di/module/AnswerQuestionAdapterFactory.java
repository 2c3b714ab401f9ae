/*
 * Builds an AnswerQuestionAdapter on each get() by taking a list of CourseRecommendedEntity from
 * the injected provider, passing it to TeacherAnswerModule.provideAnswerAdapter and rejecting a
 * null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.AnswerQuestionAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerQuestionAdapterFactory implements Factory<AnswerQuestionAdapter> {
  private final TeacherAnswerModule module;

  /**
   * This provider is asked again on every get(), so whether successive adapters share one list
   * depends on the provider passed in.
   */
  private final Provider<List<CourseRecommendedEntity>> listProvider;

  public AnswerQuestionAdapterFactory(
      TeacherAnswerModule module,
      Provider<List<CourseRecommendedEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public AnswerQuestionAdapter get() {
    // The module builds a new adapter per call, so each get() returns a distinct instance;
    // checkNotNull throws a NullPointerException with this message if the module ever returns
    // null.
    return Preconditions.checkNotNull(
        module.provideAnswerAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnswerQuestionAdapter> create(
      TeacherAnswerModule module,
      Provider<List<CourseRecommendedEntity>> listProvider) {
    return new AnswerQuestionAdapterFactory(module, listProvider);
  }
}
