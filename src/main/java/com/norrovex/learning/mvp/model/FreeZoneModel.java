/*
 * Supplies FreeZoneContract with a model that declares no requests of its own. It keeps the
 * repository manager in BaseModel and holds an Application and a Gson until onDestroy clears them;
 * unlike its sibling models, the constructor takes Application first.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.FreeZoneContract;

public class FreeZoneModel extends BaseModel implements FreeZoneContract.StubModel {

    private Application application;
    private Gson gson;

    public FreeZoneModel(IRepositoryManager repositoryManage, Application application, Gson gson) {
        super(repositoryManage);
        this.application = application;
        this.gson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
        this.gson = null;
    }
}
