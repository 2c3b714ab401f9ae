/*
 * Supplies a FeedbackContract.Model to the injector: provideModel takes a LookMorePintuanModel
 * from the provider and returns it through LookMorePintuanModule.provideModel. get forwards to
 * provideModel, and a null result is rejected.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FeedbackContract;
import com.norrovex.learning.mvp.model.LookMorePintuanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LookMorePintuanModelFactory implements Factory {
  private final LookMorePintuanModule module;

  /**
   * Called on each provideModel call, so whether one LookMorePintuanModel is reused or a new one
   * is made depends on this provider's scope.
   */
  private final Provider<LookMorePintuanModel> modelProvider;

  public LookMorePintuanModelFactory(
      LookMorePintuanModule module, Provider<LookMorePintuanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<FeedbackContract.Model> create(
      LookMorePintuanModule module, Provider<LookMorePintuanModel> modelProvider) {
    return new LookMorePintuanModelFactory(module, modelProvider);
  }

  /** Proxies {@link LookMorePintuanModule#provideModel(LookMorePintuanModel)}. */
  public FeedbackContract.Model provideModel() {
    // Throws with this message rather than returning null if the module produces null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
