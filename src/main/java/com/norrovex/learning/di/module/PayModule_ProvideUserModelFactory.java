/*
 * Supplies an ExceptionalPayContract.Model: get() delegates to provideModel(), which takes a
 * PayModel from modelProvider and passes it to PayModule.bindModel. The factory holds no result,
 * so each request repeats this chain.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ExceptionalPayContract;
import com.norrovex.learning.mvp.model.PayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PayModule_ProvideUserModelFactory implements Factory<ExceptionalPayContract.Model> {
  private final PayModule module;

  private final Provider<PayModel> modelProvider;

  public PayModule_ProvideUserModelFactory(PayModule module, Provider<PayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExceptionalPayContract.Model get() {
    return provideModel();
  }

  public static Factory<ExceptionalPayContract.Model> create(PayModule module, Provider<PayModel> modelProvider) {
    return new PayModule_ProvideUserModelFactory(module, modelProvider);
  }

  public ExceptionalPayContract.Model provideModel() {
    // The provider runs first, then the module. A null return from bindModel triggers a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
