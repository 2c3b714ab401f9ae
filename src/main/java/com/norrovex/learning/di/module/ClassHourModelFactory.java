/*
 * Dagger factory for the home class-hour model. Each get takes a ClassHourModel from the given
 * provider and returns the module's result, which is that model typed as HomeClassHourModel.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HomeClassHourContract;
import com.norrovex.learning.mvp.model.ClassHourModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassHourModelFactory implements Factory {
  private final ClassHourModule module;

  private final Provider<ClassHourModel> modelProvider;

  public ClassHourModelFactory(ClassHourModule module,
      Provider<ClassHourModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public HomeClassHourContract.HomeClassHourModel provideModel() {
    // Nothing is held between calls, so instance sharing depends on the provider passed in. A null
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeClassHourContract.HomeClassHourModel> create(ClassHourModule module,
      Provider<ClassHourModel> modelProvider) {
    return new ClassHourModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provideModel();
  }
}
