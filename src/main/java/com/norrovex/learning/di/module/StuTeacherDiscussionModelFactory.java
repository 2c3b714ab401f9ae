/*
 * Supplies the HistoryMessageContract.HistoryMessageModel side for StuTeacherDiscussionModule. It
 * reads a StuTeacherDiscussionFragmentModel from the provider and passes it through the module's
 * provideModel, which returns it unchanged. No value is kept between calls, so each provide() or
 * get() reads the provider again, and StuTeacherDiscussionViewFactory supplies the matching view
 * from the same module.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HistoryMessageContract.HistoryMessageModel;
import com.norrovex.learning.mvp.model.StuTeacherDiscussionFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StuTeacherDiscussionModelFactory implements Factory {
  private final StuTeacherDiscussionModule module;

  private final Provider<StuTeacherDiscussionFragmentModel> providerProvider;

  public StuTeacherDiscussionModelFactory(
      StuTeacherDiscussionModule module,
      Provider<StuTeacherDiscussionFragmentModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public HistoryMessageModel provide() {
    // The module only passes the model through, so a null from the provider is what triggers this
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryMessageModel> create(
      StuTeacherDiscussionModule module,
      Provider<StuTeacherDiscussionFragmentModel> providerProvider) {
    return new StuTeacherDiscussionModelFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
