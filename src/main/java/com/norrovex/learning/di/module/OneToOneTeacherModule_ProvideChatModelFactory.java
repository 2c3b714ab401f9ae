/*
 * Produces a NoticeContract.Model by fetching a OneToOneTeacherModel from modelProvider and
 * letting module.bindModel return it as the contract type. Control flows get() → provideModel() →
 * provider → module, and no instance is kept between calls.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.NoticeContract;
import com.norrovex.learning.mvp.model.OneToOneTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OneToOneTeacherModule_ProvideChatModelFactory implements Factory<NoticeContract.Model> {
  private final OneToOneTeacherModule module;

  private final Provider<OneToOneTeacherModel> modelProvider;

  /**
   * The module and the provider are kept for the factory's lifetime. The static create method is a
   * thin wrapper over this constructor.
   */
  public OneToOneTeacherModule_ProvideChatModelFactory(OneToOneTeacherModule module, Provider<OneToOneTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeContract.Model get() {
    return provideModel();
  }

  public static Factory<NoticeContract.Model> create(OneToOneTeacherModule module, Provider<OneToOneTeacherModel> modelProvider) {
    return new OneToOneTeacherModule_ProvideChatModelFactory(module, modelProvider);
  }

  public NoticeContract.Model provideModel() {
    // A null from bindModel is rejected by Preconditions.checkNotNull with a NullPointerException
    // that carries this message.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
