package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FavoriteContract2;
import com.norrovex.learning.mvp.model.FindModel;

/**
 * Binds the favorites screen: the FavoriteView passed in, and FindModel as FavoriteModel.
 */
public class FindModule {
    private FavoriteContract2.FavoriteView view;

    /**
     * 构建FindModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FindModule(FavoriteContract2.FavoriteView view) {
        this.view = view;
    }

    FavoriteContract2.FavoriteModel provideModel(FindModel model) {
        return model;
    }

    FavoriteContract2.FavoriteView provideView() {
        return this.view;
    }

}
