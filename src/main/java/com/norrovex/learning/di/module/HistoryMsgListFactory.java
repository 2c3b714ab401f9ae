/*
 * Dagger factory that gets the history message list from
 * SmallVoiceModule.provideHistoryMsgListDatas on every get call and rejects a null result. That
 * method creates a new empty ArrayList each time, so each get returns a distinct empty list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryMsgListFactory implements Factory<List<HistoryMsgEntity>>
{
    private final SmallVoiceModule module;

    public HistoryMsgListFactory(final SmallVoiceModule module) {
        this.module = module;
    }

    public static Factory<List<HistoryMsgEntity>> create(final SmallVoiceModule module) {
        return new HistoryMsgListFactory(module);
    }

    public List<HistoryMsgEntity> provide() {
        return Preconditions.checkNotNull(this.module.provideHistoryMsgListDatas(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<HistoryMsgEntity> get() {
        return this.provide();
    }
}
