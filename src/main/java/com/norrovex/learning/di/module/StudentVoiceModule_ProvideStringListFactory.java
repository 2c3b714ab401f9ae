/*
 * Supplies a List of String by delegating to StudentVoiceModule.provideStringList, with a null
 * result rejected.
 */
package com.norrovex.learning.di.module;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentVoiceModule_ProvideStringListFactory implements Factory<List<String>> {
  private final StudentVoiceModule module;

  public StudentVoiceModule_ProvideStringListFactory(StudentVoiceModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // The module makes a new empty ArrayList per call, so callers of get() never receive the same
    // list twice.
    return Preconditions.checkNotNull(
        module.provideStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<String>> create(StudentVoiceModule module) {
    return new StudentVoiceModule_ProvideStringListFactory(module);
  }
}
