/*
 * Exposes the TakeLessonsTabsModel from the injected provider as a
 * CourseTypeContract.CourseTypeModel through TakeLessonsTabsModule.provideContract, refusing null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseTypeContract;
import com.norrovex.learning.mvp.model.TakeLessonsTabsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeLessonsTabsContractFactory implements Factory<CourseTypeContract.CourseTypeModel> {
  private final TakeLessonsTabsModule module;

  /**
   * Whatever this provider returns is the object handed out, because the module passes the model
   * through unchanged; the provider is asked on every get().
   */
  private final Provider<TakeLessonsTabsModel> modelProvider;

  public TakeLessonsTabsContractFactory(
      TakeLessonsTabsModule module, Provider<TakeLessonsTabsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseTypeContract.CourseTypeModel get() {
    // If the provider yields null, the module returns it as is, and checkNotNull then throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContract(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseTypeContract.CourseTypeModel> create(
      TakeLessonsTabsModule module, Provider<TakeLessonsTabsModel> modelProvider) {
    return new TakeLessonsTabsContractFactory(module, modelProvider);
  }
}
