/*
 * Keeps the web view set at construction and hands out WebModel typed as the contract's Model,
 * returning both unchanged.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.WebContract;
import com.norrovex.learning.mvp.model.WebModel;

public class WebModule {
    private WebContract.View view;

    public WebModule(WebContract.View view) {
        this.view = view;
    }

    WebContract.Model bindModel(WebModel model) {
        return model;
    }

    WebContract.View getView() {
        return this.view;
    }
}
