/*
 * Supplies a LiveRoomContract.LiveRoomView for injection by reading it from
 * CourseDetailsModule.getView() and failing on null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LiveRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailsViewFactory implements Factory {
  private final CourseDetailsModule module;

  public CourseDetailsViewFactory(CourseDetailsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<LiveRoomContract.LiveRoomView> create(CourseDetailsModule module) {
    return new CourseDetailsViewFactory(module);
  }

  /**
   * Proxies {@link CourseDetailsModule#getView()}.
   */
  public LiveRoomContract.LiveRoomView provideView() {
    // Reads the module on every call, with no caching; a null view raises NullPointerException
    // here instead of reaching whatever depends on it.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
