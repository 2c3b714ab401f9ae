/*
 * Exposes the TakeLessonsModel from the injected provider as a CourseTagContract.CourseTagModel
 * through TakeLessonsModule.provideContract, rejecting a null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseTagContract;
import com.norrovex.learning.mvp.model.TakeLessonsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeLessonsContractFactory implements Factory<CourseTagContract.CourseTagModel> {
  private final TakeLessonsModule module;

  /**
   * Whatever this provider returns is the object handed out, because the module passes the model
   * through unchanged.
   */
  private final Provider<TakeLessonsModel> modelProvider;

  public TakeLessonsContractFactory(
      TakeLessonsModule module, Provider<TakeLessonsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseTagContract.CourseTagModel get() {
    // A null model goes through the module unchanged, and checkNotNull then throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContract(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseTagContract.CourseTagModel> create(
      TakeLessonsModule module, Provider<TakeLessonsModel> modelProvider) {
    return new TakeLessonsContractFactory(module, modelProvider);
  }
}
