/*
 * Supplies the List of HistoryVoiceMsgEntity returned by SmallVoiceModule.provideHistoryMsgDatas.
 * It takes no provider, so it starts a chain, and its create() result fits the list provider that
 * HistoryVoiceMsgAdapterFactory expects.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryVoiceMsgListFactory implements Factory {
  private final SmallVoiceModule module;

  public HistoryVoiceMsgListFactory(SmallVoiceModule module) {
    this.module = module;
  }

  public List<HistoryVoiceMsgEntity> provide() {
    // Each call asks the module again, and a null result throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideHistoryMsgDatas(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<HistoryVoiceMsgEntity>> create(SmallVoiceModule module) {
    return new HistoryVoiceMsgListFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
