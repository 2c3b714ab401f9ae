/*
 * Dagger factory for the lesson-hour model. Each get draws a CourseDetailClassHourModel from the
 * given provider, then passes it through CourseDetailClassHourModule.provideModel, which returns
 * the same object typed as LessonHourModel.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LessonHourContract;
import com.norrovex.learning.mvp.model.CourseDetailClassHourModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDetailClassHourModelFactory implements Factory {
  private final CourseDetailClassHourModule module;

  private final Provider<CourseDetailClassHourModel> modelProvider;

  public CourseDetailClassHourModelFactory(CourseDetailClassHourModule module,
      Provider<CourseDetailClassHourModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public LessonHourContract.LessonHourModel provideModel() {
    // The provider is consulted on every call and nothing is stored here, so two calls yield one
    // model only if the provider reuses it. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LessonHourContract.LessonHourModel> create(
      CourseDetailClassHourModule module,
      Provider<CourseDetailClassHourModel> modelProvider) {
    return new CourseDetailClassHourModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provideModel();
  }
}
