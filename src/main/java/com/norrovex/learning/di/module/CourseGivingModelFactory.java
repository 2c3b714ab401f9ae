/*
 * Supplies the GivingUserContract.GivingUserModel for injection. It takes a CourseGivingModel from
 * modelProvider and passes it through CourseGivingModule.provideModel, which returns it unchanged
 * as the interface type.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.GivingUserContract;
import com.norrovex.learning.mvp.model.CourseGivingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseGivingModelFactory implements Factory {
  private final CourseGivingModule module;

  private final Provider<CourseGivingModel> modelProvider;

  public CourseGivingModelFactory(CourseGivingModule module,
      Provider<CourseGivingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<GivingUserContract.GivingUserModel> create(CourseGivingModule module,
      Provider<CourseGivingModel> modelProvider) {
    return new CourseGivingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CourseGivingModule#provideModel(CourseGivingModel)}.
   */
  public GivingUserContract.GivingUserModel provideModel() {
    // Because provideModel returns its argument, a null here means modelProvider yielded null;
    // checkNotNull then throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
