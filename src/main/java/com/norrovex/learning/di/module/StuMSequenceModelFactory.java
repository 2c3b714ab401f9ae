/*
 * Pairs with StuMSequenceViewFactory to supply the model and view sides of StuMSequenceContract
 * from one StuMSequenceModule. Each provide() call reads the provider once and holds no instance,
 * so the provider alone decides whether calls share a model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StuMSequenceContract;
import com.norrovex.learning.mvp.model.StuMSequenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the StuMSequenceModel from the provider as a StuMSequenceContract.Model; the module only passes it
 * through.
 */
public final class StuMSequenceModelFactory implements Factory {
  private final StuMSequenceModule module;

  private final Provider<StuMSequenceModel> providerProvider;

  public StuMSequenceModelFactory(
      StuMSequenceModule module, Provider<StuMSequenceModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public StuMSequenceContract.Model provide() {
    // Because provideModel returns its argument, this check in effect tests the provider's value:
    // a null StuMSequenceModel raises NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideModel(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory without the caller naming the class. Neither argument is used until
   * provide() runs.
   */
  public static Factory<StuMSequenceContract.Model> create(
      StuMSequenceModule module, Provider<StuMSequenceModel> providerProvider) {
    return new StuMSequenceModelFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
