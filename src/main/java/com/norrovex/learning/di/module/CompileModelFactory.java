/*
 * Dagger factory for BlankModel. Each get pulls a CompileModel from the given provider and returns
 * the module's result, which is that model typed as the BlankModel contract.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.BlankContract;
import com.norrovex.learning.mvp.model.CompileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompileModelFactory implements Factory {
  private final CompileModule module;

  private final Provider<CompileModel> modelProvider;

  public CompileModelFactory(CompileModule module, Provider<CompileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public BlankContract.BlankModel provideModel() {
    // No instance is held, so sharing depends on the provider. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlankContract.BlankModel> create(CompileModule module,
      Provider<CompileModel> modelProvider) {
    return new CompileModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provideModel();
  }
}
