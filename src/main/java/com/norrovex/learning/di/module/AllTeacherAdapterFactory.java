package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;
import com.norrovex.learning.mvp.ui.adapter.AllTecherAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the teacher-list adapter through MvpModule from the list the provider supplies. Nothing
 * is kept between calls.
 */
public final class AllTeacherAdapterFactory implements Factory {
  private final MvpModule module;

  private final Provider<List<AllTeacherEntity>> providerProvider;

  public AllTeacherAdapterFactory(
      MvpModule module, Provider<List<AllTeacherEntity>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * The list provider is consulted on every call. A null adapter from the module throws
   * NullPointerException.
   */
  public AllTecherAdapter provide() {
    return Preconditions.checkNotNull(
        module.provideAdapter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllTecherAdapter> create(
      MvpModule module, Provider<List<AllTeacherEntity>> providerProvider) {
    return new AllTeacherAdapterFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
