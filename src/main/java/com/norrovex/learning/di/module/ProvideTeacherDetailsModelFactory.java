/*
 * Builds the TakeLessonsModel2 binding in two steps on each get(). First a TeacherDetailsModel is
 * fetched from modelProvider, then it is handed to the module's provideContract. Whether two calls
 * share one model depends only on how modelProvider is scoped, since nothing is stored here.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.TakeLessonsContract;
import com.norrovex.learning.mvp.model.TeacherDetailsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TakeLessonsModel2 by passing a TeacherDetailsModel from modelProvider through
 * TeacherDetailsModule.provideContract.
 */
public final class ProvideTeacherDetailsModelFactory implements Factory<TakeLessonsContract.TakeLessonsModel2> {
  private final TeacherDetailsModule module;

  /**
   * The provider is only asked inside get(), not in the constructor, so the model is not created
   * until the binding is actually requested.
   */
  private final Provider<TeacherDetailsModel> modelProvider;

  public ProvideTeacherDetailsModelFactory(TeacherDetailsModule module,
      Provider<TeacherDetailsModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<TakeLessonsContract.TakeLessonsModel2> create(TeacherDetailsModule module,
      Provider<TeacherDetailsModel> modelProvider) {  
    return new ProvideTeacherDetailsModelFactory(module, modelProvider);
  }

  @Override
  public TakeLessonsContract.TakeLessonsModel2 get() {  
    // The model is fetched before provideContract runs. A null result from provideContract raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
