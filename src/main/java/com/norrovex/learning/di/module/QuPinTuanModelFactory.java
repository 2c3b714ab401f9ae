/*
 * Produces a SeriesPayContract.Model by fetching a QuPinTuanModel from modelProvider and passing
 * it through QuPinTuanModule.bindModel(), which returns it as is. get() and create() both lead to
 * provideModel(). The factory keeps no instance, so reuse depends on the provider, and a null
 * result throws a NullPointerException with the shown message.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SeriesPayContract;
import com.norrovex.learning.mvp.model.QuPinTuanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuPinTuanModelFactory implements Factory<SeriesPayContract.Model> {
  private final QuPinTuanModule module;

  private final Provider<QuPinTuanModel> modelProvider;

  public QuPinTuanModelFactory(QuPinTuanModule module, Provider<QuPinTuanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeriesPayContract.Model get() {
    return provideModel();
  }

  public static Factory<SeriesPayContract.Model> create(QuPinTuanModule module,
      Provider<QuPinTuanModel> modelProvider) {
    return new QuPinTuanModelFactory(module, modelProvider);
  }

  public SeriesPayContract.Model provideModel() {
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
