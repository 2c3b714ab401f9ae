/*
 * Takes a StuPPTModel from the provider and returns it as a StringListContract.StringListModel
 * through StuPPTModule.provideModel, which returns its argument unchanged. The factory keeps no
 * instance, so each call gets whatever the provider yields. A null model from the provider fails
 * the check with NullPointerException.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StringListContract.StringListModel;
import com.norrovex.learning.mvp.model.StuPPTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StuPPTModelFactory implements Factory {
  private final StuPPTModule module;

  private final Provider<StuPPTModel> providerProvider;

  public StuPPTModelFactory(StuPPTModule module, Provider<StuPPTModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public StringListModel provide() {
    return Preconditions.checkNotNull(
        module.provideModel(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringListModel> create(
      StuPPTModule module, Provider<StuPPTModel> providerProvider) {
    return new StuPPTModelFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
