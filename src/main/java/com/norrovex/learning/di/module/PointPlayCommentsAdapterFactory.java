/*
 * Builds a PointPlayCommentsAdapter by fetching a comment list from listProvider and handing it to
 * PointPlayerCommentsModule.createAdapter(), which wraps it in a new adapter. Each get() goes
 * through provideAdapter(), so every call makes a new adapter and asks the provider for a list
 * again.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.learning.mvp.ui.adapter.PointPlayCommentsAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PointPlayCommentsAdapterFactory implements Factory<PointPlayCommentsAdapter> {
  private final PointPlayerCommentsModule module;

  private final Provider<List<PointPlayCommentsEntity>> listProvider;

  public PointPlayCommentsAdapterFactory(PointPlayerCommentsModule module,
      Provider<List<PointPlayCommentsEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PointPlayCommentsAdapter get() {
    return provideAdapter();
  }

  public static Factory<PointPlayCommentsAdapter> create(PointPlayerCommentsModule module,
      Provider<List<PointPlayCommentsEntity>> listProvider) {
    return new PointPlayCommentsAdapterFactory(module, listProvider);
  }

  public PointPlayCommentsAdapter provideAdapter() {
    // When listProvider is a PointPlayCommentsListFactory, each call receives a new empty
    // ArrayList.
    return Preconditions.checkNotNull(module.createAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
