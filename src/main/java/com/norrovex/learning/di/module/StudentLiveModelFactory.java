/*
 * Works with StudentLiveViewFactory to supply both sides of EmptyContractB from one
 * StudentLiveModule. Each provide() reads the provider once and keeps nothing, so whether two
 * calls share a StudentLiveModel depends only on that provider.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.EmptyContractB;
import com.norrovex.learning.mvp.model.StudentLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the StudentLiveModel from the provider as a EmptyContractB.EmptyModelB; the module only passes it
 * through.
 */
public final class StudentLiveModelFactory implements Factory {
  private final StudentLiveModule module;

  private final Provider<StudentLiveModel> providerProvider;

  public StudentLiveModelFactory(
      StudentLiveModule module, Provider<StudentLiveModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public EmptyContractB.EmptyModelB provide() {
    // Because the module returns its argument, this check fails exactly when the provider yields
    // null, raising NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory around the given module and provider, neither of which is used until
   * provide() or get() runs.
   */
  public static Factory<EmptyContractB.EmptyModelB> create(
      StudentLiveModule module, Provider<StudentLiveModel> providerProvider) {
    return new StudentLiveModelFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
