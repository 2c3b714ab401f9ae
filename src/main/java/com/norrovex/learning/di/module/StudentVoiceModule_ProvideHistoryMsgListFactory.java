/*
 * Supplies a List of HistoryMsgEntity by delegating to StudentVoiceModule.provideHistoryMsgList
 * and refusing a null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentVoiceModule_ProvideHistoryMsgListFactory implements Factory<List<HistoryMsgEntity>> {
  private final StudentVoiceModule module;

  public StudentVoiceModule_ProvideHistoryMsgListFactory(StudentVoiceModule module) {
    this.module = module;
  }

  @Override
  public List<HistoryMsgEntity> get() {
    // A new empty ArrayList comes back from the module on each call, so every get() yields a
    // separate list; the null check only fails if that module method changes.
    return Preconditions.checkNotNull(
        module.provideHistoryMsgList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<HistoryMsgEntity>> create(StudentVoiceModule module) {
    return new StudentVoiceModule_ProvideHistoryMsgListFactory(module);
  }
}
