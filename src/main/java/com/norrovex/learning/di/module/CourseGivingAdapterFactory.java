/*
 * Builds a GivingUserAdapter for injection. It takes a list of GivingUserEntity from listProvider
 * and passes it to CourseGivingModule.provideAdapter, which wraps it in a new adapter; a null
 * result is rejected.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.GivingUserEntity;
import com.norrovex.learning.mvp.ui.adapter.GivingUserAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CourseGivingAdapterFactory implements Factory {
  private final CourseGivingModule module;

  private final Provider<List<GivingUserEntity>> listProvider;

  public CourseGivingAdapterFactory(CourseGivingModule module,
      Provider<List<GivingUserEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public Object get() {
    return provideAdapter();
  }

  public static Factory<GivingUserAdapter> create(CourseGivingModule module,
      Provider<List<GivingUserEntity>> listProvider) {
    return new CourseGivingAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link CourseGivingModule#provideAdapter(List)}.
   */
  public GivingUserAdapter provideAdapter() {
    // Each call fetches a list from listProvider and builds a new adapter around it, so two calls
    // give two adapters; whether they share a list depends on what listProvider returns.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
