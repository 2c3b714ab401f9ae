/*
 * Supplies the UserRegisterContract.View2 stored in a LoginWayModule to the injector; get simply
 * calls provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginWayViewFactory implements Factory {
  private final LoginWayModule module;

  public LoginWayViewFactory(LoginWayModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<UserRegisterContract.View2> create(LoginWayModule module) {
    return new LoginWayViewFactory(module);
  }

  /** Proxies {@link LoginWayModule#getView()}. */
  public UserRegisterContract.View2 provideView() {
    // The module returns its constructor argument as is, so a module created with a null view
    // makes this call throw.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
