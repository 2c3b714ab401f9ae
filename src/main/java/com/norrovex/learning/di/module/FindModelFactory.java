/*
 * Supplies FindContract.FavoriteModel for injection. It takes a FindModel from modelProvider and
 * returns it through FindModule.provideModel as that interface, rejecting null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FindContract;
import com.norrovex.learning.mvp.model.FindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindModelFactory implements Factory {
  private final FindModule module;

  private final Provider<FindModel> modelProvider;

  public FindModelFactory(FindModule module, Provider<FindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<FindContract.FavoriteModel> create(FindModule module,
      Provider<FindModel> modelProvider) {
    return new FindModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FindModule#provideModel(FindModel)}.
   */
  public FindContract.FavoriteModel provideModel() {
    // modelProvider is queried on each call with no caching; a null FindModel throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
