/*
 * Builds a QuestionAdapter by fetching a List<QuestionHomePageEntity> from listProvider and
 * handing it to QuestionHomePageModule.provideQuestionAdapter. The list comes from another
 * binding, so the adapter is built over whatever that binding supplies.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.QuestionHomePageEntity;
import com.norrovex.learning.mvp.ui.adapter.QuestionAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionHomePageModule_QuestionAdapterFactory implements Factory<QuestionAdapter> {
  private final QuestionHomePageModule module;
  private final Provider<List<QuestionHomePageEntity>> listProvider;

  /**
   * Keeps the module and the list provider. The list itself is only requested when get() runs, not
   * at construction.
   */
  public QuestionHomePageModule_QuestionAdapterFactory(QuestionHomePageModule module,
      Provider<List<QuestionHomePageEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public QuestionAdapter get() {
    return provideQuestionAdapter();
  }

  public static Factory<QuestionAdapter> create(QuestionHomePageModule module,
      Provider<List<QuestionHomePageEntity>> listProvider) {
    return new QuestionHomePageModule_QuestionAdapterFactory(module, listProvider);
  }

  public QuestionAdapter provideQuestionAdapter() {
    // The list is obtained first, then the module builds the adapter from it. A null adapter
    // throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideQuestionAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
