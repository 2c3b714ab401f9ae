package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.TeacherListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TeacherListView from MvpModule.provideView.
 */
public final class ProvideMvpViewFactory implements Factory<TeacherListContract.TeacherListView> {
  private final MvpModule module;

  public ProvideMvpViewFactory(MvpModule module) {  
    this.module = module;
  }

  public static Factory<TeacherListContract.TeacherListView> create(MvpModule module) {  
    return new ProvideMvpViewFactory(module);
  }

  @Override
  public TeacherListContract.TeacherListView get() {  
    // A null view throws NullPointerException here and is never injected.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
