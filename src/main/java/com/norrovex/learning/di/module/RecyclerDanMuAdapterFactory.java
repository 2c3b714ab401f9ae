/*
 * Dagger factory that builds a RecyclerDanMuAdapter. It takes the history message list from the
 * injected provider, passes it to SmallVoiceModule.provideDanMuAdapter and checks that the result
 * is not null. The module constructs a new adapter on each call, so each get yields a new adapter.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecyclerDanMuAdapterFactory implements Factory<RecyclerDanMuAdapter>
{
    private final SmallVoiceModule module;

    /**
     * Whatever this provider returns is passed straight to the RecyclerDanMuAdapter constructor.
     * Whether two adapters share one list depends on how this provider is scoped.
     */
    private final Provider<List<HistoryMsgEntity>> historyMsgDatasProvider;

    public RecyclerDanMuAdapterFactory(final SmallVoiceModule module, final Provider<List<HistoryMsgEntity>> historyMsgDatasProvider) {
        this.module = module;
        this.historyMsgDatasProvider = historyMsgDatasProvider;
    }

    public static Factory<RecyclerDanMuAdapter> create(final SmallVoiceModule module, final Provider<List<HistoryMsgEntity>> historyMsgDatasProvider) {
        return new RecyclerDanMuAdapterFactory(module, historyMsgDatasProvider);
    }

    public RecyclerDanMuAdapter provide() {
        return Preconditions.checkNotNull(this.module.provideDanMuAdapter(this.historyMsgDatasProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerDanMuAdapter get() {
        return this.provide();
    }
}
