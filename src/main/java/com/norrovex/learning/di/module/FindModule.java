/*
 * Holds the FavoriteView given at construction and supplies it, plus the FindModel typed as
 * FavoriteModel, to FindViewFactory and FindModelFactory.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FindContract;
import com.norrovex.learning.mvp.model.FindModel;

public class FindModule {
    private FindContract.FavoriteView view;

    /**
     * 构建FindModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FindModule(FindContract.FavoriteView view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged.
     */
    FindContract.FavoriteModel provideModel(FindModel model) {
        return model;
    }

    FindContract.FavoriteView provideView() {
        return this.view;
    }

}
