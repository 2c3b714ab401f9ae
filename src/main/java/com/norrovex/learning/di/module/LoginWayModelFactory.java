/*
 * Supplies a UserRegisterContract.Model to the injector by asking the provider for a LoginWayModel
 * and passing it through LoginWayModule.provideModel. get and provideModel give the same result,
 * and a null from the module is rejected.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserRegisterContract;
import com.norrovex.learning.mvp.model.LoginWayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginWayModelFactory implements Factory {
  private final LoginWayModule module;

  /**
   * Read once per provideModel call, so the scope of this provider decides whether repeated calls
   * return the same LoginWayModel.
   */
  private final Provider<LoginWayModel> modelProvider;

  public LoginWayModelFactory(LoginWayModule module, Provider<LoginWayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<UserRegisterContract.Model> create(
      LoginWayModule module, Provider<LoginWayModel> modelProvider) {
    return new LoginWayModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginWayModule#provideModel(LoginWayModel)}. */
  public UserRegisterContract.Model provideModel() {
    // Fails with this message if the module returns null, so callers never see a null model.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
