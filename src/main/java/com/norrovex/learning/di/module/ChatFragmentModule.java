/*
 * Keeps the chat view given at construction and returns it from getView; provideModel returns the
 * ChatFragmentModel it receives, as the same reference, typed as the ChatModel contract.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatFragmentContract;
import com.norrovex.learning.mvp.model.ChatFragmentModel;

public class ChatFragmentModule {
    private ChatFragmentContract.ChatView view;

    /**
     * 构建ChatFragmentModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ChatFragmentModule(ChatFragmentContract.ChatView view) {
        this.view = view;
    }

    ChatFragmentContract.ChatModel provideModel(ChatFragmentModel model) {
        return model;
    }

    ChatFragmentContract.ChatView getView() {
        return this.view;
    }
}
