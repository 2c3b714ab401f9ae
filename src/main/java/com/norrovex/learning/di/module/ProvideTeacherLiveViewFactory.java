/*
 * Dagger factory for the LiveView binding. It returns the view given to the TeacherLiveModule
 * constructor.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTeacherLiveViewFactory implements Factory<LiveContract.LiveView> {
  private final TeacherLiveModule module;

  public ProvideTeacherLiveViewFactory(TeacherLiveModule module) {  
    this.module = module;
  }

  public static Factory<LiveContract.LiveView> create(TeacherLiveModule module) {  
    return new ProvideTeacherLiveViewFactory(module);
  }

  @Override
  public LiveContract.LiveView get() {  
    // A null stored view throws NullPointerException here, at the point of injection.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
