/*
 * Dagger factory for the RecommendTeacherView binding. It returns the view given to the
 * TeacherTypeModule constructor.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RecommendTeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTeacherTypeViewFactory implements Factory<RecommendTeacherContract.RecommendTeacherView> {
  private final TeacherTypeModule module;

  public ProvideTeacherTypeViewFactory(TeacherTypeModule module) {  
    this.module = module;
  }

  public static Factory<RecommendTeacherContract.RecommendTeacherView> create(TeacherTypeModule module) {  
    return new ProvideTeacherTypeViewFactory(module);
  }

  @Override
  public RecommendTeacherContract.RecommendTeacherView get() {  
    // A module constructed with a null view makes this throw NullPointerException when the binding
    // is injected.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
