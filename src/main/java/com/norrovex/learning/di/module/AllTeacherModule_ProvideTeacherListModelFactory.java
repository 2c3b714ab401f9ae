/*
 * Turns an AllTeacherModel into the TeacherListContract.TeacherListModel interface through
 * AllTeacherModule.provideModel. Each get() pulls a model from modelProvider, passes it to the
 * module and throws NullPointerException if the module returns null, caching nothing. It
 * implements the typed Factory, so get() already returns TeacherListModel, and create wraps the
 * public constructor.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.TeacherListContract;
import com.norrovex.learning.mvp.model.AllTeacherModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllTeacherModule_ProvideTeacherListModelFactory implements Factory<TeacherListContract.TeacherListModel> {
  private final AllTeacherModule module;

  private final Provider<AllTeacherModel> modelProvider;

  public AllTeacherModule_ProvideTeacherListModelFactory(
      AllTeacherModule module, Provider<AllTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherListContract.TeacherListModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherListContract.TeacherListModel> create(
      AllTeacherModule module, Provider<AllTeacherModel> modelProvider) {
    return new AllTeacherModule_ProvideTeacherListModelFactory(module, modelProvider);
  }
}
