/*
 * Supplies CoursewareContract.UploadImageModel for injection. It takes a CoursewareModel from
 * modelProvider and returns it through CoursewareModule.provideModel as that interface, rejecting
 * null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CoursewareContract;
import com.norrovex.learning.mvp.model.CoursewareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursewareModelFactory implements Factory {
  private final CoursewareModule module;

  private final Provider<CoursewareModel> modelProvider;

  public CoursewareModelFactory(CoursewareModule module, Provider<CoursewareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<CoursewareContract.UploadImageModel> create(CoursewareModule module,
      Provider<CoursewareModel> modelProvider) {
    return new CoursewareModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CoursewareModule#provideModel(CoursewareModel)}.
   */
  public CoursewareContract.UploadImageModel provideModel() {
    // modelProvider is queried again on each call, so whether the CoursewareModel is new or shared
    // depends on that provider; provideModel adds nothing but the type change.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
