/*
 * Supplies a UserProfileContract.Model. get takes a MineModel from the provider, passes it to the
 * module's provideModel, and returns it after a null check.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserProfileContract;
import com.norrovex.learning.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MineModuleModelFactory implements Factory {
  private final MineModule module;

  /**
   * Queried on each get; reuse of one MineModel rests on the provider's scope.
   */
  private final Provider<MineModel> modelProvider;

  public MineModuleModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<UserProfileContract.Model> create(MineModule module, Provider<MineModel> modelProvider) {
    return new MineModuleModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineModule#provideModel(MineModel)}. */
  public UserProfileContract.Model provideModel() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
