/*
 * Supplies StubContract.Model by passing the AboutModel from modelProvider to
 * AboutModule.provideModel on each get(), caching nothing. A null result throws
 * NullPointerException with the shown message. get() returns Object because the class implements
 * the raw Factory type, while create hands callers a Factory<StubContract.Model>.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StubContract;
import com.norrovex.learning.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideModelFactory implements Factory {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutModule_ProvideModelFactory(AboutModule module, Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public static Factory<StubContract.Model> create(AboutModule module,
      Provider<AboutModel> modelProvider) {
    return new AboutModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AboutModule#provideModel(AboutModel)}.
   */
  public StubContract.Model providePresenter() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
