/*
 * Supplies the List of String from SmallVoiceModule.provideHistoryVoiceDatas, calling the module
 * each time and rejecting null with NullPointerException. Its create() result fits the list
 * provider that StringListAdapterFactory expects.
 */
package com.norrovex.learning.di.module;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringListFactory implements Factory {
  private final SmallVoiceModule module;

  public StringListFactory(SmallVoiceModule module) {
    this.module = module;
  }

  public List<String> provide() {
    return Preconditions.checkNotNull(
        module.provideHistoryVoiceDatas(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<String>> create(SmallVoiceModule module) {
    return new StringListFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
