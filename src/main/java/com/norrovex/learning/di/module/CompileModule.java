/*
 * Holds the BlankView given at construction for getView; provideModel returns the given
 * CompileModel, as the same reference, typed as BlankModel.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.BlankContract;
import com.norrovex.learning.mvp.model.CompileModel;

public class CompileModule {
    private BlankContract.BlankView view;

    /**
     * 构建CompileModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CompileModule(BlankContract.BlankView view) {
        this.view = view;
    }

    BlankContract.BlankModel provideModel(CompileModel model) {
        return model;
    }

    BlankContract.BlankView getView() {
        return this.view;
    }
}
