/*
 * Produces a MyCourseContract.Model by taking a PointPlayModel from modelProvider and passing it
 * through PointPlayModule.bindModel(), which returns it unchanged. get() and create() lead to
 * provideModel(). No instance is kept, so each get() reflects the provider's own reuse or
 * creation, and a null result throws a NullPointerException.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.MyCourseContract;
import com.norrovex.learning.mvp.model.PointPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PointPlayModelFactory implements Factory<MyCourseContract.Model> {
  private final PointPlayModule module;

  private final Provider<PointPlayModel> modelProvider;

  public PointPlayModelFactory(PointPlayModule module, Provider<PointPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCourseContract.Model get() {
    return provideModel();
  }

  public static Factory<MyCourseContract.Model> create(PointPlayModule module, Provider<PointPlayModel> modelProvider) {
    return new PointPlayModelFactory(module, modelProvider);
  }

  public MyCourseContract.Model provideModel() {
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
