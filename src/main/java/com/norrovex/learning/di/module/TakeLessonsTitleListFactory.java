/*
 * Supplies a List of String by delegating to TakeLessonsModule.provideTitleList, with a null
 * result rejected.
 */
package com.norrovex.learning.di.module;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeLessonsTitleListFactory implements Factory<List<String>> {
  private final TakeLessonsModule module;

  public TakeLessonsTitleListFactory(TakeLessonsModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // The module returns a new empty ArrayList per call, so each get() gives a separate title
    // list.
    return Preconditions.checkNotNull(
        module.provideTitleList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<String>> create(TakeLessonsModule module) {
    return new TakeLessonsTitleListFactory(module);
  }
}
