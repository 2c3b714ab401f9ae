/*
 * Dagger factory that gets the chat content list from SmallVoiceModule.provideChatDatas on every
 * get call and rejects a null result. That method builds a new empty ArrayList each time, so every
 * get returns a separate empty list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.ChatContentEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatContentListFactory implements Factory<List<ChatContentEntity>>
{
    private final SmallVoiceModule module;

    public ChatContentListFactory(final SmallVoiceModule module) {
        this.module = module;
    }

    public static Factory<List<ChatContentEntity>> create(final SmallVoiceModule module) {
        return new ChatContentListFactory(module);
    }

    public List<ChatContentEntity> provide() {
        return Preconditions.checkNotNull(this.module.provideChatDatas(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<ChatContentEntity> get() {
        return this.provide();
    }
}
