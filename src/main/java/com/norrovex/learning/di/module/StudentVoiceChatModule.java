/*
 * Backs the StudentVoiceChat factories in this package by storing the MessageListView, retyping
 * the StudentVoiceChatModel, building a StudentVoiceChatAdapter and creating the chat list. Only
 * the adapter and list methods create objects; the other two return what they hold or receive.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.MessageListContract.MessageListModel;
import com.norrovex.learning.mvp.contract.MessageListContract.MessageListView;
import com.norrovex.learning.mvp.model.StudentVoiceChatModel;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudentVoiceChatModule {
    /**
     * Set once in the constructor and returned by provideView as is.
     */
    private MessageListView view;

    public StudentVoiceChatModule(MessageListView view) {
        this.view = view;
    }

    MessageListModel provideModel(StudentVoiceChatModel model) {
        return model;
    }

    MessageListView provideView() {
        return this.view;
    }

    StudentVoiceChatAdapter provideAdapter(List<ChatContentEntity> entities) {
        return new StudentVoiceChatAdapter(entities);
    }

    /**
     * Creates a new ArrayList per call, so callers never share a list through this method: two
     * calls give two separate empty lists.
     */
    List<ChatContentEntity> provideChatList() {
        return new ArrayList<>();
    }


}
