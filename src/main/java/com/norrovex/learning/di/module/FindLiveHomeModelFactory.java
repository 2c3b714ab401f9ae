/*
 * Supplies FindClassHourContract.FindClassHourModel for injection. It takes a FindLiveHomeModel
 * from modelProvider and returns it through FindLiveHomeModule.provideModel as that interface,
 * rejecting null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FindClassHourContract;
import com.norrovex.learning.mvp.model.FindLiveHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindLiveHomeModelFactory implements Factory {
  private final FindLiveHomeModule module;

  private final Provider<FindLiveHomeModel> modelProvider;

  public FindLiveHomeModelFactory(FindLiveHomeModule module,
      Provider<FindLiveHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<FindClassHourContract.FindClassHourModel> create(FindLiveHomeModule module,
      Provider<FindLiveHomeModel> modelProvider) {
    return new FindLiveHomeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FindLiveHomeModule#provideModel(FindLiveHomeModel)}.
   */
  public FindClassHourContract.FindClassHourModel provideModel() {
    // modelProvider is asked on each call; the module hands the same object back, so a null model
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
