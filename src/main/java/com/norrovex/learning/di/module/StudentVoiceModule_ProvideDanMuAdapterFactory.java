/*
 * Builds a RecyclerDanMuAdapter on each get() by taking a List of HistoryMsgEntity from the
 * injected provider and passing it to StudentVoiceModule.provideDanMuAdapter, then rejecting a
 * null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentVoiceModule_ProvideDanMuAdapterFactory implements Factory<RecyclerDanMuAdapter> {
  private final StudentVoiceModule module;

  /**
   * This provider is asked again on every get(), so whether successive adapters share one list
   * depends on the provider passed in.
   */
  private final Provider<List<HistoryMsgEntity>> listProvider;

  public StudentVoiceModule_ProvideDanMuAdapterFactory(
      StudentVoiceModule module, Provider<List<HistoryMsgEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerDanMuAdapter get() {
    // A new adapter is constructed per call, so get() never returns a cached one; checkNotNull
    // throws a NullPointerException with this message on null.
    return Preconditions.checkNotNull(
        module.provideDanMuAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerDanMuAdapter> create(
      StudentVoiceModule module, Provider<List<HistoryMsgEntity>> listProvider) {
    return new StudentVoiceModule_ProvideDanMuAdapterFactory(module, listProvider);
  }
}
