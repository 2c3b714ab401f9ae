/*
 * Keeps the StubContract.View2 given at construction and returns it from getView; provideModel
 * returns the AboutModel it receives, unchanged, typed as StubContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StubContract;
import com.norrovex.learning.mvp.model.AboutModel;

public class AboutModule {
    private StubContract.View2 view;

    /**
     * 构建AboutModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AboutModule(StubContract.View2 view) {
        this.view = view;
    }

    StubContract.Model provideModel(AboutModel model) {
        return model;
    }

    StubContract.View2 getView() {
        return this.view;
    }
}
