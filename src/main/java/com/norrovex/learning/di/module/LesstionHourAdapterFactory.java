/*
 * Dagger factory for the lesson-hour list adapter. On each get it reads a layout id and a list
 * from its two providers and has CourseDetailClassHourModule.provideAdapter build a new adapter
 * from them.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.LesstionHourEntity;
import com.norrovex.learning.mvp.ui.adapter.LesstionHourAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LesstionHourAdapterFactory implements Factory {
  private final CourseDetailClassHourModule module;

  private final Provider<Integer> layoutIdProvider;

  private final Provider<List<LesstionHourEntity>> listProvider;

  public LesstionHourAdapterFactory(CourseDetailClassHourModule module,
      Provider<Integer> layoutIdProvider, Provider<List<LesstionHourEntity>> listProvider) {
    this.module = module;
    this.layoutIdProvider = layoutIdProvider;
    this.listProvider = listProvider;
  }

  public LesstionHourAdapter provideAdapter() {
    // The Integer from layoutIdProvider is unboxed into provideAdapter's int parameter, so a null
    // id throws NullPointerException before the module runs. Each call builds a new adapter, with
    // whatever list the list provider returns at that moment.
    return Preconditions.checkNotNull(module.provideAdapter(layoutIdProvider.get(), listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Both providers are captured here and read only when get runs.
  public static Factory<LesstionHourAdapter> create(CourseDetailClassHourModule module,
      Provider<Integer> layoutIdProvider, Provider<List<LesstionHourEntity>> listProvider) {
    return new LesstionHourAdapterFactory(module, layoutIdProvider, listProvider);
  }

  @Override
  public Object get() {
    return provideAdapter();
  }
}
