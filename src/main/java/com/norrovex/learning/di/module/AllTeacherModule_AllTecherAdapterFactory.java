/*
 * Each call to provide or get fetches the list from providerProvider first and only then calls
 * provideAdapter, so a list provider that throws stops the build before the module is reached. A
 * null adapter from the module throws NullPointerException. Passing
 * AllTeacherModule_AllTeacherListFactory.create(module) as providerProvider gives the adapter the
 * module's own list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;
import com.norrovex.learning.mvp.ui.adapter.AllTecherAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the teacher-list adapter through AllTeacherModule from the list the provider supplies. Nothing
 * is kept between calls.
 */
public final class AllTeacherModule_AllTecherAdapterFactory implements Factory {
  private final AllTeacherModule module;

  private final Provider<List<AllTeacherEntity>> providerProvider;

  public AllTeacherModule_AllTecherAdapterFactory(
      AllTeacherModule module, Provider<List<AllTeacherEntity>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public AllTecherAdapter provide() {
    return Preconditions.checkNotNull(
        module.provideAdapter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllTecherAdapter> create(
      AllTeacherModule module, Provider<List<AllTeacherEntity>> providerProvider) {
    return new AllTeacherModule_AllTecherAdapterFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
