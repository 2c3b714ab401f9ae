/*
 * Dagger factory for the LiveModel contract. Each get pulls a CircleDetailsModel from the provider
 * it was given and returns the module's result, which is that same model typed as the contract.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CircleDetailsContract;
import com.norrovex.learning.mvp.model.CircleDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleDetailsModelFactory implements Factory {
  private final CircleDetailsModule module;

  private final Provider<CircleDetailsModel> modelProvider;

  public CircleDetailsModelFactory(CircleDetailsModule module,
      Provider<CircleDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public CircleDetailsContract.LiveModel provideModel() {
    // This class stores no instance, so how many models exist depends on the provider it was
    // given. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailsContract.LiveModel> create(CircleDetailsModule module,
      Provider<CircleDetailsModel> modelProvider) {
    return new CircleDetailsModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provideModel();
  }
}
