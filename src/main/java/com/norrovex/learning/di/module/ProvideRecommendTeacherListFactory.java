/*
 * Dagger factory for the recommended-teacher list. Each get() calls
 * TeacherTypeModule.provideRecommendTeacherList, which builds a new empty ArrayList, so every
 * request receives its own list object.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRecommendTeacherListFactory implements Factory<List<RecommendTeacherEntity>> {
  private final TeacherTypeModule module;

  public ProvideRecommendTeacherListFactory(TeacherTypeModule module) {  
    this.module = module;
  }

  public static Factory<List<RecommendTeacherEntity>> create(TeacherTypeModule module) {  
    return new ProvideRecommendTeacherListFactory(module);
  }

  @Override
  public List<RecommendTeacherEntity> get() {  
    // checkNotNull turns a null from the module into a NullPointerException. With the shown module
    // it cannot fire, because a new list is always returned.
    return Preconditions.checkNotNull(module.provideRecommendTeacherList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
