/*
 * Builds a FindLiveHomeAdapter for injection from a layout id and a list of
 * FindClassHourEntity.TeacherVoBean. Each comes from its own provider and is passed to
 * FindLiveHomeModule.provideAdapter; a null result is rejected.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindLiveHomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FindLiveHomeAdapterFactory implements Factory {
  private final FindLiveHomeModule module;

  /**
   * Unboxed to int at the module call, so a null Integer here throws NullPointerException.
   */
  private final Provider<Integer> layoutIdProvider;

  private final Provider<List<FindClassHourEntity.TeacherVoBean>> listProvider;

  public FindLiveHomeAdapterFactory(FindLiveHomeModule module,
      Provider<Integer> layoutIdProvider,
      Provider<List<FindClassHourEntity.TeacherVoBean>> listProvider) {
    this.module = module;
    this.layoutIdProvider = layoutIdProvider;
    this.listProvider = listProvider;
  }

  @Override
  public Object get() {
    return provideAdapter();
  }

  public static Factory<FindLiveHomeAdapter> create(FindLiveHomeModule module,
      Provider<Integer> layoutIdProvider,
      Provider<List<FindClassHourEntity.TeacherVoBean>> listProvider) {
    return new FindLiveHomeAdapterFactory(module, layoutIdProvider, listProvider);
  }

  /**
   * Proxies {@link FindLiveHomeModule#provideAdapter(int, List)}.
   */
  public FindLiveHomeAdapter provideAdapter() {
    // The layout id comes first, then the list, matching provideAdapter(int, List); the providers
    // are asked in that order on each call, and nothing is cached.
    return Preconditions.checkNotNull(module.provideAdapter(layoutIdProvider.get(), listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
