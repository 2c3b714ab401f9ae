/*
 * Supplies a List of HistoryVoiceMsgEntity by delegating to
 * StudentVoiceModule.provideHistoryVoiceList and refusing a null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryVoiceListFactory implements Factory<List<HistoryVoiceMsgEntity>> {
  private final StudentVoiceModule module;

  public HistoryVoiceListFactory(StudentVoiceModule module) {
    this.module = module;
  }

  @Override
  public List<HistoryVoiceMsgEntity> get() {
    // The module returns a new empty ArrayList per call, so each get() gives a separate list; the
    // null check only fails if that module method changes.
    return Preconditions.checkNotNull(
        module.provideHistoryVoiceList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<HistoryVoiceMsgEntity>> create(StudentVoiceModule module) {
    return new HistoryVoiceListFactory(module);
  }
}
