/*
 * Supplies the view held by a LoginModule to the injector, with get delegating to provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory {
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<UserLoginContract.View2> create(LoginModule module) {
    return new LoginViewFactory(module);
  }

  /** Proxies {@link LoginModule#getView()}. */
  public UserLoginContract.View2 provideView() {
    // The view is whatever the module received in its constructor, so a module built with null
    // makes this throw instead of returning null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
