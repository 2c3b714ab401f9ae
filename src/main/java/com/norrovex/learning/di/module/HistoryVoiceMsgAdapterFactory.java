/*
 * Builds a TearchHistoryVoiceMSgAdapter by reading a List of HistoryVoiceMsgEntity from the
 * injected provider and passing it to SmallVoiceModule.provideHistoryVoiceAdapter. Nothing is
 * cached, so each get() or provide() call reads the provider again and asks the module for a new
 * result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.ui.adapter.TearchHistoryVoiceMSgAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryVoiceMsgAdapterFactory implements Factory {
  private final SmallVoiceModule module;

  /**
   * Source of the message list, read on every provide() call rather than at construction.
   */
  private final Provider<List<HistoryVoiceMsgEntity>> providerProvider;

  public HistoryVoiceMsgAdapterFactory(
      SmallVoiceModule module, Provider<List<HistoryVoiceMsgEntity>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public TearchHistoryVoiceMSgAdapter provide() {
    // A null adapter from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideHistoryVoiceAdapter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TearchHistoryVoiceMSgAdapter> create(
      SmallVoiceModule module, Provider<List<HistoryVoiceMsgEntity>> providerProvider) {
    return new HistoryVoiceMsgAdapterFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
