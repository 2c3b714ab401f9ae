/*
 * Builds a FindClassHourAdapter for injection from two inputs: a list of
 * FindClassHourEntity.LessionBean and a layout id. Each comes from its own provider and is passed
 * to FindObjectModule.provideAdapter; a null result is rejected.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindClassHourAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FindClassHourAdapterFactory implements Factory {
  private final FindObjectModule module;

  private final Provider<List<FindClassHourEntity.LessionBean>> listProvider;

  /**
   * Yields a boxed Integer that is unboxed to int when passed to the module, so a null from this
   * provider would throw NullPointerException before the module runs.
   */
  private final Provider<Integer> layoutIdProvider;

  public FindClassHourAdapterFactory(FindObjectModule module,
      Provider<List<FindClassHourEntity.LessionBean>> listProvider,
      Provider<Integer> layoutIdProvider) {
    this.module = module;
    this.listProvider = listProvider;
    this.layoutIdProvider = layoutIdProvider;
  }

  @Override
  public Object get() {
    return provideAdapter();
  }

  public static Factory<FindClassHourAdapter> create(FindObjectModule module,
      Provider<List<FindClassHourEntity.LessionBean>> listProvider,
      Provider<Integer> layoutIdProvider) {
    return new FindClassHourAdapterFactory(module, listProvider, layoutIdProvider);
  }

  /**
   * Proxies {@link FindObjectModule#provideAdapter(List, int)}.
   */
  public FindClassHourAdapter provideAdapter() {
    // Arguments go to the module as (list, layoutId), and the module swaps them to (layoutId,
    // list) for the adapter constructor, so both orders must stay in step if either signature
    // changes.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get(), layoutIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
