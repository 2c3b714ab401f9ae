/*
 * Pairs a person-list view, fixed at construction, with AttachmentModel typed as the person-list
 * model contract; neither method creates or changes anything.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PersonListContract;
import com.norrovex.learning.mvp.model.AttachmentModel;

public class AttachmentModule {
    private PersonListContract.PersonListView view;

    public AttachmentModule(PersonListContract.PersonListView view) {
        this.view = view;
    }

    PersonListContract.PersonListModel bindModel(AttachmentModel model) {
        return model;
    }

    PersonListContract.PersonListView getView() {
        return this.view;
    }
}
