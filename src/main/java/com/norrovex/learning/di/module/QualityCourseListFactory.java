/*
 * Supplies the List<Object> created by QualityCourseModule.createList to anything that injects
 * that list type.
 */
package com.norrovex.learning.di.module;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 优质课程列表
 */

public final class QualityCourseListFactory implements Factory<List<Object>> {
  private final QualityCourseModule module;

  public QualityCourseListFactory(QualityCourseModule module) {
    this.module = module;
  }

  @Override
  public List<Object> get() {
    return provideObjectList();
  }

  public static Factory<List<Object>> create(QualityCourseModule module) {
    return new QualityCourseListFactory(module);
  }

  public List<Object> provideObjectList() {
    // The module is asked on every call, so whether callers share one list depends on createList.
    // A null list throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
