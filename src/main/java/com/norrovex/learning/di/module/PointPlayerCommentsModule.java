/*
 * Holds the CommentContract.View2 given at construction and supplies what the comment factories
 * call. bindModel() upcasts the model, createList() returns a new empty ArrayList, and
 * createAdapter() wraps whichever list it receives in a new PointPlayCommentsAdapter.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CommentContract;
import com.norrovex.learning.mvp.model.PointPlayerCommentsModel;
import com.norrovex.learning.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.learning.mvp.ui.adapter.PointPlayCommentsAdapter;

import java.util.ArrayList;
import java.util.List;

public class PointPlayerCommentsModule {
    private CommentContract.View2 view;

    public PointPlayerCommentsModule(CommentContract.View2 view) {
        this.view = view;
    }

    CommentContract.Model bindModel(PointPlayerCommentsModel model) {
        return model;
    }

    CommentContract.View2 provideView() {
        return view;
    }

    PointPlayCommentsAdapter createAdapter(List<PointPlayCommentsEntity> list) {
        return new PointPlayCommentsAdapter(list);
    }

    List<PointPlayCommentsEntity> createList() {
        // Each call returns a fresh list; the module keeps no reference to it.
        return new ArrayList<>();
    }
}
