/*
 * Gives Dagger a RecomentRecyclerEntity list from RecommentModule. get() forwards to
 * provideRecomentList, which checks the module's result for null before returning it unchanged.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.RecomentRecyclerEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommentModule_RecomentListFactory implements Factory<List<RecomentRecyclerEntity>> {
  /**
   * Holds only the module. Since no list is kept here, edits made to one returned list stay out of
   * every later get().
   */
  private final RecommentModule module;

  public RecommentModule_RecomentListFactory(RecommentModule module) {
    this.module = module;
  }

  @Override
  public List<RecomentRecyclerEntity> get() {
    return provideRecomentList();
  }

  public static Factory<List<RecomentRecyclerEntity>> create(RecommentModule module) {
    return new RecommentModule_RecomentListFactory(module);
  }

  /**
   * provideRecomentList() builds a new empty ArrayList each time. Every get() therefore returns a
   * separate, empty, non-null list.
   */
  public List<RecomentRecyclerEntity> provideRecomentList() {
    // A null from the module would throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRecomentList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
