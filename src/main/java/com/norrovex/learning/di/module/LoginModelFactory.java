/*
 * Supplies a UserLoginContract.Model to the injector: get calls provideModel, which takes a
 * LoginModel from the provider, passes it through LoginModule.provideModel and refuses a null
 * result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserLoginContract;
import com.norrovex.learning.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory {
  private final LoginModule module;

  /**
   * Queried again on every provideModel call, so whether callers share one LoginModel depends on
   * how this provider is scoped.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<UserLoginContract.Model> create(LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginModule#provideModel(LoginModel)}. */
  public UserLoginContract.Model provideModel() {
    // Throws with this message rather than handing null to the caller when the module yields null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
