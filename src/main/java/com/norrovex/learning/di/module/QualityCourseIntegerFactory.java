/*
 * Exposes the Integer that QualityCourseModule.provideLayoutId returns as an injectable Integer
 * binding.
 */
package com.norrovex.learning.di.module;

import dagger.internal.Factory;

public final class QualityCourseIntegerFactory implements Factory<Integer> {
  private final QualityCourseModule module;

  public QualityCourseIntegerFactory(QualityCourseModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return providePageSize();
  }

  public static Factory<Integer> create(QualityCourseModule module) {
    return new QualityCourseIntegerFactory(module);
  }

  public Integer providePageSize() {
    // Unlike the other factories here, this value is not passed through
    // Preconditions.checkNotNull, so it reaches the caller exactly as the module gives it.
    return module.provideLayoutId();
  }
}
