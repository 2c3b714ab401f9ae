/*
 * Provides SettingsContract with a model that issues no requests. It keeps the repository manager
 * in BaseModel and Gson and Application in fields, then calls the base onDestroy before nulling
 * those two fields.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.SettingsContract;

public class LiveIntroduceModel extends BaseModel implements SettingsContract.Model {

    private Gson gson;
    private Application application;

    public LiveIntroduceModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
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
