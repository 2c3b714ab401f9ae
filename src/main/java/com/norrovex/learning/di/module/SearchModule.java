/*
 * Keeps the SearchTagContract.View2 given at construction and returns it from provideSearchView.
 * bindModel exposes a SearchModel as SearchTagContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SearchTagContract;
import com.norrovex.learning.mvp.model.SearchModel;

public class SearchModule {
    private SearchTagContract.View2 view;

    /**
     * 构建SearchModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public SearchModule(SearchTagContract.View2 view) {
        this.view = view;
    }

    /**
     * Package-private, so only classes in this package, such as SearchModelFactory, can call it.
     * The model comes back unchanged.
     */
    SearchTagContract.Model bindModel(SearchModel model) {
        return model;
    }

    SearchTagContract.View2 provideSearchView() {
        return this.view;
    }
}
