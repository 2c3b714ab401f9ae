/*
 * Only lifecycle matters here: the constructor stores Gson and Application next to the repository
 * manager handed to BaseModel, and onDestroy runs the base teardown before clearing both.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.BlankContract;

import javax.inject.Inject;

/**
 * Implements BlankContract.BlankModel with no request methods here; only the injected references are
 * held.
 */
@ActivityScope
public class CompileModel extends BaseModel implements BlankContract.BlankModel {

    private Gson gson;
    private Application application;

    @Inject
    public CompileModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the two references are nulled so this model no longer
        // holds the Application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
