/*
 * Dagger factory for the TakeLessonsView binding. It keeps only the module reference and defers to
 * it on each request.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.TakeLessonsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies whatever TakeLessonsView TeacherDetailsModule.getView returns.
 */
public final class ProvideTeacherDetailsViewFactory implements Factory<TakeLessonsContract.TakeLessonsView> {
  private final TeacherDetailsModule module;

  public ProvideTeacherDetailsViewFactory(TeacherDetailsModule module) {  
    this.module = module;
  }

  public static Factory<TakeLessonsContract.TakeLessonsView> create(TeacherDetailsModule module) {  
    return new ProvideTeacherDetailsViewFactory(module);
  }

  @Override
  public TakeLessonsContract.TakeLessonsView get() {  
    // A null view from the module throws NullPointerException here, so the module must hold a
    // usable view before anything injects this binding.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
