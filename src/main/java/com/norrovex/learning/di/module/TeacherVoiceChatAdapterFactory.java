/*
 * Dagger factory that builds a TeacherVoiceChatAdapter. It takes the chat content list from the
 * injected provider, passes it to SmallVoiceModule.provideChatAdapter and checks that the result
 * is not null. The module constructs a new adapter on each call, so each get yields a new adapter.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.ui.adapter.TeacherVoiceChatAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeacherVoiceChatAdapterFactory implements Factory<TeacherVoiceChatAdapter>
{
    private final SmallVoiceModule module;

    /**
     * Whatever this provider returns is passed straight to the TeacherVoiceChatAdapter
     * constructor. Whether two adapters share one list depends on how this provider is scoped.
     */
    private final Provider<List<ChatContentEntity>> chatDatasProvider;

    public TeacherVoiceChatAdapterFactory(final SmallVoiceModule module, final Provider<List<ChatContentEntity>> chatDatasProvider) {
        this.module = module;
        this.chatDatasProvider = chatDatasProvider;
    }

    public static Factory<TeacherVoiceChatAdapter> create(final SmallVoiceModule module, final Provider<List<ChatContentEntity>> chatDatasProvider) {
        return new TeacherVoiceChatAdapterFactory(module, chatDatasProvider);
    }

    public TeacherVoiceChatAdapter provide() {
        return Preconditions.checkNotNull(this.module.provideChatAdapter(this.chatDatasProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TeacherVoiceChatAdapter get() {
        return this.provide();
    }
}
