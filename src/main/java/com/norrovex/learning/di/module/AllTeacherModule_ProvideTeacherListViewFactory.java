/*
 * Wraps AllTeacherModule.provideView as a typed Factory: create or the constructor binds one
 * module, and each get call asks that module for the TeacherListView and returns it after a null
 * check.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.TeacherListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TeacherListView from AllTeacherModule.provideView.
 */
public final class AllTeacherModule_ProvideTeacherListViewFactory implements Factory<TeacherListContract.TeacherListView> {
  /**
   * The only state; every get reads the view through it.
   */
  private final AllTeacherModule module;

  public AllTeacherModule_ProvideTeacherListViewFactory(AllTeacherModule module) {  
    this.module = module;
  }

  public static Factory<TeacherListContract.TeacherListView> create(AllTeacherModule module) {  
    return new AllTeacherModule_ProvideTeacherListViewFactory(module);
  }

  @Override
  public TeacherListContract.TeacherListView get() {  
    // A null view throws NullPointerException here and is never injected.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
