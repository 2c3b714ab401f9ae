/*
 * Supplies a FavoriteContract.Model. Each get fetches a MySubscriptionModel from the provider,
 * hands it to the module's provideModel, and returns the checked result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FavoriteContract;
import com.norrovex.learning.mvp.model.MySubscriptionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MySubscriptionContractModelFactory implements Factory {
  private final MySubscriptionModule module;

  /**
   * Asked on every get, so one MySubscriptionModel is shared only if the provider itself returns
   * the same one.
   */
  private final Provider<MySubscriptionModel> modelProvider;

  public MySubscriptionContractModelFactory(
      MySubscriptionModule module, Provider<MySubscriptionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<FavoriteContract.Model> create(MySubscriptionModule module, Provider<MySubscriptionModel> modelProvider) {
    return new MySubscriptionContractModelFactory(module, modelProvider);
  }

  /** Proxies {@link MySubscriptionModule#provideModel(MySubscriptionModel)}. */
  public FavoriteContract.Model provideModel() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
