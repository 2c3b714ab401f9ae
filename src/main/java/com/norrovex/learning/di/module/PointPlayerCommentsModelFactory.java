/*
 * Produces a CommentContract.Model by pulling a PointPlayerCommentsModel from modelProvider and
 * passing it through PointPlayerCommentsModule.bindModel(), which returns it unchanged. The
 * constructor and create() only store the module and provider. The work happens in provideModel()
 * each time get() is called, without caching.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CommentContract;
import com.norrovex.learning.mvp.model.PointPlayerCommentsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PointPlayerCommentsModelFactory implements Factory<CommentContract.Model> {
  private final PointPlayerCommentsModule module;

  private final Provider<PointPlayerCommentsModel> modelProvider;

  public PointPlayerCommentsModelFactory(PointPlayerCommentsModule module,
      Provider<PointPlayerCommentsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentContract.Model get() {
    return provideModel();
  }

  public static Factory<CommentContract.Model> create(PointPlayerCommentsModule module,
      Provider<PointPlayerCommentsModel> modelProvider) {
    return new PointPlayerCommentsModelFactory(module, modelProvider);
  }

  public CommentContract.Model provideModel() {
    // The provider is asked before bindModel runs, and a null model makes this throw a
    // NullPointerException.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
