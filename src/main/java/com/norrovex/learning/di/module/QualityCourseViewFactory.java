/*
 * Hands out the View2 that the module returns from provideView, checking it for null on each
 * get().
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.QualityCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 优质课程view
 */

public final class QualityCourseViewFactory implements Factory<QualityCourseContract.View2> {
  private final QualityCourseModule module;

  public QualityCourseViewFactory(QualityCourseModule module) {
    this.module = module;
  }

  @Override
  public QualityCourseContract.View2 get() {
    return provideQualityCourseView();
  }

  public static Factory<QualityCourseContract.View2> create(QualityCourseModule module) {
    return new QualityCourseViewFactory(module);
  }

  public QualityCourseContract.View2 provideQualityCourseView() {
    // No copy or cache is made here. Each call asks the module again, and a null view throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
