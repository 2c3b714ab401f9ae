/*
 * Supplies the QualityCourseContract.Model binding by fetching a QualityCourseModel from its
 * provider and passing it through the module's bindModel. Each get() repeats both steps. Whether
 * one model is reused across calls therefore depends on the provider, not on this class.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QualityCourseContract;
import com.norrovex.learning.mvp.model.QualityCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QualityCourseModelFactory implements Factory<QualityCourseContract.Model> {
  private final QualityCourseModule module;
  private final Provider<QualityCourseModel> modelProvider;

  public QualityCourseModelFactory(QualityCourseModule module,
      Provider<QualityCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QualityCourseContract.Model get() {
    return provideQualityCourseModel();
  }

  public static Factory<QualityCourseContract.Model> create(QualityCourseModule module,
      Provider<QualityCourseModel> modelProvider) {
    return new QualityCourseModelFactory(module, modelProvider);
  }

  public QualityCourseContract.Model provideQualityCourseModel() {
    // A null from bindModel becomes a NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
