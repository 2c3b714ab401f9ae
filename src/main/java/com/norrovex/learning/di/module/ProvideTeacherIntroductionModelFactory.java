/*
 * Dagger factory for the EmptyModelC binding. Each get() takes a TeacherIntroductionModel from
 * modelProvider, and TeacherIntroductionModule.provideModel returns it unchanged as the contract
 * type. Sharing between calls is decided by the provider's scope alone.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.EmptyContractC;
import com.norrovex.learning.mvp.model.TeacherIntroductionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTeacherIntroductionModelFactory implements Factory<EmptyContractC.EmptyModelC> {
  private final TeacherIntroductionModule module;

  private final Provider<TeacherIntroductionModel> modelProvider;

  public ProvideTeacherIntroductionModelFactory(TeacherIntroductionModule module,
      Provider<TeacherIntroductionModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<EmptyContractC.EmptyModelC> create(TeacherIntroductionModule module,
      Provider<TeacherIntroductionModel> modelProvider) {  
    return new ProvideTeacherIntroductionModelFactory(module, modelProvider);
  }

  @Override
  public EmptyContractC.EmptyModelC get() {  
    // The provider is resolved before the module call. A null model passes straight through
    // provideModel and then triggers NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
