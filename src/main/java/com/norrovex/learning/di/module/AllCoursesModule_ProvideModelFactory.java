/*
 * Adapts AllCoursesModule's model method into a Factory that Dagger can call. get delegates to
 * provideModel, which pulls an AllCoursesModel from modelProvider, hands it to the module and
 * returns the result typed as ClassHourContract.Model. The module and provider are fixed at
 * construction and shared by every call, and create builds the same object as the constructor.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ClassHourContract;
import com.norrovex.learning.mvp.model.AllCoursesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ClassHourContract.Model via AllCoursesModule.provideAllCoursesModel, fed by
 * modelProvider.
 */
public final class AllCoursesModule_ProvideModelFactory implements Factory<ClassHourContract.Model> {
  private final AllCoursesModule module;

  /**
   * Read only inside provideModel, so no AllCoursesModel is requested until get runs.
   */
  private final Provider<AllCoursesModel> modelProvider;

  public AllCoursesModule_ProvideModelFactory(AllCoursesModule module, Provider<AllCoursesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassHourContract.Model get() {
    return provideModel();
  }

  public static Factory<ClassHourContract.Model> create(AllCoursesModule module, Provider<AllCoursesModel> modelProvider) {
    return new AllCoursesModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Each call fetches a value from modelProvider again. A null result throws NullPointerException
   * instead of being returned.
   */
  public ClassHourContract.Model provideModel() {
    return Preconditions.checkNotNull(module.provideAllCoursesModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
