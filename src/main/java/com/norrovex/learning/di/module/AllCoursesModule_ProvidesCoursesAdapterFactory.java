/*
 * Builds an AllCoursesadapter on each get() by taking the class-hour list from listProvider and
 * passing it to AllCoursesModule.provideAllCoursesAdapter, with no caching of its own. A null
 * adapter from the module throws NullPointerException. The raw Factory makes get() return Object,
 * so create is the typed entry point.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.AllCoursesadapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AllCoursesModule_ProvidesCoursesAdapterFactory implements Factory {
  private final AllCoursesModule module;

  /**
   * Read once per adapter build; whether two adapters share one list depends only on what this
   * provider returns.
   */
  private final Provider<List<FindClassHourEntity.DataListBean>> listProvider;

  public AllCoursesModule_ProvidesCoursesAdapterFactory(
      AllCoursesModule module, Provider<List<FindClassHourEntity.DataListBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public Object get() {
    return provideAdapter();
  }

  public static Factory<AllCoursesadapter> create(
      AllCoursesModule module, Provider<List<FindClassHourEntity.DataListBean>> listProvider) {
    return new AllCoursesModule_ProvidesCoursesAdapterFactory(module, listProvider);
  }

  /** Proxies {@link AllCoursesModule#provideAllCoursesAdapter(List)}.*/
  public AllCoursesadapter provideAdapter() {
    return Preconditions.checkNotNull(module.provideAllCoursesAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
