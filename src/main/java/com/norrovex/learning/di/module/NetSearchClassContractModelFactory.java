/*
 * Supplies a CollectionContract.Model. get calls provideModel, which takes a NetSearchClassModel
 * from the provider, passes it to the module's provideModel, and returns the result after a null
 * check.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CollectionContract;
import com.norrovex.learning.mvp.model.NetSearchClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetSearchClassContractModelFactory implements Factory {
  private final NetSearchClassModule module;

  /**
   * Read on every get, so whether one NetSearchClassModel is reused depends on how this provider
   * is scoped.
   */
  private final Provider<NetSearchClassModel> modelProvider;

  public NetSearchClassContractModelFactory(
      NetSearchClassModule module, Provider<NetSearchClassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<CollectionContract.Model> create(
      NetSearchClassModule module, Provider<NetSearchClassModel> modelProvider) {
    return new NetSearchClassContractModelFactory(module, modelProvider);
  }

  /** Proxies {@link NetSearchClassModule#provideModel(NetSearchClassModel)}. */
  public CollectionContract.Model provideModel() {
    // The provider runs before the module method; a null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
