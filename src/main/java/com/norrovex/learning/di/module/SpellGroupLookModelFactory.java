/*
 * Turns a SpellGroupLookModel from the provider into the GroupBuyContract.GroupBuyModel returned
 * by SpellGroupLookModule.provideModel. That module method returns its argument, so the result is
 * the provider's own instance, seen through the contract interface. Nothing is stored here, so
 * only the provider decides whether calls share an instance.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.GroupBuyContract.GroupBuyModel;
import com.norrovex.learning.mvp.model.SpellGroupLookModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SpellGroupLookModelFactory implements Factory {
  private final SpellGroupLookModule module;

  private final Provider<SpellGroupLookModel> providerProvider;

  public SpellGroupLookModelFactory(
      SpellGroupLookModule module, Provider<SpellGroupLookModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public GroupBuyModel provide() {
    // A null from the provider comes back unchanged from provideModel and so fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupBuyModel> create(
      SpellGroupLookModule module, Provider<SpellGroupLookModel> providerProvider) {
    return new SpellGroupLookModelFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
