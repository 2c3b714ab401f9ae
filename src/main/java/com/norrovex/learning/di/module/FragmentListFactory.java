/*
 * Supplies a List of Fragment by delegating to TakeLessonsModule.provideFragmentList, with a null
 * result rejected.
 */
package com.norrovex.learning.di.module;

import android.support.v4.app.Fragment;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentListFactory implements Factory<List<Fragment>> {
  private final TakeLessonsModule module;

  public FragmentListFactory(TakeLessonsModule module) {
    this.module = module;
  }

  @Override
  public List<Fragment> get() {
    // Each call gets a new empty ArrayList from the module, so callers never share a fragment list
    // through this factory.
    return Preconditions.checkNotNull(
        module.provideFragmentList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Fragment>> create(TakeLessonsModule module) {
    return new FragmentListFactory(module);
  }
}
