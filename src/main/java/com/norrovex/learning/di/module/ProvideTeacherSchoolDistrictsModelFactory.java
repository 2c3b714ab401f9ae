/*
 * Dagger factory for the ReadStatusModel binding. Each get() asks modelProvider for a
 * TeacherSchoolDistrictsModel and returns it via TeacherSchoolDistrictsModule.provideModel, which
 * hands back its argument typed as the contract. This class keeps no instance of its own.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ReadStatusContract;
import com.norrovex.learning.mvp.model.TeacherSchoolDistrictsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTeacherSchoolDistrictsModelFactory implements Factory<ReadStatusContract.ReadStatusModel> {
  private final TeacherSchoolDistrictsModule module;

  /**
   * Only read inside get(). Its scope decides whether successive calls return one shared model or
   * new ones.
   */
  private final Provider<TeacherSchoolDistrictsModel> modelProvider;

  public ProvideTeacherSchoolDistrictsModelFactory(TeacherSchoolDistrictsModule module,
      Provider<TeacherSchoolDistrictsModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<ReadStatusContract.ReadStatusModel> create(TeacherSchoolDistrictsModule module,
      Provider<TeacherSchoolDistrictsModel> modelProvider) {  
    return new ProvideTeacherSchoolDistrictsModelFactory(module, modelProvider);
  }

  @Override
  public ReadStatusContract.ReadStatusModel get() {  
    // Since provideModel is a pass-through, only a null from modelProvider can make this throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
