/*
 * Dagger factory for TeacherTypeAdapter. get() pulls a recommended-teacher list from listProvider
 * and passes it to TeacherTypeModule.provideTeacherTypeAdapter, which constructs a new adapter
 * around it.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;
import com.norrovex.learning.mvp.ui.adapter.TeacherTypeAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTeacherTypeAdapterFactory implements Factory<TeacherTypeAdapter> {
  private final TeacherTypeModule module;

  /**
   * If this is backed by an unscoped ProvideRecommendTeacherListFactory, each adapter gets its own
   * fresh empty list. A scoped provider would instead share one list among its users.
   */
  private final Provider<List<RecommendTeacherEntity>> listProvider;

  public ProvideTeacherTypeAdapterFactory(TeacherTypeModule module,
      Provider<List<RecommendTeacherEntity>> listProvider) {  
    this.module = module;
    this.listProvider = listProvider;
  }

  public static Factory<TeacherTypeAdapter> create(TeacherTypeModule module,
      Provider<List<RecommendTeacherEntity>> listProvider) {  
    return new ProvideTeacherTypeAdapterFactory(module, listProvider);
  }

  @Override
  public TeacherTypeAdapter get() {  
    // Each call builds a new adapter. For the shown module the null check cannot fail, because a
    // new object is always returned.
    return Preconditions.checkNotNull(module.provideTeacherTypeAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
