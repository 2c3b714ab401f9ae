/*
 * Builds a StuHistoryVoiceMSgAdapter on each get() by taking a List of HistoryVoiceMsgEntity from
 * the injected provider and passing it to StudentVoiceModule.provideHistoryVoiceAdapter, then
 * rejecting a null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.ui.adapter.StuHistoryVoiceMSgAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StuHistoryVoiceAdapterFactory implements Factory<StuHistoryVoiceMSgAdapter> {
  private final StudentVoiceModule module;

  /**
   * This provider is asked again on every get(), so whether the adapter shares its list with other
   * holders depends on the provider passed in.
   */
  private final Provider<List<HistoryVoiceMsgEntity>> listProvider;

  public StuHistoryVoiceAdapterFactory(
      StudentVoiceModule module, Provider<List<HistoryVoiceMsgEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public StuHistoryVoiceMSgAdapter get() {
    // Each call constructs a new adapter in the module, so get() returns a distinct instance;
    // checkNotNull throws a NullPointerException with this message on null.
    return Preconditions.checkNotNull(
        module.provideHistoryVoiceAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StuHistoryVoiceMSgAdapter> create(
      StudentVoiceModule module, Provider<List<HistoryVoiceMsgEntity>> listProvider) {
    return new StuHistoryVoiceAdapterFactory(module, listProvider);
  }
}
