/*
 * Supplies RewardContract.RewardModel for injection. It takes an ExceptionalModel from
 * modelProvider and returns it through ExceptionalModule.provideModel as that interface, rejecting
 * null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RewardContract;
import com.norrovex.learning.mvp.model.ExceptionalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExceptionalModelFactory implements Factory {
  private final ExceptionalModule module;

  private final Provider<ExceptionalModel> modelProvider;

  public ExceptionalModelFactory(ExceptionalModule module,
      Provider<ExceptionalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<RewardContract.RewardModel> create(ExceptionalModule module,
      Provider<ExceptionalModel> modelProvider) {
    return new ExceptionalModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ExceptionalModule#provideModel(ExceptionalModel)}.
   */
  public RewardContract.RewardModel provideModel() {
    // Each call asks modelProvider again; because the module returns its argument, a null model
    // reaches checkNotNull and throws with the given message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
