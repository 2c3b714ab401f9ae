/*
 * Builds the HistoryContract.Model binding: get() pulls a OneToOneStudentActivityModel from
 * modelProvider and passes it through module.bindModel. The factory keeps only the module and the
 * provider, so every request asks both of them again.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HistoryContract;
import com.norrovex.learning.mvp.model.OneToOneStudentActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OneToOneStudentActivityModule_ProvideChatModelFactory implements Factory<HistoryContract.Model> {
  private final OneToOneStudentActivityModule module;

  private final Provider<OneToOneStudentActivityModel> modelProvider;

  /**
   * Both arguments are stored as given. The static create method reaches the same constructor, so
   * either path yields an equivalent factory.
   */
  public OneToOneStudentActivityModule_ProvideChatModelFactory(OneToOneStudentActivityModule module, Provider<OneToOneStudentActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryContract.Model get() {
    return provideModel();
  }

  public static Factory<HistoryContract.Model> create(OneToOneStudentActivityModule module, Provider<OneToOneStudentActivityModel> modelProvider) {
    return new OneToOneStudentActivityModule_ProvideChatModelFactory(module, modelProvider);
  }

  public HistoryContract.Model provideModel() {
    // The provider is called before the module, so a failure while building the model surfaces
    // here. A null from bindModel becomes a NullPointerException with this message, so null is
    // never injected.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
