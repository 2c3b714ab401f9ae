/*
 * Keeps the view given at construction and returns it unchanged, and exposes ArticleModel under
 * the simple model contract by returning the same instance.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SimpleContract;
import com.norrovex.learning.mvp.model.ArticleModel;

public class ArticleModule {
    private SimpleContract.SimpleView view;

    public ArticleModule(SimpleContract.SimpleView view) {
        this.view = view;
    }

    SimpleContract.SimpleModel bindModel(ArticleModel model) {
        return model;
    }

    SimpleContract.SimpleView getView() {
        return this.view;
    }
}
