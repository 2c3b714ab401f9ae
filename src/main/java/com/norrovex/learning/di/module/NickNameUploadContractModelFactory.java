/*
 * Supplies a UserEditContract.Model to Dagger by taking a NickNameUploadModel from modelProvider
 * and passing it to module.provideModel. Nothing is cached, so each get() call repeats the whole
 * lookup.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserEditContract;
import com.norrovex.learning.mvp.model.NickNameUploadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NickNameUploadContractModelFactory implements Factory<UserEditContract.Model> {
  private final NickNameUploadModule module;

  private final Provider<NickNameUploadModel> modelProvider;

  public NickNameUploadContractModelFactory(NickNameUploadModule module, Provider<NickNameUploadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserEditContract.Model get() {
    return provideModel();
  }

  public static Factory<UserEditContract.Model> create(NickNameUploadModule module, Provider<NickNameUploadModel> modelProvider) {
    return new NickNameUploadContractModelFactory(module, modelProvider);
  }

  public UserEditContract.Model provideModel() {
    // The model is fetched from the provider before the module adapts it. If the module returns
    // null, Preconditions.checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
