package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.StubContract;

import javax.inject.Inject;

/**
 * Implements StubContract.Model, which has no request methods here; the model only holds its
 * injected references.
 */
@ActivityScope
public class AboutModel extends BaseModel implements StubContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first. The fields are cleared afterwards, so the model must not be
        // used after destroy.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
