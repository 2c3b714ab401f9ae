/*
 * Fills AboutContract with a model that defines no data calls. It holds the repository manager
 * through BaseModel and keeps Gson and Application in fields, which onDestroy clears once the base
 * teardown has run.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.AboutContract;

/**
 *   我的问
 * ================================================
 */
public class MSequenceModel extends BaseModel implements AboutContract.Model {

    private Gson gson;
    private Application application;

    public MSequenceModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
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
