/*
 * Dagger factory for the LiveModel binding. get() pulls a TeacherLiveModel from modelProvider and
 * returns it through TeacherLiveModule.provideModel, which does no conversion beyond the type.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LiveContract;
import com.norrovex.learning.mvp.model.TeacherLiveModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTeacherLiveModelFactory implements Factory<LiveContract.LiveModel> {
  private final TeacherLiveModule module;

  private final Provider<TeacherLiveModel> modelProvider;

  public ProvideTeacherLiveModelFactory(TeacherLiveModule module,
      Provider<TeacherLiveModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<LiveContract.LiveModel> create(TeacherLiveModule module,
      Provider<TeacherLiveModel> modelProvider) {  
    return new ProvideTeacherLiveModelFactory(module, modelProvider);
  }

  @Override
  public LiveContract.LiveModel get() {  
    // A null from modelProvider reaches this check unchanged and throws NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
