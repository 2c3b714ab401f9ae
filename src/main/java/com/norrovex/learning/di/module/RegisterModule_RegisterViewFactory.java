/*
 * Gives Dagger the AgreementContract.View that RegisterModule.provideRegisterView returns. It
 * needs only the module, since that method takes no arguments.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AgreementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_RegisterViewFactory implements Factory<AgreementContract.View> {
  private final RegisterModule module;

  public RegisterModule_RegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public AgreementContract.View get() {
    return provideRegisterViewContract();
  }

  public static Factory<AgreementContract.View> create(RegisterModule module) {
    return new RegisterModule_RegisterViewFactory(module);
  }

  public AgreementContract.View provideRegisterViewContract() {
    // The view is requested from the module on each call. A null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRegisterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
