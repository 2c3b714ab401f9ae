/*
 * Supplies a ChangePasswordContract.Model. Each get fetches a MobileBindingNumberModel from the
 * provider, gives it to the module's provideModel, and returns the result once it passes a null
 * check.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChangePasswordContract;
import com.norrovex.learning.mvp.model.MobileBindingNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MobileBindingNumberModuleModelFactory implements Factory {
  private final MobileBindingNumberModule module;

  /**
   * Read on every get, so whether one MobileBindingNumberModel is shared depends on this
   * provider's scoping.
   */
  private final Provider<MobileBindingNumberModel> modelProvider;

  public MobileBindingNumberModuleModelFactory(
      MobileBindingNumberModule module, Provider<MobileBindingNumberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<ChangePasswordContract.Model> create(
      MobileBindingNumberModule module, Provider<MobileBindingNumberModel> modelProvider) {
    return new MobileBindingNumberModuleModelFactory(module, modelProvider);
  }

  /** Proxies {@link MobileBindingNumberModule#provideModel(MobileBindingNumberModel)}. */
  public ChangePasswordContract.Model provideModel() {
    // The provider is called first, then the module; a null return throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
