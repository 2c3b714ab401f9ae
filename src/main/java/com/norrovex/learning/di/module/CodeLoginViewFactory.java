/*
 * Dagger factory that returns the LoginView stored in a CodeLoginModule.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeLoginViewFactory implements Factory {
  private final CodeLoginModule module;

  public CodeLoginViewFactory(CodeLoginModule module) {
    this.module = module;
  }

  public LoginContract.LoginView provideView() {
    // The same view comes back on every call; a null view set at construction makes this throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginView> create(CodeLoginModule module) {
    return new CodeLoginViewFactory(module);
  }

  @Override
  public Object get() {
    return provideView();
  }
}
