/*
 * Builds the PptContract.Model binding by taking a PPTModel from modelProvider and passing it
 * through PptModule.bindModel. get() and provideModel() return the same thing, and no value is
 * stored between calls.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PptContract;
import com.norrovex.learning.mvp.model.PPTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PptModule_ProvidePPtModelFactory implements Factory<PptContract.Model> {
  private final PptModule module;

  private final Provider<PPTModel> modelProvider;

  public PptModule_ProvidePPtModelFactory(PptModule module, Provider<PPTModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PptContract.Model get() {
    return provideModel();
  }

  public static Factory<PptContract.Model> create(PptModule module, Provider<PPTModel> modelProvider) {
    return new PptModule_ProvidePPtModelFactory(module, modelProvider);
  }

  public PptContract.Model provideModel() {
    // The provider supplies the PPTModel before the module runs. If bindModel yields null,
    // Preconditions.checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
