/*
 * Exposes CourseDetailClassHourModule.provideLayoutId as a factory of Integer.
 */
package com.norrovex.learning.di.module;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassHourLayoutIdFactory implements Factory {
  private final CourseDetailClassHourModule module;

  public ClassHourLayoutIdFactory(CourseDetailClassHourModule module) {
    this.module = module;
  }

  // The int is autoboxed on each call; unlike the sibling factories there is no null check, since
  // a primitive result can never be null.
  public Integer provideLayoutId() {
    return module.provideLayoutId();
  }

  public static Factory<Integer> create(CourseDetailClassHourModule module) {
    return new ClassHourLayoutIdFactory(module);
  }

  @Override
  public Object get() {
    return provideLayoutId();
  }
}
