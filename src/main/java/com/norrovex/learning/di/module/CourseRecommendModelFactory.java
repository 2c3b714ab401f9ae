/*
 * Supplies the CourseRecommendContract.TakeLessonsModel2 for injection. It takes a
 * CourseRecommandModel from modelProvider and passes it through
 * CourseRecommendModule.provideModel, which returns it unchanged as that interface.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseRecommendContract;
import com.norrovex.learning.mvp.model.CourseRecommandModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseRecommendModelFactory implements Factory {
  private final CourseRecommendModule module;

  private final Provider<CourseRecommandModel> modelProvider;

  public CourseRecommendModelFactory(CourseRecommendModule module,
      Provider<CourseRecommandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<CourseRecommendContract.TakeLessonsModel2> create(CourseRecommendModule module,
      Provider<CourseRecommandModel> modelProvider) {
    return new CourseRecommendModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CourseRecommendModule#provideModel(CourseRecommandModel)}.
   */
  public CourseRecommendContract.TakeLessonsModel2 provideModel() {
    // modelProvider is asked on each call; since the module passes its argument straight back, a
    // null from modelProvider shows up here as NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
