/*
 * Dagger factory for the RecommendTeacherModel binding. Each get() fetches a TeacherTypeModel from
 * modelProvider and returns it through TeacherTypeModule.provideModel, which only retypes it to
 * the contract interface.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RecommendTeacherContract;
import com.norrovex.learning.mvp.model.TeacherTypeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTeacherTypeModelFactory implements Factory<RecommendTeacherContract.RecommendTeacherModel> {
  private final TeacherTypeModule module;

  private final Provider<TeacherTypeModel> modelProvider;

  public ProvideTeacherTypeModelFactory(TeacherTypeModule module,
      Provider<TeacherTypeModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<RecommendTeacherContract.RecommendTeacherModel> create(
      TeacherTypeModule module, Provider<TeacherTypeModel> modelProvider) {  
    return new ProvideTeacherTypeModelFactory(module, modelProvider);
  }

  @Override
  public RecommendTeacherContract.RecommendTeacherModel get() {  
    // The model is resolved first and passes through unchanged. A null from the provider therefore
    // surfaces here as NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
