/*
 * Supplies the GivingUserContract.GivingUserView held by CourseGivingModule for injection, failing
 * on null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.GivingUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseGivingViewFactory implements Factory {
  private final CourseGivingModule module;

  public CourseGivingViewFactory(CourseGivingModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<GivingUserContract.GivingUserView> create(CourseGivingModule module) {
    return new CourseGivingViewFactory(module);
  }

  /**
   * Proxies {@link CourseGivingModule#provideView()}.
   */
  public GivingUserContract.GivingUserView provideView() {
    // Returns the same view object the module was constructed with on every call; a module built
    // with null throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
