/*
 * Supplies a LiveRoomContract.LiveRoomModel for injection. It takes a CourseDetailsModel from
 * modelProvider, hands it to CourseDetailsModule.provideModel, and rejects a null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LiveRoomContract;
import com.norrovex.learning.mvp.model.CourseDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsPresenterFactory implements Factory {
  private final CourseDetailsModule module;

  private final Provider<CourseDetailsModel> modelProvider;

  public CourseDetailsPresenterFactory(CourseDetailsModule module,
      Provider<CourseDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    // get() and providePresenter() take the same path, and each call asks modelProvider again, so
    // nothing is cached here.
    return providePresenter();
  }

  /**
   * Static entry point that does the same as the constructor; the returned Factory is typed to the
   * model interface rather than to this class.
   */
  public static Factory<LiveRoomContract.LiveRoomModel> create(CourseDetailsModule module,
      Provider<CourseDetailsModel> modelProvider) {
    return new CourseDetailsPresenterFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CourseDetailsModule#provideModel(CourseDetailsModel)}.
   */
  public LiveRoomContract.LiveRoomModel providePresenter() {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null, so callers never receive null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
