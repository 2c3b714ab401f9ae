/*
 * Serves FeedbackContract with a model that makes no requests. BaseModel keeps the repository
 * manager, Gson and Application sit in fields, and onDestroy runs the base teardown before nulling
 * them.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.FeedbackContract;

public class LookMorePintuanModel extends BaseModel implements FeedbackContract.Model {

    private Gson gson;
    private Application application;

    public LookMorePintuanModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
