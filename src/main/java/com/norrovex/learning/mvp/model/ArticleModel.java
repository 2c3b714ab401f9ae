/*
 * Implements SimpleContract.SimpleModel with no requests of its own. Gson and Application arrive
 * by Dagger field injection rather than through the constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.SimpleContract;

import javax.inject.Inject;

@ActivityScope
public class ArticleModel extends BaseModel implements SimpleContract.SimpleModel {
    /**
     * Field injection fills these after the constructor returns, so they are null inside the
     * constructor.
     */
    @Inject
    Gson gson;
    @Inject Application application;

    @Inject
    public ArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
