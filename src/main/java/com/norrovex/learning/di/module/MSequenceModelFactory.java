/*
 * Supplies an AboutContract.Model to the injector by taking an MSequenceModel from the provider
 * and returning it through MSequenceModule.provideModel. get forwards to provideModel, and a null
 * result is refused.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AboutContract;
import com.norrovex.learning.mvp.model.MSequenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MSequenceModelFactory implements Factory {
  private final MSequenceModule module;

  /**
   * Asked for a value on every provideModel call; repeated calls share one MSequenceModel only if
   * this provider is scoped that way.
   */
  private final Provider<MSequenceModel> modelProvider;

  public MSequenceModelFactory(MSequenceModule module, Provider<MSequenceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<AboutContract.Model> create(
      MSequenceModule module, Provider<MSequenceModel> modelProvider) {
    return new MSequenceModelFactory(module, modelProvider);
  }

  /** Proxies {@link MSequenceModule#provideModel(MSequenceModel)}. */
  public AboutContract.Model provideModel() {
    // Fails with this message if the module hands back null, so no null model reaches callers.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
