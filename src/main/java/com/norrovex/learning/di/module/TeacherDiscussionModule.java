/*
 * Holds the ChatHistoryView given at construction. It exposes that view, and a pass-through for
 * the model, to the factories in this package, which can reach the package-private methods.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatHistoryContract;
import com.norrovex.learning.mvp.model.TeacherDiscussionModel;

public class TeacherDiscussionModule {

    private ChatHistoryContract.ChatHistoryView view;

    public TeacherDiscussionModule(ChatHistoryContract.ChatHistoryView view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged. This only widens TeacherDiscussionModel to the
     * ChatHistoryModel contract type.
     */
    ChatHistoryContract.ChatHistoryModel provideModel(TeacherDiscussionModel model) {
        return model;
    }

    ChatHistoryContract.ChatHistoryView getView() {
        return view;
    }

}
