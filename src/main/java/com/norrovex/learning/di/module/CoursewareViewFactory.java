/*
 * Supplies the CoursewareContract.UploadImageView stored in CoursewareModule for injection,
 * failing on null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CoursewareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursewareViewFactory implements Factory {
  private final CoursewareModule module;

  public CoursewareViewFactory(CoursewareModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<CoursewareContract.UploadImageView> create(CoursewareModule module) {
    return new CoursewareViewFactory(module);
  }

  /**
   * Proxies {@link CoursewareModule#provideView()}.
   */
  public CoursewareContract.UploadImageView provideView() {
    // The same view object the module was constructed with is returned each time, and a null one
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
