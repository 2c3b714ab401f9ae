/*
 * Produces a SearchContract.Model by taking a PointPlayerPptModel from modelProvider and passing
 * it through PointPlayerPptModule.bindModel(), which returns it unchanged. The constructor and
 * create() only store their arguments. provideModel(), reached from get(), does the lookup on each
 * call with no caching, and a null result throws a NullPointerException.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SearchContract;
import com.norrovex.learning.mvp.model.PointPlayerPptModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PointPlayerPptModelFactory implements Factory<SearchContract.Model> {
  private final PointPlayerPptModule module;

  private final Provider<PointPlayerPptModel> modelProvider;

  public PointPlayerPptModelFactory(PointPlayerPptModule module, Provider<PointPlayerPptModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    return provideModel();
  }

  public static Factory<SearchContract.Model> create(PointPlayerPptModule module,
      Provider<PointPlayerPptModel> modelProvider) {
    return new PointPlayerPptModelFactory(module, modelProvider);
  }

  public SearchContract.Model provideModel() {
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
