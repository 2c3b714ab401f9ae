/*
 * Supplies a PayContract.Model. get pulls a MoneyTopUpModel from the provider, passes it to the
 * module's provideModel, and returns the non-null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PayContract;
import com.norrovex.learning.mvp.model.MoneyTopUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoneyTopUpContractModelFactory implements Factory {
  private final MoneyTopUpModule module;

  /**
   * Consulted on each get rather than once at construction.
   */
  private final Provider<MoneyTopUpModel> modelProvider;

  public MoneyTopUpContractModelFactory(MoneyTopUpModule module, Provider<MoneyTopUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Static builder pairing one module with one model provider.
   */
  public static Factory<PayContract.Model> create(
      MoneyTopUpModule module, Provider<MoneyTopUpModel> modelProvider) {
    return new MoneyTopUpContractModelFactory(module, modelProvider);
  }

  /** Proxies {@link MoneyTopUpModule#provideModel(MoneyTopUpModel)}. */
  public PayContract.Model provideModel() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
