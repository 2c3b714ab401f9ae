/*
 * Stores a HistoryMessageView and returns it from provideView, and provideModel narrows a
 * StuTeacherDiscussionFragmentModel to HistoryMessageModel. Both methods are package-private, so
 * only code in this package, such as the two StuTeacherDiscussion factories, can call them.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HistoryMessageContract.HistoryMessageModel;
import com.norrovex.learning.mvp.contract.HistoryMessageContract.HistoryMessageView;
import com.norrovex.learning.mvp.model.StuTeacherDiscussionFragmentModel;

public class StuTeacherDiscussionModule {
    private HistoryMessageView view;

    public StuTeacherDiscussionModule(HistoryMessageView view) {
        this.view = view;
    }

    HistoryMessageModel provideModel(StuTeacherDiscussionFragmentModel model) {
        return model;
    }

    HistoryMessageView provideView() {
        return this.view;
    }

}
