/*
 * Dagger factory for LoginModel2. Each get draws a CodeLoginModel from the given provider and
 * returns what CodeLoginModule.provideModel gives back, which is that model typed as the contract.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LoginContract;
import com.norrovex.learning.mvp.model.CodeLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeLoginModelFactory implements Factory {
  private final CodeLoginModule module;

  private final Provider<CodeLoginModel> modelProvider;

  public CodeLoginModelFactory(CodeLoginModule module,
      Provider<CodeLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public LoginContract.LoginModel2 provideModel() {
    // This class keeps no instance, so the provider decides whether calls share one model. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginModel2> create(CodeLoginModule module,
      Provider<CodeLoginModel> modelProvider) {
    return new CodeLoginModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provideModel();
  }
}
